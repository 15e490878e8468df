package de.jaltavo.app.entitlement.ui

import de.greenrobot.event.EventBus
import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.core.api.data.EntitlementConsent
import de.jaltavo.core.events.ReloadViewEvent
import de.jaltavo.core.interactor.UpdateEntitlementConsentInteractor
import de.jaltavo.core.logout.LogoutSubject
import io.reactivex.Completable
import javax.inject.Inject

class EntitlementMissingRepository @Inject constructor(val invalidateCacheInteractor: InvalidateCacheInteractor,
                                                       val logoutSubject: LogoutSubject,
                                                       val updateEntitlementConsentInteractor: UpdateEntitlementConsentInteractor) {

    /**
     * Sends consent value 1 for the short name. The sticky ReloadViewEvent is posted before
     * completion, so screens that register later still receive it; update errors pass through
     * unchanged.
     */
    fun agree(group: String, shortName: String): Completable {
        return Completable.create { emitter ->
            updateEntitlementConsentInteractor.updateConsent(group, EntitlementConsent(shortName, 1, null))
                    .subscribe({
                        EventBus.getDefault().postSticky(ReloadViewEvent())
                        emitter.onComplete()
                    }, { error ->
                        emitter.onError(error)
                    })
        }.andThen(invalidateCacheInteractor.invalidateCachedData())
    }

    fun logout(token: String): Completable {
        // fromCallable defers the logout until subscription, so it runs on the caller's chosen
        // scheduler.
        return Completable.fromCallable {
            logoutSubject.subject.onNext(LogoutSubject.Payload(LogoutSubject.Signal.LOGOUT, token))
        }
    }
}
