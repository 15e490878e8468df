/*
 * A Dagger factory for InAppBrowserService. It keeps providers for the matcher and the application
 * and resolves them only inside get(), so wiring the graph creates neither dependency.
 */
package de.jaltavo.app.inappbrowser.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.app.inappbrowser.InAppBrowserService;
import de.jaltavo.app.inappbrowser.deeplinks.InAppBrowserMatcher;

import javax.inject.Provider;

/**
 * Builds a new service from the matcher and application the providers give on each get().
 */
public final class InAppBrowserModule_ProvideInAppBrowserServiceFactory implements Factory<InAppBrowserService> {
  /**
   * Resolved again on each get(); any reuse of the matcher depends on how this provider is bound.
   */
  public final Provider<InAppBrowserMatcher> inAppBrowserMatcherProvider;

  public final Provider<Application> applicationProvider;

  public InAppBrowserModule_ProvideInAppBrowserServiceFactory(
      Provider<InAppBrowserMatcher> inAppBrowserMatcherProvider,
      Provider<Application> applicationProvider) {
    this.inAppBrowserMatcherProvider = inAppBrowserMatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InAppBrowserService get() {
    // The matcher is passed first and the application second, matching the service constructor's
    // parameter order. Nothing is cached here.
    return new InAppBrowserService(inAppBrowserMatcherProvider.get(), applicationProvider.get());
  }

  public static InAppBrowserModule_ProvideInAppBrowserServiceFactory create(
      Provider<InAppBrowserMatcher> inAppBrowserMatcherProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to calling the constructor, with the providers in the same order.
    return new InAppBrowserModule_ProvideInAppBrowserServiceFactory(inAppBrowserMatcherProvider, applicationProvider);
  }
}
