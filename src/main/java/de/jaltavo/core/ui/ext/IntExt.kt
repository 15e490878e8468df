/*
 * Forwards an Int to MediaSessionCompat's dpToPx helpers, yielding an Int or a Float.
 */
package de.jaltavo.core.ui.ext

import android.support.v4.media.session.MediaSessionCompat

inline fun Int.toPixelOffset(): Int = MediaSessionCompat.dpToPxInt(this)

inline fun Int.toPixelScale(): Float = MediaSessionCompat.dpToPx(this)
