/*
 * Immutable holder for an app version name, a version code and a WebView debugging switch.
 */
package de.jaltavo.app.inappbrowser

data class InAppBrowserConfig(
    val versionName: String,
    val versionCode: Int,
    val isWebViewDebuggingContents: Boolean,
)
