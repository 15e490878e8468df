/*
 * Deletes the signing key stored under an alias made of a fixed prefix plus deviceId, when run as
 * an RxJava Action.
 */
package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.core.encryption.PaybackEncryptionECDSA
import io.reactivex.functions.Action

class EcKeyRemovalAction(
    private val interactor: RemoveEcKeyInteractor,
    private val deviceId: String
) : Action {
    override fun run() {
        PaybackEncryptionECDSA("PaybackTrustedDevicesEncryptionKey_$deviceId").deleteKey()
    }
}
