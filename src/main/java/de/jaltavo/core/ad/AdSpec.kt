/*
 * Describes one ad slot: its content unit, aspect ratio, page data, optional shopping category and
 * an error callback.
 */
package de.jaltavo.core.ad

data class AdSpec(
    val contentUnitId: String,
    val ratio: Ratio,
    val page: String,
    val windowId: com.velrolia.android.sdk.Page,
    val categoryShortName: String?,
    val onError: (String) -> Unit
) {
    enum class Ratio(val value: String) {
        H_4_1("H,4:1"),
        H_2_1("H,2:1")
    }
}
