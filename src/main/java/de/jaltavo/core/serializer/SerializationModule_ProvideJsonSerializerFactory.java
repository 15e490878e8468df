/*
 * Dagger factory with no dependencies. get() and the static provideJsonSerializer both build a new
 * JsonSerializer on every call, so no instance is shared through this factory.
 */
package de.jaltavo.core.serializer;

import dagger.internal.Factory;

import de.jaltavo.core.serialization.json.JsonSerializer;

import java.util.Objects;

/**
 * SerializationModule declares no binding; this factory builds the JsonSerializer with its default Moshi.
 */
public final class SerializationModule_ProvideJsonSerializerFactory implements Factory<JsonSerializer> {
  public SerializationModule_ProvideJsonSerializerFactory() {
  }

  @Override
  public JsonSerializer get() {
    return provideJsonSerializer();
  }

  public static SerializationModule_ProvideJsonSerializerFactory create() {
    return new SerializationModule_ProvideJsonSerializerFactory();
  }

  public static JsonSerializer provideJsonSerializer() {
    // A constructor call never returns null, so this check cannot fail.
    return Objects.requireNonNull(new JsonSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
