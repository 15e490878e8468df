package de.jaltavo.core.android.util

/**
 * A screen of the bottom navigation that reacts when its tab is tapped again while shown.
 */
interface Reselectable {
    fun onReselect()
}
