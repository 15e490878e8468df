/*
 * Pairs a host pattern with the certificate pins accepted for it.
 */
package de.jaltavo.core.network

data class CertificateHost(
    val host: String,
    val pins: List<CertificatePin>
)
