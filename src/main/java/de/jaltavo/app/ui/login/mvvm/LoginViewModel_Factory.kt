/*
 * Builds a LoginViewModel whenever the dependency graph asks for one. Each call to get resolves
 * every provider except the error-command one and passes the results to the view model's
 * constructor. It then fetches a LoginViewModelObservable, stores it on the new view model and
 * subscribes the view model's property-changed callback to it. The observable is attached only
 * after construction, because the callback is a member of the finished instance.
 */
package de.jaltavo.app.ui.login.mvvm

import androidx.databinding.BaseObservable

import dagger.internal.Factory

import de.jaltavo.app.tracking.partner.PartnerAppsTracker
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.ui.login.LoginSetting
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.networking.NetworkUtils

import javax.inject.Provider

class LoginViewModel_Factory(
        val legacyRepositoryProvider: Provider<LoginLegacyRepository>,
        val trackerDelegateProvider: Provider<TrackerDelegate>,
        val loginSettingProvider: Provider<LoginSetting>,
        val networkUtilsProvider: Provider<NetworkUtils>,
        val snackbarManagerProvider: Provider<SnackbarManager>,
        val partnerAppsTrackerProvider: Provider<PartnerAppsTracker>,
        val loyaltyProgramInteractorProvider: Provider<GetLoyaltyProgramInteractor>,
        val resourceHelperProvider: Provider<ResourceHelper>,
        val errorCommandProvider: Provider<ErrorCommand>,
        val userManagerProvider: Provider<UserManager>,
        val restApiCoreProvider: Provider<RestApiCore>,
        val transformersProvider: Provider<Transformers>,
        val secureAccessTokenInteractorProvider: Provider<GetSecureAccessTokenInteractor>,
        val observableProvider: Provider<LoginViewModelObservable>
) : Factory<LoginViewModel> {
    /**
     * Each call builds a new view model and asks observableProvider for an observable again;
     * whether that observable is shared between view models depends on how the provider is scoped.
     */
    override fun get(): LoginViewModel {
        val instance = LoginViewModel(
                legacyRepositoryProvider.get(), trackerDelegateProvider.get(), loginSettingProvider.get(), networkUtilsProvider.get(),
                snackbarManagerProvider.get(), partnerAppsTrackerProvider.get(), loyaltyProgramInteractorProvider.get(), resourceHelperProvider.get(),
                errorCommandProvider, userManagerProvider.get(), restApiCoreProvider.get(), transformersProvider.get(),
                secureAccessTokenInteractorProvider.get()
        )
        // hand the observable to the view model and register the view model's callback on it
        val observable: LoginViewModelObservable = observableProvider.get()
        instance.observable = observable
        // Once registered, every property change raised on this observable reaches the view model
        // through its callback. The callback exists only on a constructed instance, so this step
        // has to follow construction.
        observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
        return instance
    }
}
