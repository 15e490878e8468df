package de.jaltavo.core.relogin

import androidx.annotation.IntDef

/**
 * How a login came about, as passed on to the main screen: 8241 for a plain start, 97321 for a successful login.
 */
@IntDef(8241, 97321)
@Retention(AnnotationRetention.SOURCE)
annotation class LoginCode
