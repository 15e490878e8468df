/*
 * Tracks which AdInfo each SharedView shows, so views can be cleared, rebound or dropped by
 * content unit id.
 */
package de.jaltavo.core.ad

import de.jaltavo.core.android.widget.SharedView

class CompositeAdView {
    val adInfoByView = mutableMapOf<SharedView<AdInfo>, AdInfo>()

    fun clearAll() {
        adInfoByView.forEach { (v, _) -> clearView(v) }
    }

    fun removeByContentUnitId(contentUnitId: String) {
        // filterValues builds a separate map first, so the loop removes entries from adInfoByView
        // without iterating over that same map.
        adInfoByView.filterValues { it.adSpec?.contentUnitId == contentUnitId }
            .forEach{ (v, _) -> clearView(v); adInfoByView.remove(v) }
    }

    fun refreshAll() {
        adInfoByView.forEach { (v, info) -> clearView(v); v.bind(info)}
    }

    fun clearView(view: SharedView<AdInfo>) {
        view.bind(AdInfo(null))
    }
}
