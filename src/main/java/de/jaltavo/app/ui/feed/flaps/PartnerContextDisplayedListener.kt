package de.jaltavo.app.ui.feed.flaps

/**
 * Told by [FeedContent] when the partner context flaps are shown or hidden.
 */
interface PartnerContextDisplayedListener {
    fun onPartnerContextDisplayed(displayStatus: PartnerContextDisplayedStatus)
}
