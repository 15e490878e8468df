/*
 * Builds the country's four environments through one private factory. Every backend and image
 * address is a base plus a path, so a base needs a trailing slash. Fixed addresses are strings
 * computed at build time. Addresses that take an id, program, shop, category or size are lambdas
 * that fill in their argument at call time.
 */
package de.jaltavo.app.environments

import de.jaltavo.core.config.environment.interfaces.Adjust
import de.jaltavo.core.config.environment.interfaces.BasicAuth
import de.jaltavo.core.config.environment.interfaces.Consumer
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.config.environment.interfaces.Firebase
import de.jaltavo.core.config.environment.interfaces.Omniture
import de.jaltavo.core.config.environment.interfaces.Payback
import de.jaltavo.core.config.environment.interfaces.TrackerEnvironment

/**
 * The environments of this country. The system property `backend.url` (e.g.
 * `http://127.0.0.1:8080/`) points every environment's endpoint at another backend, such as the
 * local stand-in server; without it the environment's own host is used.
 */
object EnvironmentsCountrySpecific {

    /**
     * Sets countryCode and also the single push topic, which comes out as all_mx.
     */
    private const val COUNTRY_CODE = "mx"
    /**
     * This is a JVM system property, so it must be set with System.setProperty before the object
     * is first used.
     */
    private const val BACKEND_URL_PROPERTY = "backend.url"

    /**
     * These vals are eager, so the property is read once when the object initialises. The live and
     * liveSslOff environments share hosts and the production Adjust environment; only their names
     * differ, and with them the Firebase ids.
     */
    val liveEnvironment: Environment = environment("live", "https://mobile.app.example/", "https://images.app.example/", "production")
    val e1etEnvironment: Environment = environment("e1et", "https://e1et-mobile.app.example/", "https://e1et-images.app.example/", "sandbox")
    val liveNoSslEnvironment: Environment = environment("liveSslOff", "https://mobile.app.example/", "https://images.app.example/", "production")
    val e1etNoSslEnvironment: Environment = environment("e1etSslOff", "https://e1et-mobile.app.example/", "https://e1et-images.app.example/", "sandbox")

    /**
     * The name seeds the Firebase project, database and bucket names; for example, e1et gives the
     * project loyalty-e1et. adjustEnvironment is passed to Adjust unchanged.
     */
    private fun environment(name: String, host: String, imageHost: String, adjustEnvironment: String): Environment {
        // With the property set, url is its raw value. Without it, live's urlForceUpdate is the
        // live host plus feed/force_update.json.
        val url = System.getProperty(BACKEND_URL_PROPERTY) ?: host
        // With an override, images sit under its images/ path, so urlPartnerImage("42") becomes
        // the override plus images/partner/42.png. Otherwise imageHost is used.
        val images = System.getProperty(BACKEND_URL_PROPERTY)?.let { "${it}images/" } ?: imageHost
        // urlFeed takes a nullable folder: null yields the base plus feed/, and x yields the base
        // plus feed/x/.
        return Environment(
            name = name,
            countryCode = COUNTRY_CODE,
            payback = Payback(
                url = url,
                urlContactForm = { "${url}contact" },
                urlRewardDrawerConfig = { "${url}feed/reward_drawer_$it.json" },
                urlDigitalShops = { "${url}feed/digital_shops_$it.json" },
                urlDigitalShopDetails = { shop, program -> "${url}feed/digital_shop_${shop}_$program.json" },
                urlForceUpdate = "${url}feed/force_update.json",
                urlPartnerImage = { "${images}partner/$it.png" },
                urlFmcgImage = { "${images}coupon/$it.png" },
                urlBigCouponImage = { "${images}coupon/big/$it.png" },
                urlFeedTeaserImage = { "$images$it" },
                urlOnlineShoppingPartnerLogo = { "${images}onlineshopping/logo/$it.png" },
                urlOnlineShoppingTeaserImage = { "${images}onlineshopping/teaser/$it.png" },
                urlFeed = { it: String? -> "${url}feed/${it?.let { "$it/" } ?: ""}" },
                urlFeedColorConfig = { "${url}feed/feed_colors_$it.json" },
                urlRewardsShop = "${url}rewards",
                rewardShopClientId = null,
                featureUrls = mapOf(FeatureUrls.CHANGE_PIN to "${url}account/pin"),
                urlProspektbox = null,
                basicAuth = BasicAuth(username = "mobileapp", password = "mobileapp"),
                consumer = Consumer(consumerInUrl = "mobileapp", principal = "mobileapp", credential = "mobileapp"),
                urlLoginUpgrade = "${url}account/password",
                urlNewUserRegistration = { "${url}register?partner=$it" },
                cardPrefix = null,
                digitalCardTypeName = null,
                urlCaptcha = "${url}captcha",
                urlCardSelection = { "${url}feed/card_selection_$it.json" },
                digitalCardHelpingHandEnabled = false,
                urlPortal = url,
                categoryImageHeaderUrl = { category, size -> "${images}category/header/${category}_$size.png" },
                categoryImageUrl = { category, size -> "${images}category/${category}_$size.png" },
                categoryItemsUrl = { "${url}feed/category_items_$it.json" }
            ),
            firebase = Firebase(
                applicationId = "1:000000000000:android:0000000000000000",
                projectId = "loyalty-$name",
                apiKey = "stub-api-key",
                databaseUrl = "https://loyalty-$name.firebaseio.example",
                gcmSenderId = "000000000000",
                storageBucket = "loyalty-$name.appspot.example",
                pushTopics = listOf("all_$COUNTRY_CODE")
            ),
            trackerEnvironment = TrackerEnvironment(
                omniture = Omniture(rawResourceName = "adbmobileconfig"),
                adjust = Adjust(appToken = "stubadjusttoken", environment = adjustEnvironment)
            )
        )
    }
}
