package de.jaltavo.core.api.data

/**
 * The platform a shopping context is opened from (ShoppingContextSet.platformDetails).
 */
enum class PlatformDetails(val value: String) {
    ANDROID("Android")
}
