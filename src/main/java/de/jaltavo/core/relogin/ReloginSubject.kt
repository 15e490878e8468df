package de.jaltavo.core.relogin

import de.jaltavo.core.common.data.errors.BackendErrorCode
import io.reactivex.subjects.PublishSubject

/**
 * Messaging class to send/manage events for relogin in the app.
 *
 */
class ReloginSubject{
    /**
     * Used to identify the proper reaction on the Relogin event.
     */
    enum class Signal { RELOGIN }

    /**
     * Container for data that is provided with the Relogin event.
     *
     * @property signal is the action item to identify in the other part of the flow.
     */
    data class Payload(
        val signal: Signal,
        val errorCode: BackendErrorCode?
    )

    /**
     * Delivers only to current subscribers, with no replay. A null errorCode makes ReloginHelper
     * take the login path.
     */
    val subject: PublishSubject<Payload> = PublishSubject.create()
}
