package de.jaltavo.core.api.data

/**
 * The kind of alias a member identifies with (MemberIdentification.type).
 */
enum class AliasType(val value: Int) {
    CARD_NUMBER(1)
}
