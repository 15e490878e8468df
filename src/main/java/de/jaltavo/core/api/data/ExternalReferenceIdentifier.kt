package de.jaltavo.core.api.data

/**
 * The external reference types the app asks the backend for (ExternalMemberReference.externalReferenceType); the
 * member id's and PAY's are the ones that MigrationUtil caches them under.
 */
enum class ExternalReferenceIdentifier(val value: Int) {
    PAYBACK_MEMBER_ID(2),
    PAY(3),
    ADFORM(1)
}
