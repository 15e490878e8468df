/*
 * Parcelable config telling card selection which deeplink flow applies, defaulting to NONE.
 */
package de.jaltavo.core.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardSelectionIntentConfig(val deeplinkNavDirection: DeeplinkNavDirection = DeeplinkNavDirection.NONE) : Parcelable
