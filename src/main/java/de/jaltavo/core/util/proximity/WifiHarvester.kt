/*
 * Defines a harvest signal whose payload may carry branch and partner ids, and keeps a private
 * subject for such payloads.
 */
package de.jaltavo.core.util.proximity

import io.reactivex.subjects.PublishSubject

internal class WifiHarvester {

    enum class Signal { HARVEST }
    data class Payload(val signal: Signal, val wifiConnectData: WifiConnectData?)

    data class WifiConnectData(val branchNr: String, val partnerId: String)

    private val publishSubject = PublishSubject.create<Payload>()
}
