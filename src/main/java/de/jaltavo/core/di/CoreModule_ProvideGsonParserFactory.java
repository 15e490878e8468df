/*
 * Turns a Gson obtained from its provider into a GsonParser through CoreModule.INSTANCE, with a
 * null check on the result.
 */
package de.jaltavo.core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.jaltavo.core.util.sharedprefs.GsonParser;

import java.util.Objects;

import javax.inject.Provider;

public final class CoreModule_ProvideGsonParserFactory implements Factory<GsonParser> {
  private final Provider<Gson> gsonProvider;

  public CoreModule_ProvideGsonParserFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonParser get() {
    // The Gson provider is asked on every call, and this class keeps no reference to either the
    // Gson or the parser it returns.
    return provideGsonParser(gsonProvider.get());
  }

  public static CoreModule_ProvideGsonParserFactory create(Provider<Gson> gsonProvider) {
    return new CoreModule_ProvideGsonParserFactory(gsonProvider);
  }

  public static GsonParser provideGsonParser(Gson gson) {
    return Objects.requireNonNull(CoreModule.INSTANCE.provideGsonParser(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
