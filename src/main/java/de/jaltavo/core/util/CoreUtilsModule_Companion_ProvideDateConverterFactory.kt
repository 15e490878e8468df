/*
 * Dagger factory whose get returns a new DateConverter on every call; create simply constructs the
 * factory.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.common.internal.util.DateConverter

class CoreUtilsModule_Companion_ProvideDateConverterFactory : Factory<DateConverter> {

    override fun get(): DateConverter = DateConverter()

    companion object {
        fun create() = CoreUtilsModule_Companion_ProvideDateConverterFactory()
    }
}
