package de.jaltavo.core.tracking.actiontracking

import android.os.Bundle
import androidx.annotation.StringRes
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.tracking.TrackingRequestBuilder
import de.jaltavo.core.tracking.omniture.TrackingContext

/**
 * [TrackingRequestBuilder] implementation used to create and send out action tracking requests.
 */
class ActionTrackingRequestBuilder(
    @StringRes private val stringResId: Int,
    tracker: Tracker,
) : TrackingRequestBuilder(tracker) {

    override fun send() {
        // Page name takes precedence over page id; with an empty name and a zero id, the bundle
        // carries only the action id.
        val bundle = when {
            pageName.isNotEmpty() -> createBundleWithPageName(pageName = pageName, actionId = stringResId)
            pageId != 0 -> createBundleWithPageId(pageNameId = pageId, actionId = stringResId)
            else -> createBundleWithParams(actionId = stringResId, params = null)
        }
        // Extras go in last, so an extra whose key matches one set by a factory, such as
        // "_action_id", overwrites that value.
        bundle.putAll(extras)
        tracker.track(bundle)
    }

    /**
     * Sets the page name from the omniture view id of the given [TrackingContext].
     *
     * @param trackingContext the context
     */
    fun withTrackingContext(trackingContext: TrackingContext): ActionTrackingRequestBuilder = apply {
        setPageNameId(trackingContext.omnitureViewId)
    }

    /**
     * Sets the rank of the tracked tile, sent 1-based like the feed's tile redirects.
     *
     * @param position the 0-based position
     */
    fun setPosition(position: Int) {
        extras.putString("product.tileeffectiverank", (position + 1).toString())
    }

    /**
     * The three factories share the "_action_id" key. Two of them also take the page as either a
     * resource id or a plain string, and never both.
     */
    companion object {
        /**
         * Creates a [Bundle] with the given data.
         *
         * @param pageNameId id of the page
         * @param actionId id of the string value of the action
         * @param params the parameters of this action
         * @return the [Bundle]
         */
        @JvmStatic
        fun createBundle(
            @StringRes pageNameId: Int,
            @StringRes actionId: Int,
            vararg params: String,
        ) = createBundleWithPageId(pageNameId = pageNameId, actionId = actionId, params = params)

        /**
         * Creates a [Bundle] with the given data.
         *
         * @param pageNameId id of the page
         * @param actionId id of the string value of the action
         * @param params the parameters of this action
         * @return the [Bundle]
         */
        @JvmStatic
        internal fun createBundleWithPageId(
            @StringRes pageNameId: Int,
            @StringRes actionId: Int,
            vararg params: String,
        ) = Bundle().apply {
            putInt("_page_name_id", pageNameId)
            putInt("_action_id", actionId)
            TrackingRequestBuilder.addParams(this, *params)
        }

        /**
         * Creates a [Bundle] with the given data.
         *
         * @param pageName name of the page
         * @param actionId id of the string value of the action
         * @param params the parameters of this action
         * @return the [Bundle]
         */
        @JvmStatic
        internal fun createBundleWithPageName(
            pageName: String,
            @StringRes actionId: Int,
            vararg params: String,
        ) = Bundle().apply {
            putString("_page_name_string", pageName)
            putInt("_action_id", actionId)
            TrackingRequestBuilder.addParams(this, *params)
        }

        /**
         * Creates a [Bundle] with the given data.
         *
         * @param actionId id of the string value of the action
         * @param params the parameters of this action
         * @return the [Bundle]
         */
        @JvmStatic
        fun createBundleWithParams(
            @StringRes actionId: Int,
            params: Map<String, String>?,
        ) = Bundle().apply {
            putInt("_action_id", actionId)
            // A null map adds nothing, and entries with a blank key or value are dropped without
            // notice.
            params?.forEach { (key, value) ->
                if (!key.isNullOrBlank() && !value.isNullOrBlank()) {
                    putString(key, value)
                }
            }
        }
    }
}
