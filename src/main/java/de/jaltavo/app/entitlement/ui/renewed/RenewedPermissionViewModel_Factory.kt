/*
 * Builds RenewedPermissionViewModel for injection. The constructor stores one Provider per
 * dependency, and get resolves them when it builds the view model. ErrorCommand is passed on as
 * its Provider, so the view model asks for a command at each failure. The observable is not a
 * constructor argument: get assigns the one from observableProvider afterwards and registers the
 * view model's property-changed callback on it, so the instance is fully wired before it is
 * returned.
 */
package de.jaltavo.app.entitlement.ui.renewed

import dagger.internal.Factory
import de.jaltavo.app.entitlement.interactor.ClearEntitlementCacheInteractor
import de.jaltavo.app.entitlement.interactor.GetEntitlementsLegalTextsInteractor
import de.jaltavo.app.entitlement.interactor.UpdateEntitlementsPermissionInteractor
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

class RenewedPermissionViewModel_Factory : Factory<RenewedPermissionViewModel>  {

    private val webViewHelperProvider: Provider<WebViewHelper>
    private val resourceHelperProvider: Provider<ResourceHelper>
    private val trackerDelegateProvider: Provider<TrackerDelegate>
    private val errorCommandProvider: Provider<ErrorCommand>
    private val clearEntitlementCacheInteractorProvider: Provider<ClearEntitlementCacheInteractor>
    private val getEntitlementsLegalTextsInteractorProvider: Provider<GetEntitlementsLegalTextsInteractor>
    private val updateEntitlementsPermissionInteractorProvider: Provider<UpdateEntitlementsPermissionInteractor>
    private val snackbarManagerProvider: Provider<SnackbarManager>
    /**
     * Not passed to the view model's constructor; its value is assigned to the observable property
     * in get.
     */
    private val observableProvider: Provider<RenewedPermissionViewModelObservable>

    constructor (
        webViewHelper: Provider<WebViewHelper>,
        resourceHelper: Provider<ResourceHelper>,
        trackerDelegate: Provider<TrackerDelegate>,
        errorCommandProvider: Provider<ErrorCommand>,
        clearEntitlementCacheInteractor: Provider<ClearEntitlementCacheInteractor>,
        getEntitlementsLegalTextsInteractor: Provider<GetEntitlementsLegalTextsInteractor>,
        updateEntitlementsPermissionInteractor: Provider<UpdateEntitlementsPermissionInteractor>,
        snackbarManager: Provider<SnackbarManager>,
        observable: Provider<RenewedPermissionViewModelObservable>
    ) {
        this.webViewHelperProvider = webViewHelper
        this.resourceHelperProvider = resourceHelper
        this.trackerDelegateProvider = trackerDelegate
        this.errorCommandProvider = errorCommandProvider
        this.clearEntitlementCacheInteractorProvider = clearEntitlementCacheInteractor
        this.getEntitlementsLegalTextsInteractorProvider = getEntitlementsLegalTextsInteractor
        this.updateEntitlementsPermissionInteractorProvider = updateEntitlementsPermissionInteractor
        this.snackbarManagerProvider = snackbarManager
        this.observableProvider = observable
    }

    /**
     * Each call builds a new view model, and the providers are asked again for every dependency on
     * each call.
     */
    override fun get(): RenewedPermissionViewModel {
        val instance = RenewedPermissionViewModel(
            webViewHelperProvider.get(),
            resourceHelperProvider.get(),
            trackerDelegateProvider.get(),
            errorCommandProvider,
            clearEntitlementCacheInteractorProvider.get(),
            getEntitlementsLegalTextsInteractorProvider.get(),
            updateEntitlementsPermissionInteractorProvider.get(),
            snackbarManagerProvider.get()
        )
        val viewModelObservable = observableProvider.get()
        // Must be set before any view model method runs, because loadData, trackAction and the
        // result handlers all read observable.
        instance.observable = viewModelObservable
        // Registers the view model's callback so property changes on the observable reach the view
        // model.
        viewModelObservable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
        return instance
    }


}
