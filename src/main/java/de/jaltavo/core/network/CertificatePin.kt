/*
 * Describes one pinned certificate by issuer, pin string, expiry instant and chain position.
 */
package de.jaltavo.core.network

import org.threeten.bp.Instant

data class CertificatePin(
    val issuer: String,
    val pin: String,
    val expiry: Instant,
    val type: CertificateType
)
