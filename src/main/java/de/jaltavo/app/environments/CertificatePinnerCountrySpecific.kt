package de.jaltavo.app.environments

import de.jaltavo.core.network.CertificateHost
import de.jaltavo.core.network.CertificatePin
import de.jaltavo.core.network.CertificateType
import org.threeten.bp.Instant

/**
 * The certificate pinner host and certificate pins configuration
 */
object CertificatePinnerCountrySpecific {

    /**
     * The hosts and the pins
     */
    val certificateHosts: List<CertificateHost> = listOf(
        CertificateHost(
            host = "e1et-mobile.app.example",
            pins = listOf(
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/ttMAXFx+adJTqKx2HxZWr6F6jJN21tXd9W731x+YAWM=",
                    expiry = Instant.parse("2022-02-16T12:00:00Z"),
                    type = CertificateType.LEAF
                ),
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/RRM1dGqnDFsCJXBTHky16vi1obOlCgFFn/yOhI/y+ho=",
                    expiry = Instant.parse("2028-10-22T12:00:00Z"),
                    type = CertificateType.INTERMEDIATE
                )
            )
        ),

        CertificateHost(
            host = "e1et-images.app.example",
            pins = listOf(
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/jrR7GfYfta7Ni0bsH9TXzpVP6ShnWdyJppJiHRO44os=",
                    expiry = Instant.parse("2022-02-16T12:00:00Z"),
                    type = CertificateType.LEAF
                ),
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/RRM1dGqnDFsCJXBTHky16vi1obOlCgFFn/yOhI/y+ho=",
                    expiry = Instant.parse("2028-10-22T12:00:00Z"),
                    type = CertificateType.INTERMEDIATE
                )
            )
        ),

        CertificateHost(
            host = "images.app.example",
            pins = listOf(
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/3P7tG14vF6Vyw1ICXLk/dsqGqz7NeKp5VQ0Vv4ecKus=",
                    expiry = Instant.parse("2021-08-30T12:00:00Z"),
                    type = CertificateType.LEAF
                ),
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/zX7GsfCfQOZHNzN3F0Tgk1gac+bBKIgbgGWJZgL3E5Q=",
                    expiry = Instant.parse("2019-10-22T12:00:00Z"),
                    type = CertificateType.LEAF
                ),
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/RRM1dGqnDFsCJXBTHky16vi1obOlCgFFn/yOhI/y+ho=",
                    expiry = Instant.parse("2028-10-22T12:00:00Z"),
                    type = CertificateType.INTERMEDIATE
                )
            )
        ),

        CertificateHost(
            host = "mobile.app.example",
            pins = listOf(
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/RRM1dGqnDFsCJXBTHky16vi1obOlCgFFn/yOhI/y+ho=",
                    expiry = Instant.parse("2028-10-22T12:00:00Z"),
                    type = CertificateType.INTERMEDIATE
                ),
                CertificatePin(
                    issuer = "DigiCert",
                    pin = "sha256/pvNuBkWz5PFWzq7jnJk90Bu9+ojWx1Qlf1Mr6j/puGU=",
                    expiry = Instant.parse("2021-08-30T12:00:00Z"),
                    type = CertificateType.LEAF
                )
            )
        )
    )
}
