/*
 * Dagger module that contributes app start-up initializers. The six companion providers add their
 * results, declared as Initializer, into a multibound set through @IntoSet. The open
 * provideLifecycleInitializer also uses @IntoSet, but under its own return type. The Firebase
 * initializer is exposed under the @Named("Initializer") qualifier instead. The companion methods
 * need no module instance, whereas the two open member methods are called on an InitializerModule
 * instance that their generated factories receive, so a subclass can override them.
 */
package de.jaltavo.app.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.data.permission.entitlement.EntitlementPermissionsManager
import de.jaltavo.app.initializer.AppShortcutsInitializer
import de.jaltavo.app.initializer.EncryptionInitializer
import de.jaltavo.app.initializer.EntitlementInitializer
import de.jaltavo.app.initializer.FirebaseInitializer
import de.jaltavo.app.initializer.Initializer
import de.jaltavo.app.initializer.InitializerCountrySpecific
import de.jaltavo.app.initializer.LifecycleInitializer
import de.jaltavo.app.initializer.PushInitializer
import de.jaltavo.app.initializer.RemoteConfigInitializer
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.shortcuts.AppShortcutManager
import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.assetswebcontent.AssetsWebContentConfigRepository
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Storage
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.encryption.api.Encryption
import de.jaltavo.core.util.AppDataRecoverManager
import de.jaltavo.core.util.ForegroundBackgroundHelper

import javax.inject.Named

@Module
open class InitializerModule
{
    // This binding is qualified with @Named("Initializer") and not marked @IntoSet. Injection
    // sites must request FirebaseInitializer with that same name, and it is not part of any
    // initializer set.
    @Provides
    @Named("Initializer")
    internal open fun provideFirebaseInitializer(environment: Environment): FirebaseInitializer =
        FirebaseInitializer(environment)

    // With @IntoSet the element type comes from the declared return type. This binding therefore
    // adds to a set of LifecycleInitializer, which is separate from the set of Initializer filled
    // by the companion methods.
    @Provides
    @IntoSet
    internal open fun provideLifecycleInitializer(
            foregroundBackgroundHelper: ForegroundBackgroundHelper,
            partnerContextCoordinator: PartnerContextCoordinator,
            forceUpdateManager: ForceUpdateManager
    ): LifecycleInitializer =
            LifecycleInitializer(
                    foregroundBackgroundHelper,
                    partnerContextCoordinator,
                    forceUpdateManager
            )

    // Companion providers can be called by Dagger without an InitializerModule instance. Their
    // generated factories reflect this by taking only dependency providers and no module.
    companion object
    {
        // Declaring the return type as Initializer rather than RemoteConfigInitializer is what
        // places this object in the Set<Initializer> multibinding.
        @Provides
        @IntoSet
        internal fun provideRemoteConfigInitializer(
                remoteConfigManager: RemoteConfigManager,
                partnerAppsTracker: PartnerAppsTracker
        ): Initializer =
                RemoteConfigInitializer(
                        remoteConfigManager,
                        partnerAppsTracker
                )

        @Provides
        @IntoSet
        internal fun providePushInitializer(pushTokenManager: PushTokenManager): Initializer =
            PushInitializer(pushTokenManager)

        @Provides
        @IntoSet
        internal fun provideCountrySpecificInitializer(
                assetsWebContentConfigRepository: AssetsWebContentConfigRepository
        ): Initializer =
                InitializerCountrySpecific(assetsWebContentConfigRepository)

        @Provides
        @IntoSet
        internal fun provideAppShortcutsInitializer(
                appShortcutManager: AppShortcutManager
        ): Initializer =
                AppShortcutsInitializer(
                        appShortcutManager
                )

        @Provides
        @IntoSet
        internal fun provideEncryptionInitializer(
                encryption: Encryption,
                storage: Storage,
                appDataRecoverManager: AppDataRecoverManager
        ): Initializer =
                EncryptionInitializer(
                        encryption,
                        storage,
                        appDataRecoverManager
                )

        @Provides
        @IntoSet
        internal fun provideEntitlementInitializer(
                entitlementPermissionsManager: EntitlementPermissionsManager
        ): Initializer =
                EntitlementInitializer(
                        entitlementPermissionsManager
                )
    }
}
