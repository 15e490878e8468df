/*
 * Implements RxJava's Consumer interface for LogoutSubject payloads.
 */
package de.jaltavo.app.tracking.partner

import de.jaltavo.core.logout.LogoutSubject
import io.reactivex.functions.Consumer

class LogoutPayloadConsumer : Consumer<LogoutSubject.Payload> {

    override fun accept(t: LogoutSubject.Payload?) {
        throw NullPointerException()
    }
}
