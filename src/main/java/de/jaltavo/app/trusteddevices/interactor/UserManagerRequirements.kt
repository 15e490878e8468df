package de.jaltavo.app.trusteddevices.interactor

import de.jaltavo.core.user.UserManager

// What the MFA requests need of the logged in user; each throws when there is no user.

internal fun UserManager.requireToken(): String = checkNotNull(userOrNull?.token) { "No logged in user" }

internal fun UserManager.requireMembershipIdentifier(): String =
    checkNotNull(userOrNull?.paybackExternalReferenceId) { "No membership identifier" }

internal fun UserManager.requireAppIdentifier(): String = orCreateUuid
