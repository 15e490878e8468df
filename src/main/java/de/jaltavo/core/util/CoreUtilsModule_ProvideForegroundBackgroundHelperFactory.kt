/*
 * Dagger factory that keeps the CoreUtilsModule it is created with; get builds a new
 * ForegroundBackgroundHelper with no arguments, and create wraps the given module.
 */
package de.jaltavo.core.util

import dagger.internal.Factory

class CoreUtilsModule_ProvideForegroundBackgroundHelperFactory(
    @JvmField val module: CoreUtilsModule
) : Factory<ForegroundBackgroundHelper> {

    override fun get(): ForegroundBackgroundHelper = ForegroundBackgroundHelper()

    companion object {
        fun create(module: CoreUtilsModule) = CoreUtilsModule_ProvideForegroundBackgroundHelperFactory(module)
    }
}
