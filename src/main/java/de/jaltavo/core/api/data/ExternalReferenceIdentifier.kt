package de.jaltavo.core.api.data

/**
 * The external reference types the app asks the backend for (ExternalMemberReference.externalReferenceType).
 */
enum class ExternalReferenceIdentifier(val value: Int) {
    PAYBACK_MEMBER_ID(1),
    PAY(2),
    ADFORM(3)
}
