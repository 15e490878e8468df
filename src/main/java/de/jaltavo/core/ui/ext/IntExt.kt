package de.jaltavo.core.ui.ext

import android.support.v4.media.session.MediaSessionCompat

/**
 * Int result for offsets. toPixelScale returns Float.
 */
inline fun Int.toPixelOffset(): Int = MediaSessionCompat.j0(this)

inline fun Int.toPixelScale(): Float = MediaSessionCompat.l0(this)
