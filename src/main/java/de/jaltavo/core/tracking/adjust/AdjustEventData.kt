/*
 * Plain value holder that implements AdjustEvent with both token resource ids.
 */
package de.jaltavo.core.tracking.adjust

import androidx.annotation.StringRes

data class AdjustEventData(@get:StringRes override val eventResId: Int,
                           @get:StringRes override val firstEventResId: Int) : AdjustEvent
