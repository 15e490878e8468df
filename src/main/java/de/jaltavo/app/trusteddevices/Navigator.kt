/*
 * Holds four intent factories, each taking the calling activity, so screens can open targets
 * without naming their activities.
 */
package de.jaltavo.app.trusteddevices

import android.app.Activity
import android.content.Intent

data class Navigator(
    val changeSecretIntent: (Activity) -> Intent,
    val faqIntent: (Activity) -> Intent,
    val dataProtectionIntent: (Activity) -> Intent,
    val appTermsAndConditions: (Activity) -> Intent,
)
