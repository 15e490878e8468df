package de.jaltavo.app.entitlement.ui

import mx.payback.client.android.BR
import de.jaltavo.app.util.WebViewHelper
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementDisplayGroupType
import de.jaltavo.core.reactive.commands.ErrorCommand
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds the entitlements still awaiting consent and decides which one the screen shows.
 */
open class EntitlementMissingViewModel @Inject constructor(val webViewHelper: WebViewHelper,
                                                           val repository: EntitlementMissingRepository,
                                                           @JvmField val trackingHelper: EntitlementMissingTrackingHelper,
                                                           val errorCommandProvider: Provider<ErrorCommand>)
                                                          : BaseViewModel<EntitlementMissingViewModelObservable>() {

    val finishEvent = SingleLiveEvent<Void>()
    /**
     * Keyed by short name; program entries are always shown before other ones.
     */
    val programEntitlements: MutableMap<String, EntitlementDisplayGroupType> = HashMap()
    val otherEntitlements: MutableMap<String, EntitlementDisplayGroupType> = HashMap()
    val resumeSubject: Subject<Unit> = PublishSubject.create()
    /**
     * Must be set before logout is called.
     */
    lateinit var token: String

    open fun agree() {
        // Requires updateDisplay to have set displayGroupType first.
        val displayName = observable.displayGroupType!!.entitlementShortName
        val group = observable.displayGroupType!!.entitlementGroup
        observable.apply {
            setChecked(true)
        }
        disposables.add(repository.agree(group, displayName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { observable.setChecked(false) }
            .subscribe({
                // Removed from both maps since the short name may sit in either. The screen closes
                // once both are empty; otherwise the next entitlement is shown.
                programEntitlements.remove(displayName)
                otherEntitlements.remove(displayName)
                if (programEntitlements.isEmpty() && otherEntitlements.isEmpty()) {
                    finishEvent.call()
                } else {
                    updateDisplay()
                }
            }, errorCommandProvider.get()))
    }

    open fun logout() {
        val displayName = observable.displayGroupType!!.entitlementShortName
        observable.apply {
            loading = true
            notifyPropertyChanged(BR.showProgressDisagree)
        }

        disposables.add(repository.logout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    observable.apply {
                        loading = false
                        notifyPropertyChanged(BR.showProgressDisagree)
                    }
                }
                .subscribe({ finishEvent.call() }, errorCommandProvider.get()))
    }

    fun updateDisplay() {
        // HashMap order is unspecified, so which entry of a group comes first is arbitrary. With
        // both maps empty nothing changes.
        val displayType = if (programEntitlements.isNotEmpty()) {
            programEntitlements.iterator().next().value
        } else if (otherEntitlements.isNotEmpty()) {
            otherEntitlements.iterator().next().value
        } else {
            null
        }

        if (displayType != null) {
            val styledText = webViewHelper.loadPlaceholder(
                    "<h1>", displayType.entitlementDisplayName, "</h1>",
                    displayType.legalTeaserText,
                    displayType.legalText
            )
            // After the first display, each call flips enabled, so new text alternates between
            // title and message.
            if (observable.displayGroupType != null) {
                observable.enabled = !observable.enabled
                observable.notifyPropertyChanged(BR.displayEvenPage)
            }
            if (observable.enabled) {
                observable.title = styledText
                observable.notifyPropertyChanged(BR.pageEvenData)
            } else {
                observable.message = styledText
                observable.notifyPropertyChanged(BR.pageOddData)
            }

            // Set last so the null check above reflects whether anything was displayed before.
            observable.displayGroupType = displayType
        }
    }
}
