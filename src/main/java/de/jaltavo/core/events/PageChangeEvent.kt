package de.jaltavo.core.events

/**
 * Posted when the login pages change, so that the login screen shows its page anew.
 */
class PageChangeEvent
