package de.jaltavo.core.events

/**
 * Posted when the member cancelled a login, so that screens waiting for it stop waiting.
 */
class LoginCanceledEvent
