package de.jaltavo.core.util.notification

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Tells the screens that show coupons and feed content why they should reload. The last reason is
 * kept for screens that subscribe later; a handled reason is replaced by [UpdateReason.NoOp].
 */
class RefreshContentSubject {

    private val reasons = BehaviorSubject.create<UpdateReason>()

    @JvmField
    val updates: Observable<UpdateReason> = reasons.hide()

    fun publish(reason: UpdateReason) = reasons.onNext(reason)

    sealed class UpdateReason {
        object NoOp : UpdateReason()

        /** New coupons were assigned; [message] is the text the push brought along, if any. */
        class RefreshedCouponData(@JvmField val message: String?) : UpdateReason()
    }
}
