/*
 * Dagger factory that, on each get(), pulls a Gson from its provider and asks
 * CoreApiModule.INSTANCE to build a GsonConverterFactory from it. Nothing is cached, so every call
 * repeats both steps.
 */
package de.jaltavo.core.common.internal.data.network.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class CoreApiModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final Provider<Gson> gsonProvider;

  public CoreApiModule_ProvideGsonConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideGsonConverterFactory(gsonProvider.get());
  }

  public static CoreApiModule_ProvideGsonConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new CoreApiModule_ProvideGsonConverterFactoryFactory(gsonProvider);
  }

  public static GsonConverterFactory provideGsonConverterFactory(Gson gson) {
    GsonConverterFactory factory = CoreApiModule.INSTANCE.provideGsonConverterFactory(gson);
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    Objects.requireNonNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    return factory;
  }
}
