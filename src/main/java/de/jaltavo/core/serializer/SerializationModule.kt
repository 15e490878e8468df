/*
 * Declares a Dagger module object that has no provider methods.
 */
package de.jaltavo.core.serializer

import dagger.Module

@Module
object SerializationModule {
}
