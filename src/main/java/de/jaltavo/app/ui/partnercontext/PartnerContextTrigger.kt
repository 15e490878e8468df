/*
 * Names four kinds of trigger for a partner context.
 */
package de.jaltavo.app.ui.partnercontext

enum class PartnerContextTrigger {
    MANUAL,
    AUTOMATIC,
    DEEPLINK,
    UNLIMITED
}
