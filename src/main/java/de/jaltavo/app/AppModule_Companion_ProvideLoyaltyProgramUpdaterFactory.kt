package de.jaltavo.app

import dagger.internal.Factory
import de.jaltavo.app.loyaltyprogram.LoyaltyProgramUpdater

/**
 * Returns a new updater on every call; the component wraps this in DoubleCheck.
 */
class AppModule_Companion_ProvideLoyaltyProgramUpdaterFactory : Factory<LoyaltyProgramUpdater> {

    override fun get(): LoyaltyProgramUpdater = LoyaltyProgramUpdater()

    object InstanceHolder {
        val instance = AppModule_Companion_ProvideLoyaltyProgramUpdaterFactory()
    }
}
