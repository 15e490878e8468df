/*
 * Wraps the Android Application into a ResourceHelper via CoreModule.INSTANCE, resolving the
 * Application from a provider on each get().
 */
package de.jaltavo.core.di;

import android.app.Application;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideResourceHelperFactory implements Factory<ResourceHelper> {
  private final Provider<Application> applicationProvider;

  public CoreModule_ProvideResourceHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceHelper get() {
    // Each get() makes a fresh module call, and nothing in this class caches the ResourceHelper it
    // returns.
    return provideResourceHelper(applicationProvider.get());
  }

  public static CoreModule_ProvideResourceHelperFactory create(
      Provider<Application> applicationProvider) {
    return new CoreModule_ProvideResourceHelperFactory(applicationProvider);
  }

  public static ResourceHelper provideResourceHelper(Application application) {
    // A null result is rejected with a NullPointerException carrying the message.
    return Objects.requireNonNull(CoreModule.INSTANCE.provideResourceHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
