/*
 * Builds PaybackCardSelectionViewModel for Dagger. Each get() resolves one dependency from each
 * provider, constructs the view model, then gives it an observable and registers the view model's
 * callback on that observable. ErrorCommand is the only dependency not resolved up front: its
 * provider is passed as is, so the view model can fetch an instance whenever it needs one. The
 * observable is attached only after construction, so the view model cannot use it in its
 * constructor.
 */
package de.jaltavo.app.cardselection.ui.paybackcard

import dagger.internal.Factory
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.interactor.EnableNfcInteractor
import de.jaltavo.app.cardselection.interactor.GetBarcodeStringInteractor
import de.jaltavo.app.cardselection.interactor.GetCardSelectionCollectInteractor
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GenerateBarcodeBitmapInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.util.hardware.VibratorCompat
import javax.inject.Provider

/**
 * Every constructor parameter is a javax.inject Provider, so nothing is resolved until get() runs.
 */
class PaybackCardSelectionViewModel_Factory(
		private val cardSelectionCollectInteractorProvider: Provider<GetCardSelectionCollectInteractor>,
		private val trackerDelegateProvider: Provider<TrackerDelegate>,
		private val vibratorCompatProvider: Provider<VibratorCompat>,
		private val copyToClipboardInteractorProvider: Provider<CopyToClipboardInteractor>,
		private val snackbarManagerProvider: Provider<SnackbarManager>,
		private val resourceHelperProvider: Provider<ResourceHelper>,
		private val generateBarcodeBitmapInteractorProvider: Provider<GenerateBarcodeBitmapInteractor>,
		private val getCardNumberInteractorProvider: Provider<GetCardNumberInteractor>,
		private val getBarcodeStringInteractorProvider: Provider<GetBarcodeStringInteractor>,
		private val errorCommandProvider: Provider<ErrorCommand>,
		private val enableNfcInteractorProvider: Provider<EnableNfcInteractor>,
		private val runtimeConfigProvider: Provider<RuntimeConfig<CardSelectionConfig>>,
		private val observableProvider: Provider<PaybackCardSelectionViewModelObservable>
) : Factory<PaybackCardSelectionViewModel> {
	override fun get(): PaybackCardSelectionViewModel {
		// Named arguments tie each provider to its parameter, so reordering the providers cannot
		// swap dependencies of the same type.
		val instance = PaybackCardSelectionViewModel(
				getCardSelectionCollectInteractor = cardSelectionCollectInteractorProvider.get(),
				trackerDelegate = trackerDelegateProvider.get(),
				vibratorCompat = vibratorCompatProvider.get(),
				copyToClipboardInteractor = copyToClipboardInteractorProvider.get(),
				snackbarManager = snackbarManagerProvider.get(),
				resourceHelper = resourceHelperProvider.get(),
				generateBarcodeBitmapInteractor = generateBarcodeBitmapInteractorProvider.get(),
				getCardNumberInteractor = getCardNumberInteractorProvider.get(),
				getBarcodeStringInteractor = getBarcodeStringInteractorProvider.get(),
				errorCommandProvider = errorCommandProvider,
				nfcEnableFeatureInteractor = enableNfcInteractorProvider.get(),
				cardSelectionConfig = runtimeConfigProvider.get()
		)
		val observable = observableProvider.get()
		// Property injection means the observable is not available inside the constructor or init
		// blocks.
		instance.observable = observable
		// From here on, any property change on the observable reaches the view model's
		// onPropertyChangedCallback, so the view model sees changes that data binding writes.
		observable.addOnPropertyChangedCallback(instance.onPropertyChangedCallback)
		return instance
	}
}
