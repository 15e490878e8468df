package de.jaltavo.core.events

/**
 * Posted when the member confirmed a login, so that screens waiting for it carry on.
 */
class LoginConfirmedEvent
