/*
 * Supplies WebViewHelper instances. Each get call builds a new helper from the application the
 * provider returns at that moment.
 */
package de.jaltavo.app.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewHelper_Factory implements Factory {
  public final Provider<Application> applicationProvider;

  public WebViewHelper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return new WebViewHelper(applicationProvider.get());
  }
}
