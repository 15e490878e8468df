/*
 * An RxJava predicate that passes only logout payloads whose signal is LOGOUT.
 */
package de.jaltavo.app.tracking.partner

import de.jaltavo.core.logout.LogoutSubject
import io.reactivex.functions.Predicate

class LogoutPayloadPredicate : Predicate<LogoutSubject.Payload> {

    override fun test(payload: LogoutSubject.Payload) = payload.signal == LogoutSubject.Signal.LOGOUT
}
