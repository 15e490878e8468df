package de.jaltavo.core.serializer;

import dagger.internal.Factory;

import de.jaltavo.core.serialization.json.JsonSerializer;

import java.util.Objects;

public final class SerializationModule_ProvideJsonSerializerFactory implements Factory<JsonSerializer> {
  @Override
  public JsonSerializer get() {
    return provideJsonSerializer();
  }

  public static SerializationModule_ProvideJsonSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonSerializer provideJsonSerializer() {
    return Objects.requireNonNull(SerializationModule.INSTANCE.provideJsonSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final SerializationModule_ProvideJsonSerializerFactory INSTANCE = new SerializationModule_ProvideJsonSerializerFactory();

    private InstanceHolder() {}
  }
}
