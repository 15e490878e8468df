package de.jaltavo.core.serializer

import dagger.Module
import dagger.Provides
import de.jaltavo.core.serialization.json.JsonSerializer

/**
 * Provides the app's one JsonSerializer.
 */
@Module
object SerializationModule {

    @Provides
    fun provideJsonSerializer(): JsonSerializer = JsonSerializer()
}
