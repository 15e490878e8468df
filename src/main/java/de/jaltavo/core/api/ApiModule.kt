/*
 * Declares an empty Dagger module; the provider factories in this package carry its name.
 */
package de.jaltavo.core.api

import dagger.Module

@Module
object ApiModule
