/*
 * Holds the optional entries of an account menu, each a MyAccountItem or null.
 */
package de.jaltavo.app.account

/**
 * Every property defaults to null, so a caller passes only the entries it has and the rest stay
 * absent.
 */
data class MyAccountConfig(
    val changeDataItem: MyAccountItem? = null,
    val changePermissionsItem: MyAccountItem? = null,
    val changePinItem: MyAccountItem? = null,
    val multifactorAuthenticationItem: MyAccountItem? = null,
    val changePasswordItem: MyAccountItem? = null,
    val helpItem: MyAccountItem? = null,
    val contactItem: MyAccountItem? = null,
    val appLegalsItem: MyAccountItem? = null,
    val privacyLegalsItem: MyAccountItem? = null,
    val termsItem: MyAccountItem? = null,
    val usageTermsItem: MyAccountItem? = null,
    val legalItem: MyAccountItem? = null,
    val imprintItem: MyAccountItem? = null,
    val licensesItem: MyAccountItem? = null
)
