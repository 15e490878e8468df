/*
 * Dagger Factory that, on each get(), calls provideAnimationUtil on the module it holds, passing
 * the Application from its provider.
 */
package de.jaltavo.app.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.ui.animation.AnimationUtil
import javax.inject.Provider

class AppUtilsModule_ProvideAnimationUtilFactory(
    val module: AppUtilsModule,
    val applicationProvider: Provider<Application>
) : Factory<AnimationUtil> {

    override fun get(): AnimationUtil = module.provideAnimationUtil(applicationProvider.get())
}
