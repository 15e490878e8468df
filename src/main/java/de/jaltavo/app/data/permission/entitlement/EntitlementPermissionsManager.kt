/*
 * Watches the entitlement subject and opens EntitlementMissingActivity once for each missing
 * entitlement the backend reports. Each emitted pair supplies a value for getMissingEntitlements
 * and an optional token. The lookup runs on the IO scheduler and the screens are launched on the
 * main thread. Any error ends the chain, so the error handler logs it and calls start again to
 * resubscribe.
 */
package de.jaltavo.app.data.permission.entitlement

import android.annotation.SuppressLint
import android.app.Application
import de.jaltavo.app.entitlement.ui.EntitlementMissingActivity
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.data.permission.entitlement.EntitlementPermissionSubject
import de.jaltavo.core.user.UserManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class EntitlementPermissionsManager @Inject constructor(
    val application: Application,
    val restApiCore: RestApiCore,
    val entitlementPermissionSubject: EntitlementPermissionSubject,
    val userManager: UserManager
) {

    @SuppressLint("CheckResult")
    fun start() {
        entitlementPermissionSubject.getColretaEntitlementSubject()
            .observeOn(Schedulers.io())
            .flatMap {
                // Falls back to the token of the current user when the error carries none
                val token = checkNotNull(it.second ?: userManager.userOrNull?.token)
                // The resolved token travels with every resulting item, so each launched screen
                // gets the token used for this lookup.
                restApiCore.getMissingEntitlements(token, it.first)
                    .flatMapObservable { response ->
                        val entitlementList = response.body()?.entitlementListItem ?: listOf()
                        Observable.fromIterable(entitlementList.map { item -> Pair(item, token) })
                    }

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    application.startActivity(
                        EntitlementMissingActivity.getIntent(
                            application,
                            pair.second,
                            pair.first
                        )
                    )
                },
                {
                    Timber.e(it, "Error on EWEPermissionSubject stream")
                    // Resubscribing keeps the watcher running after an error, including the
                    // IllegalStateException that checkNotNull throws when neither the pair nor the
                    // current user has a token.
                    start()
                })
    }

}
