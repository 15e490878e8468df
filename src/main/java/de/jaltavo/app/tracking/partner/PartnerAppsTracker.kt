/*
 * Builds a list of partner apps, each tagged with whether its package is installed on the device,
 * for attaching to analytics events. On the ON_START event of the lifecycle it observes, and only
 * while the list is empty and a user is logged in, it reads remote config values whose keys start
 * with "partnerappstatus_". It parses each value into a PartnerApp and checks the package manager
 * on an IO thread. Results gather in a local list that is published to partnerApps only on
 * completion. The list and the disposables are shared with the tracking decorator, which resets
 * both after sending the statuses.
 */
package de.jaltavo.app.tracking.partner

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.user.UserManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class PartnerAppsTracker @Inject constructor(
        val application: Application,
        val userManager: UserManager,
        logoutSubject: LogoutSubject,
        val remoteConfigManager: RemoteConfigManager
) : LifecycleObserver {

    val disposables = CompositeDisposable()
    /**
     * Stays empty until a fetch completes, and an empty list is what allows fetchPartnerApps to
     * start a new fetch.
     */
    var partnerApps = emptyList<PartnerApp>()

    fun fetchPartnerApps() {
        // A non-empty list skips the fetch, so later starts reuse the result until the decorator
        // resets it.
        if (partnerApps.isEmpty() && userManager.isLoggedIn) {
            val addedPartnerApps = mutableListOf<PartnerApp>()
            disposables.add(
                    Observable.create<PartnerApp> { emitter ->
                        // remote config values have the form "name:id"
                        remoteConfigManager.rawConfig
                                .getKeysByPrefix("partnerappstatus_")
                                .map { key ->
                                    remoteConfigManager.getString(key)
                                }
                                .filter {
                                    // Values without a colon are skipped rather than failing the
                                    // split below.
                                    it.contains(":")
                                }
                                .forEach { value ->
                                    val idAndName = value.split(":")
                                    // For "Shop:com.example.shop", the first part becomes the name
                                    // and the second becomes the id. Any text after a second colon
                                    // is dropped.
                                    emitter.onNext(PartnerApp(idAndName[0], idAndName[1]))
                                }
                        emitter.onComplete()
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .map { partnerApp ->
                                val partnerAppIsInstalled: Boolean? = try {
                                    // Success means installed and NameNotFoundException means not
                                    // installed. Any other failure leaves the status null, meaning
                                    // unknown.
                                    application.packageManager.getPackageInfo(partnerApp.id, 0)
                                    true
                                } catch (_: PackageManager.NameNotFoundException) {
                                    false
                                } catch (_: Exception) {
                                    null
                                }
                                PartnerApp(
                                        partnerApp.name,
                                        partnerApp.id,
                                        partnerAppIsInstalled
                                )
                            }
                            .subscribe({
                                // Collected into a list owned by this fetch alone, not into
                                // partnerApps directly.
                                addedPartnerApps.add(it)
                            }, {
                                // On error the partial results are discarded and partnerApps stays
                                // empty, so the next ON_START fetches again.
                                Timber.d(it, "Could not fetch Partner PartnerApp list")
                            }, {
                                // Publishes a read-only copy in one assignment, so readers see
                                // either the empty list or the complete result.
                                partnerApps = addedPartnerApps.toList()
                            })
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        fetchPartnerApps()
    }

    /**
     * isInstalled is null before the package check, or when that check failed unexpectedly.
     */
    data class PartnerApp(val name: String, val id: String, val isInstalled: Boolean? = null)

}
