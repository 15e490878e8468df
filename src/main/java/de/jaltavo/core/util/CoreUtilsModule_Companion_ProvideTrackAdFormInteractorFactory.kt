/*
 * Supplies Dagger with a TrackAdFormInteractor built from seven dependencies: the Application, an
 * OkHttp client, the user manager, an external reference id interactor, the core runtime config,
 * the remote config manager and an entitlement consent check.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.CoreConfig
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor
import de.jaltavo.core.tracking.adform.IsEntitlementConsentGrandtedInteractor
import de.jaltavo.core.tracking.adform.TrackAdFormInteractor
import de.jaltavo.core.user.UserManager
import javax.inject.Provider
import okhttp3.OkHttpClient

class CoreUtilsModule_Companion_ProvideTrackAdFormInteractorFactory(private val applicationProvider : Provider<Application> , private val okHttpClientProvider : Provider<OkHttpClient> , private val userManagerProvider : Provider<UserManager> , private val getExternalReferenceIdInteractorProvider : Provider<GetExternalReferenceIdInteractor> , private val runtimeConfigProvider : Provider<RuntimeConfig<CoreConfig>> , private val remoteConfigManagerProvider : Provider<RemoteConfigManager> , private val isEntitlementConsentGrandtedInteractorProvider : Provider<IsEntitlementConsentGrandtedInteractor> ) : Factory<TrackAdFormInteractor> {

    override fun get(): TrackAdFormInteractor {
        // Arguments are passed positionally in provider order; the runtime config provider is
        // typed RuntimeConfig<CoreConfig>, so changing the config type means changing this factory
        // too.
        return TrackAdFormInteractor(applicationProvider.get(), okHttpClientProvider.get(), userManagerProvider.get(), getExternalReferenceIdInteractorProvider.get(), runtimeConfigProvider.get(), remoteConfigManagerProvider.get(), isEntitlementConsentGrandtedInteractorProvider.get())
    }
}
