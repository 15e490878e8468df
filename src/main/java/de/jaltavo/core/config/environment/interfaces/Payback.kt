/*
 * Holds one environment's endpoint settings for the Payback services. Fixed addresses are plain
 * strings, and optional ones are nullable. URLs that depend on an id, a name or a LoyaltyProgram
 * are stored as functions, so a caller passes the value in and gets the finished URL back. Being a
 * data class, it gets generated equals, hashCode and copy over all constructor properties. Only
 * toString is written by hand.
 */
package de.jaltavo.core.config.environment.interfaces

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

/**
 * Consolidates the urls and related settings of an environment.
 */
data class Payback(
    val url: String,
    val urlContactForm: (LoyaltyProgram) -> String,
    val urlRewardDrawerConfig: (String) -> String,
    val urlDigitalShops: ((String) -> String)?,
    val urlDigitalShopDetails: ((String, String) -> String)?,
    val urlForceUpdate: String,
    val urlPartnerImage: (dpcId: String) -> String,
    val urlFmcgImage: (coupanId: String) -> String,
    val urlBigCouponImage: (offerId: String) -> String,
    val urlFeedTeaserImage: (teaserImageUrlBase: String) -> String,
    val urlOnlineShoppingPartnerLogo: (partnerId: String) -> String,
    val urlOnlineShoppingTeaserImage: (shoppingTeaserImageId: String) -> String,
    val urlFeed: ((String) -> String)?,
    val urlFeedColorConfig: (String) -> String,
    val urlRewardsShop: String,
    val rewardShopClientId: String?,
    val featureUrls: Map<FeatureUrl, String>,
    val urlProspektbox: String?,
    val basicAuth: BasicAuth,
    val consumer: Consumer,
    val urlLoginUpgrade: String?,
    val urlNewUserRegistration: (String?) -> String,
    val cardPrefix: String?,
    val digitalCardTypeName: String?,
    val urlCaptcha: String?,
    val urlCardSelection: (String) -> String,
    val digitalCardHelpingHandEnabled: Boolean,
    val urlPortal: String?,
    val categoryImageHeaderUrl: (String, String) -> String,
    val categoryImageUrl: (String, String) -> String,
    val categoryItemsUrl: ((String) -> String)?
) {
    /**
     * Written out by hand, so any property added to the constructor must also be added here, or it
     * will be missing from the printed text.
     */
    override fun toString(): String {
        // Uses the data-class layout "Payback(name=value, ...)" with properties in declaration
        // order. Nullable properties that are null print as "null". Function-typed properties
        // print the function object's own toString, not a URL, because none of them is called
        // here.
        return "Payback(url=$url, urlContactForm=$urlContactForm, " +
                "urlRewardDrawerConfig=$urlRewardDrawerConfig, urlDigitalShops=$urlDigitalShops, " +
                "urlDigitalShopDetails=$urlDigitalShopDetails, urlForceUpdate=$urlForceUpdate, " +
                "urlPartnerImage=$urlPartnerImage, urlFmcgImage=$urlFmcgImage, " +
                "urlBigCouponImage=$urlBigCouponImage, urlFeedTeaserImage=$urlFeedTeaserImage, " +
                "urlOnlineShoppingPartnerLogo=$urlOnlineShoppingPartnerLogo, " +
                "urlOnlineShoppingTeaserImage=$urlOnlineShoppingTeaserImage, urlFeed=$urlFeed, " +
                "urlFeedColorConfig=$urlFeedColorConfig, urlRewardsShop=$urlRewardsShop, " +
                "rewardShopClientId=$rewardShopClientId, featureUrls=$featureUrls, " +
                "urlProspektbox=$urlProspektbox, basicAuth=$basicAuth, consumer=$consumer, " +
                "urlLoginUpgrade=$urlLoginUpgrade, urlNewUserRegistration=$urlNewUserRegistration, " +
                "cardPrefix=$cardPrefix, digitalCardTypeName=$digitalCardTypeName, " +
                "urlCaptcha=$urlCaptcha, " +
                "urlCardSelection=$urlCardSelection, " +
                "digitalCardHelpingHandEnabled=$digitalCardHelpingHandEnabled, " +
                "urlPortal=$urlPortal, " +
                "categoryImageHeaderUrl=$categoryImageHeaderUrl, " +
                "categoryImageUrl=$categoryImageUrl, " +
                "categoryItemsUrl=$categoryItemsUrl" +
                ")"
    }
}
