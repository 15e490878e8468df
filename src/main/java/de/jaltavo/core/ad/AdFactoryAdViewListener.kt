/*
 * Connects SDK view callbacks to the optional callbacks in AdContent: loads and clicks pass
 * straight through, fired events are parsed by the factory's AdEventParser, and SDK errors are
 * mapped to AdError. Absent callbacks are skipped; beforeAdSDKEvent and onAdSDKEvent only build a
 * log line.
 */
package de.jaltavo.core.ad

import android.content.Context

import com.velrolia.android.sdk.AdViewListener
import com.velrolia.android.sdk.AditionErrorCode

internal class AdFactoryAdViewListener(
    private val factory: AdFactory,
    context: Context,
    private val content: AdContent,
) : AdViewListener {

    private fun logMessage(message: String) {
        // The line is assembled but not emitted anywhere
        buildString {
            append("AdViewListener")
            append("(")
            // The instance hash tells apart several listeners with the same content unit.
            append("@${hashCode()}")
            append(" [")
            append("contentUnitId=${content.adSpec.contentUnitId}")
            append("] ")
            append(message)
        }
    }

    override fun beforeAdSDKEvent(name: String?) {
        logMessage("beforeAdSDKEvent(name=$name)")
    }

    override fun onAdClicked() {
        logMessage("onAdClicked")

        content.onAdClicked?.invoke()
    }

    override fun onAdFiredEvent(name: String, value: String) {
        logMessage("onAdFiredEvent(name=$name, value=$value)")

        // The event is parsed only when an onAdEvent callback exists, since the safe call skips
        // evaluating its argument.
        content.onAdEvent?.invoke(factory.adEventParser.parse(name, value))
    }

    override fun onAdLoaded() {
        logMessage("onAdLoaded")

        content.onAdLoaded?.invoke()
    }

    override fun onAdSDKError(aditionErrorCode: AditionErrorCode?, message: String?) {
        logMessage("onAdSDKError(aditionErrorCode=$aditionErrorCode, message=$message)")

        // A null or unlisted code becomes Unknown wrapping the message, which may itself be null.
        val error = when (aditionErrorCode) {
            AditionErrorCode.REQUEST_ERROR -> AdError.RequestError(aditionErrorCode.description)
            AditionErrorCode.NO_BANNER -> AdError.NoBanner(aditionErrorCode.description)
            else -> AdError.Unknown(IllegalStateException(message))
        }

        content.onAdError?.invoke(error)
    }

    override fun onAdSDKEvent(name: String, value: String?) {
        logMessage("onAdSDKEvent(name=$name, value=$value)")
    }
}
