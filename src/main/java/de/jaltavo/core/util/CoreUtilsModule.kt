/*
 * Declares an open Dagger module class with an empty companion object.
 */
package de.jaltavo.core.util

import dagger.Module

@Module
open class CoreUtilsModule {

    companion object
}
