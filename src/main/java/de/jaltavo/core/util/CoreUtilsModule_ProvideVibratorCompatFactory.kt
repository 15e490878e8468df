/*
 * Dagger factory whose get() builds a new VibratorCompat from the Application taken from
 * applicationProvider at call time.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.util.hardware.VibratorCompat
import javax.inject.Provider

class CoreUtilsModule_ProvideVibratorCompatFactory(
    @JvmField val module: CoreUtilsModule,
    @JvmField val applicationProvider: Provider<Application>
) : Factory<VibratorCompat> {
    override fun get(): VibratorCompat {
        return VibratorCompat(applicationProvider.get())
    }
}
