package de.jaltavo.app.ui.feed.flaps

/**
 * Keeps track of what is currently shown on the Feed.
 */
enum class PartnerContextDisplayedStatus {

    /**
     * The feed sets this when the flaps hide and no partner context exists.
     */
    HIDDEN,

    FLAPS_SHOWN,

    CONTEXT_SHOWN
}
