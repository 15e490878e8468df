/*
 * Broadcasts logout through a BehaviorSubject, which replays the latest payload to new
 * subscribers; emitLogout sends LOGOUT without a token.
 */
package de.jaltavo.core.logout

import io.reactivex.subjects.BehaviorSubject

class LogoutSubject {
    val subject: BehaviorSubject<Payload> = BehaviorSubject.create<Payload>()

    fun emitLogout() {
        subject.onNext(Payload(Signal.LOGOUT))
    }

    data class Payload(val signal: Signal, val token: String? = null)
    enum class Signal {
        DEFAULT_LOGIN_STATE,
        LOGOUT
    }
}
