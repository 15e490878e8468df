/*
 * Builds a page-view tracking bundle and hands it to the tracker when send is called. The page is
 * named either by a string resource id or by a literal string, set through a constructor or a
 * setter. send prefers the id when it is positive and otherwise uses the string. It then adds the
 * shared params and the extras, and calls track once.
 */
package de.jaltavo.core.tracking.pagetracking

import android.os.Bundle
import androidx.annotation.StringRes
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.TrackingRequestBuilder

class PageTrackingRequestBuilder : TrackingRequestBuilder {

    /**
     * Zero means no id, so send falls back to pageName.
     */
    private var pageNameId: Int = 0
    private var pageName: String = ""

    constructor(page: String, tracker: TrackerDelegate) : super(tracker) {
        pageName = page
    }

    constructor(@StringRes pageNameId: Int, tracker: Tracker) : super(tracker) {
        this.pageNameId = pageNameId
        pageName = ""
    }

    override fun setPageNameId(@StringRes pageNameId: Int) {
        this.pageNameId = pageNameId
    }

    override fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    override fun send() {
        // A page name id takes precedence over the page name string
        val detailedData: Bundle = if (pageNameId > 0) {
            val bundle = Bundle()
            bundle.putInt("_page_name_id", pageNameId)
            TrackingRequestBuilder.addParams(bundle)
            bundle
        } else {
            val bundle = Bundle()
            bundle.putString("_page_name_string", pageName)
            TrackingRequestBuilder.addParams(bundle)
            bundle
        }
        // Extras go in last, so an extra with a matching key overwrites the page key or any shared
        // param.
        detailedData.putAll(extras)
        tracker.track(detailedData)
    }

    companion object
}
