/*
 * Dagger factory that returns the Gson built by CoreApiModule.INSTANCE on every get(), and fails
 * with NullPointerException when that method returns null.
 */
package de.jaltavo.core.common.internal.data.network.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

public final class CoreApiModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreApiModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = CoreApiModule.INSTANCE.provideGson();
    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }

  /**
   * Holder idiom: the single factory is created when this class first loads, so create() always
   * returns that same object.
   */
  public static final class InstanceHolder {
    private static final CoreApiModule_ProvideGsonFactory INSTANCE = new CoreApiModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
