package de.jaltavo.app.coupon.deeplinks

import android.net.Uri
import de.jaltavo.core.deeplinks.DeepLinkMatcher
import de.jaltavo.core.interactor.IsFeatureEnabledInteractor
import de.jaltavo.core.navigator.Navigator
import javax.inject.Inject

/**
 * Holds what the coupon deeplinks need: the navigator, the feature toggles and the partner filter
 * of a ".../filter?partners=a,b" link.
 */
class CouponMatcher @Inject constructor(
    val navigator: Navigator,
    val featureToggles: IsFeatureEnabledInteractor
) : DeepLinkMatcher() {

    /**
     * The comma-separated partners query of a link ending in "filter"; null for any other link.
     */
    fun extractPartners(uri: Uri): Array<String>? =
        if (uri.lastPathSegment == "filter") {
            uri.getQueryParameter("partners")?.split(",")?.toTypedArray()
        } else {
            null
        }
}
