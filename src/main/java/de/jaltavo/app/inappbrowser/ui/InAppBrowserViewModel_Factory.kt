/*
 * Builds the in-app browser view model when Dagger asks for it. Each call to get asks all fourteen
 * providers for a value: thirteen are passed to the constructor and the fourteenth, the
 * observable, is assigned afterwards. The order matters: first construct, then set the observable,
 * then register the view model's callback on that observable.
 */
package de.jaltavo.app.inappbrowser.ui

import dagger.internal.Factory
import de.jaltavo.app.inappbrowser.interactor.GetReplacedUrlInteractor
import de.jaltavo.app.inappbrowser.interactor.GetUserAgentInteractor
import de.jaltavo.app.inappbrowser.interactor.IsInAppBrowserEnabledInteractor
import de.jaltavo.app.inappbrowser.interactor.TrackOrderConfirmationPageInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.user.GetUserStateInteractor
import de.jaltavo.core.util.hardware.VibratorCompat
import de.jaltavo.core.util.url.interactor.AppendHttpGetParameterInteractor
import de.jaltavo.core.util.url.interactor.CreateAuthorizationCodeForPortalInteractor
import javax.inject.Provider

/**
 * Declared as a Factory of Any, so get returns an untyped object and the caller has to cast it to
 * InAppBrowserViewModel.
 */
class InAppBrowserViewModel_Factory(
    val trackerDelegateProvider: Provider<TrackerDelegate>,
    val replacedUrlInteractorProvider: Provider<GetReplacedUrlInteractor>,
    val userStateInteractorProvider: Provider<GetUserStateInteractor>,
    val cardNumberInteractorProvider: Provider<GetCardNumberInteractor>,
    val copyToClipboardInteractorProvider: Provider<CopyToClipboardInteractor>,
    val snackbarManagerProvider: Provider<SnackbarManager>,
    val vibratorCompatProvider: Provider<VibratorCompat>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val createAuthorizationCodeInteractorProvider:
        Provider<CreateAuthorizationCodeForPortalInteractor>,
    val appendHttpGetParameterInteractorProvider:
        Provider<AppendHttpGetParameterInteractor>,
    val userAgentInteractorProvider: Provider<GetUserAgentInteractor>,
    val isInAppBrowserEnabledInteractorProvider:
        Provider<IsInAppBrowserEnabledInteractor>,
    val trackOrderConfirmationPageInteractorProvider:
        Provider<TrackOrderConfirmationPageInteractor>,
    val observableProvider: Provider<InAppBrowserViewModelObservable>
) : Factory<Any> {
    override fun get(): Any {
        // Arguments are positional and follow the constructor's parameter order; the observable is
        // not a constructor parameter and is set in the apply block below.
        return InAppBrowserViewModel(
            trackerDelegateProvider.get(),
            replacedUrlInteractorProvider.get(),
            userStateInteractorProvider.get(),
            cardNumberInteractorProvider.get(),
            copyToClipboardInteractorProvider.get(),
            snackbarManagerProvider.get(),
            vibratorCompatProvider.get(),
            resourceHelperProvider.get(),
            createAuthorizationCodeInteractorProvider.get(),
            appendHttpGetParameterInteractorProvider.get(),
            userAgentInteractorProvider.get(),
            isInAppBrowserEnabledInteractorProvider.get(),
            trackOrderConfirmationPageInteractorProvider.get()
        ).apply {
            // Injecting the observable within the View Model.
            observable = observableProvider.get()
            // Registration reads observable, so it has to come after the assignment above. It
            // subscribes the view model's onPropertyChangedCallback to this particular observable
            // instance.
            observable.addOnPropertyChangedCallback(onPropertyChangedCallback)
        }
    }
}
