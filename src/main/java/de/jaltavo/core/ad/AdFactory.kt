/*
 * Builds configured SDK ad views; the parser it holds is reached by the view listener, which uses
 * it to turn SDK events into AdEvent values.
 */
package de.jaltavo.core.ad

import android.content.Context

import com.velrolia.android.sdk.AditionView

class AdFactory(
    internal val adEventParser: AdEventParser,
) {

    /**
     * Builds the SDK view for one placement: targeting keys from the content, the browser and
     * listener adapters, then starts the ad request.
     */
    fun create(context: Context, adContent: AdContent): AditionView =
        AditionView(context, adContent.adSpec.contentUnitId, adContent.networkId, false).apply {
            // Wraps the view so each Item is added as a key/value profile targeting entry.
            val addKey = ProfileTargetingKeyHandler(this)
            addKey(AdProfileTargetingMapper.Item.OperationSystem)
            addKey(AdProfileTargetingMapper.Item.Density(context.resources.displayMetrics.densityDpi))
            addKey(AdProfileTargetingMapper.Item.Uuid(adContent.userUuid))
            addKey(AdProfileTargetingMapper.Item.AppVersion(adContent.appVersion))
            addKey(AdProfileTargetingMapper.Item.UserContext(adContent.userContext))
            addKey(AdProfileTargetingMapper.Item.Page(adContent.adSpec.page))
            // Optional keys are added only when present.
            adContent.percentile?.let { addKey(AdProfileTargetingMapper.Item.Percentile(it)) }
            adContent.adSpec.categoryShortName?.let { addKey(AdProfileTargetingMapper.Item.OnlineShoppingCategory(it)) }
            // Each coupon carries its list position, so the first coupon gets index 0.
            adContent.coupons.forEachIndexed { index, coupon ->
                addKey(AdProfileTargetingMapper.Item.Coupon(index, coupon.id, coupon.status))
            }
            adContent.advertisements.forEach { addKey(AdProfileTargetingMapper.Item.Advertisement(it.id)) }

            // Without a callback no browser adapter is set.
            adContent.onBrowserOpenUrl?.let { setBrowser(AditionBrowserAdapter(it)) }
            setAdViewListener(AdFactoryAdViewListener(this@AdFactory, context, adContent))
            setPage(adContent.adSpec.windowId)
            // execute() comes last so the request runs with all keys, the browser, the listener
            // and the page already set.
            execute()
        }
}
