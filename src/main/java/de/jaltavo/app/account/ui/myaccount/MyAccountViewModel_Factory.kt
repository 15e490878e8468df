/*
 * Creates MyAccountViewModel instances for the Dagger graph. Each get() resolves every constructor
 * dependency from its provider, except errorCommandProvider, which is passed through unresolved.
 * It then assigns a fresh observable and registers the view model's property callback on it.
 * Because the observable is set in apply after the constructor returns, the view model's
 * constructor and initializers cannot use it.
 */
package de.jaltavo.app.account.ui.myaccount

import dagger.internal.Factory
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.network.interactor.GetConnectivityInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.GetUserInteractor
import de.jaltavo.core.util.hardware.VibratorCompat
import javax.inject.Provider

class MyAccountViewModel_Factory(
    private val accountConfigProvider: Provider<@JvmSuppressWildcards RuntimeConfig<AccountConfig>>,
    private val getUserInteractorProvider: Provider<GetUserInteractor>,
    private val setBiometricStateEnabledInteractorProvider: Provider<SetBiometricStateEnabledInteractor>,
    private val getCardNumberInteractorProvider: Provider<GetCardNumberInteractor>,
    private val copyToClipboardInteractorProvider: Provider<CopyToClipboardInteractor>,
    private val getConnectivityInteractorProvider: Provider<GetConnectivityInteractor>,
    private val vibratorCompatProvider: Provider<VibratorCompat>,
    private val snackbarManagerProvider: Provider<SnackbarManager>,
    private val resourceHelperProvider: Provider<ResourceHelper>,
    private val trackerDelegateProvider: Provider<TrackerDelegate>,
    private val errorCommandProvider: Provider<@JvmSuppressWildcards ErrorCommand>,
    private val canUseBiometricsInteractorProvider: Provider<CanUseBiometricsInteractor>,
    private val observableProvider: Provider<MyAccountViewModelObservable>
) : Factory<MyAccountViewModel> {
    override fun get(): MyAccountViewModel {
        // The argument order must match the MyAccountViewModel constructor exactly.
        // observableProvider is not a constructor argument and is used only below.
        return MyAccountViewModel(accountConfigProvider.get(), getUserInteractorProvider.get(), setBiometricStateEnabledInteractorProvider.get(), getCardNumberInteractorProvider.get(), copyToClipboardInteractorProvider.get(), getConnectivityInteractorProvider.get(), vibratorCompatProvider.get(), snackbarManagerProvider.get(), resourceHelperProvider.get(), trackerDelegateProvider.get(), errorCommandProvider, canUseBiometricsInteractorProvider.get()).apply {
            // The observable is assigned here, before anything can call onInitialized or the copy
            // methods, which all read it.
            observable = observableProvider.get()
            // The callback is added after the assignment, so it is attached to this exact
            // observable instance. Replacing observable later would not carry this registration
            // over.
            observable.addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
