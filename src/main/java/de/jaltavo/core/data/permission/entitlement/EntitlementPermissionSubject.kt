package de.jaltavo.core.data.permission.entitlement

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries each backend call that failed for a missing entitlement consent: the call's name and, when known, the
 * member's token. EntitlementPermissionsManager asks for the missing consents and shows them.
 */
class EntitlementPermissionSubject {
    val subject: PublishSubject<Pair<String?, String?>> = PublishSubject.create()

    fun getColretaEntitlementSubject(): Observable<Pair<String?, String?>> = subject
}
