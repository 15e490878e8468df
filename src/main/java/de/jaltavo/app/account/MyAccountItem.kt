/*
 * Pairs two flags with a function that builds an entry's Intent from an Activity.
 */
package de.jaltavo.app.account

import android.app.Activity
import android.content.Intent

data class MyAccountItem(
    val isOnlineRequired: Boolean = true,
    val isTrackingToJump: Boolean = false,
    val createIntent: (Activity) -> Intent
)
