/*
 * Two-value enum distinguishing BACKGROUND and BUTTON as addon click variations.
 */
package de.jaltavo.app.data.feed.teaser.data

enum class AddonClickVariation {
    BACKGROUND,
    BUTTON,
}
