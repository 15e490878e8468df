/*
 * Builds a ChangeDataViewModel from Dagger providers, calling get() on each provider whenever a
 * view model is requested. Ten providers feed the constructor. The observable is supplied
 * separately afterwards, with the view model's onPropertyChangedCallback registered on it, so
 * property changes on the observable reach the view model.
 */
package de.jaltavo.app.account.ui.changedata

import dagger.internal.Factory
import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.interactor.CopyMemberDataInteractor
import de.jaltavo.app.account.interactor.GetMemberDataInteractor
import de.jaltavo.app.account.interactor.MapMemberDataFromBackendInteractor
import de.jaltavo.app.account.interactor.UpdateMemberDataInteractor
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.util.DateConverter
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Provider

/**
 * Of the eleven providers, all but observableProvider become constructor arguments.
 */
class ChangeDataViewModel_Factory(
    val configProvider: Provider<RuntimeConfig<AccountConfig>>,
    val trackerProvider: Provider<TrackerDelegate>,
    val errorHandlerProvider: Provider<RestApiErrorHandler>,
    val snackbarManagerProvider: Provider<SnackbarManager>,
    val resourceHelperProvider: Provider<ResourceHelper>,
    val getMemberDataInteractorProvider: Provider<GetMemberDataInteractor>,
    val updateMemberDataInteractorProvider: Provider<UpdateMemberDataInteractor>,
    val mapMemberDataInteractorProvider: Provider<MapMemberDataFromBackendInteractor>,
    val copyMemberDataInteractorProvider: Provider<CopyMemberDataInteractor>,
    val dateConverterProvider: Provider<DateConverter>,
    val observableProvider: Provider<ChangeDataViewModelObservable>
) : Factory<ChangeDataViewModel> {

    /**
     * Every call constructs a new view model.
     */
    override fun get(): ChangeDataViewModel {
        return ChangeDataViewModel(
            accountConfig = configProvider.get(),
            trackerDelegate = trackerProvider.get(),
            restApiErrorHandler = errorHandlerProvider.get(),
            snackbarManager = snackbarManagerProvider.get(),
            resourceHelper = resourceHelperProvider.get(),
            getMemberDataInteractor = getMemberDataInteractorProvider.get(),
            updateMemberDataInteractor = updateMemberDataInteractorProvider.get(),
            mapMemberDataFromBackendInteractor = mapMemberDataInteractorProvider.get(),
            copyMemberDataInteractor = copyMemberDataInteractorProvider.get(),
            dateConverter = dateConverterProvider.get()
        ).apply {
            // The callback is attached before the observable is assigned, so every change made
            // after get returns is reported to the view model.
            observable = observableProvider.get().apply { addOnPropertyChangedCallback(onPropertyChangedCallback) }
        }
    }

}
