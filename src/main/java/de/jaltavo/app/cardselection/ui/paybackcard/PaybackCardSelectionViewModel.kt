/*
 * Loads the card number, fetches its barcode string and renders it as a bitmap, then writes the
 * results and loading flags into the observable the screen binds to. The three steps run as one
 * chained Single, and each stage copies its output into a Result. Any failure ends the chain in
 * one error branch, which handles the offline case apart from all other errors. Separate calls
 * load the background images, track the page and send the adjust event from config. Every
 * subscription goes through addDisposable, and each call to onResumed starts a new barcode load.
 */
package de.jaltavo.app.cardselection.ui.paybackcard

import android.graphics.Bitmap

import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.interactor.EnableNfcInteractor
import de.jaltavo.app.cardselection.interactor.GetBarcodeStringInteractor
import de.jaltavo.app.cardselection.interactor.GetCardSelectionCollectInteractor
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.interactor.CopyToClipboardInteractor
import de.jaltavo.core.interactor.GenerateBarcodeBitmapInteractor
import de.jaltavo.core.interactor.GetCardNumberInteractor
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.util.hardware.VibratorCompat

import javax.inject.Inject
import javax.inject.Provider

import mx.payback.client.android.R

class PaybackCardSelectionViewModel @Inject constructor(
        private val getCardSelectionCollectInteractor: GetCardSelectionCollectInteractor,
        private val trackerDelegate: TrackerDelegate,
        val vibratorCompat: VibratorCompat,
        val copyToClipboardInteractor: CopyToClipboardInteractor,
        val snackbarManager: SnackbarManager,
        val resourceHelper: ResourceHelper,
        private val generateBarcodeBitmapInteractor: GenerateBarcodeBitmapInteractor,
        private val getCardNumberInteractor: GetCardNumberInteractor,
        private val getBarcodeStringInteractor: GetBarcodeStringInteractor,
        private val errorCommandProvider: Provider<ErrorCommand>,
        private val nfcEnableFeatureInteractor: EnableNfcInteractor,
        private val cardSelectionConfig: RuntimeConfig<CardSelectionConfig>,
) : BaseViewModel<PaybackCardSelectionViewModelObservable>() {
    /**
     * One resource id serves both as the tracked page id and as the view id given to ErrorCommand
     * on failure.
     */
    val adbCardCollectStringRes = R.string.adb_digital_card_collect

    fun loadBarcodeData() {
        // load card number
        val cardNumberSingle = getCardNumberInteractor()
                .map { cardNumber -> Result(cardNumber = cardNumber) }

        // Result grows one stage at a time: (cardNumber=N) becomes (N, barcode=B) and then (N, B,
        // bitmap). Each stage uses copy, so earlier fields carry over.
        val fullSingle = cardNumberSingle
                .flatMap { result ->
                    getBarcodeStringInteractor().map { barcodeResult ->
                        when (barcodeResult) {
                            is GetBarcodeStringInteractor.Result.Barcode -> result.copy(barcode = barcodeResult.barcode)
                            is GetBarcodeStringInteractor.Result.NetworkUnavailable -> throw NetworkError()
                        }
                    }
                }
                .flatMap { result ->
                    generateBarcodeBitmapInteractor.generateBarcodeBitmap(checkNotNull(result.barcode), GenerateBarcodeBitmapInteractor.BarcodeType.CARDVIEW).map { barcodeBitmap ->
                        result.copy(bitmap = barcodeBitmap)
                    }
                }

        val subscription = applySchedulers(fullSingle)
                .doOnSubscribe {
                    // barCodeEnabled is set back to true at each start, so a load after a failure
                    // turns the barcode on again.
                    observable.barCodeEnabled = true
                    // Progress is cleared in doFinally, which runs after success, error or
                    // disposal alike.
                    observable.showProgress = true
                }
                .doFinally { observable.showProgress = false }
                .subscribe({
                    observable.cardAliasNumber = it.cardNumber
                    observable.barCodeText = it.barcode
                    observable.barCodeBitmap = it.bitmap
                    // NFC handling starts only once a barcode exists, and its subscription is also
                    // tracked with addDisposable.
                    addDisposable(nfcEnableFeatureInteractor.handleBarcodeProduced(it.barcode).subscribe())
                }) { error ->
                    observable.barCodeEnabled = false
                    // NetworkError only comes from a NetworkUnavailable barcode result.
                    if (error is NetworkError) {
                        val errorEvent = SnackbarEventFactory.createTextEvent(resourceHelper.getString(R.string.network_error_offline))
                        snackbarManager.show(errorEvent)
                    } else {
                        errorCommandProvider.get().apply {
                            // The view id is set before accept receives the error.
                            setOmnitureViewId(adbCardCollectStringRes)
                            accept(error)
                        }
                    }
                }

        addDisposable(subscription)
    }

    fun loadTrackingData() {
        trackerDelegate.trackPage(adbCardCollectStringRes)
    }

    /**
     * The adjust event of the card selection config, sent each time the card shows.
     */
    fun loadAdjustEvents() {
        // A null config value sends nothing.
        cardSelectionConfig.value?.let { trackerDelegate.trackAdjust(it.adjustEvent).send() }
    }

    /**
     * Load errors keep the last background images.
     */
    fun loadCardSelectionData() {
        // Passing an error consumer keeps RxJava from reporting the failure as unhandled to its
        // global error hook.
        addDisposable(applySchedulers(getCardSelectionCollectInteractor())
                .subscribe(CardSelectionDataConsumer(this), CardSelectionDataErrorConsumer))
    }

    fun onResumed() {
        // Every resume adds another barcode subscription to the disposables.
        loadBarcodeData()
    }

    /**
     * All fields default to null so the chain can fill them in one stage at a time.
     */
    data class Result(
            val cardNumber: String? = null,
            val barcode: String? = null,
            val bitmap: Bitmap? = null
    )

    /**
     * Marks the offline case so the error branch can tell it apart by type.
     */
    class NetworkError : IllegalStateException()

    companion object
}
