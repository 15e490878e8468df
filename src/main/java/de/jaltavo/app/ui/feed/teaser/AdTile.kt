/*
 * Loads one ad into a feed tile and shows it. bindItem subscribes the tile to the tile manager's
 * primary events, sets a click handler and calls loadAd. loadAd waits for the first coupons value,
 * builds an ad view for the item's category and type, and starts it. The inner Listener then fills
 * in the campaign id, headline and label from fired events and marks the tile loaded. On an SDK
 * error it invalidates the tile and tracks the error instead. Every subscription goes into the
 * tile's shared disposables.
 */
package de.jaltavo.app.ui.feed.teaser

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velrolia.android.sdk.AdViewListener
import com.velrolia.android.sdk.AditionErrorCode
import com.velrolia.android.sdk.Page

import de.jaltavo.app.AppComponent
import de.jaltavo.app.adition.AdLoadingError
import de.jaltavo.app.adition.AditionWrapper
import de.jaltavo.app.ui.feed.FeedTileManager
import app.feed.legacy.tile.AdClearConsumer
import app.feed.legacy.tile.AdClickFunction
import app.feed.legacy.tile.AdReturnConsumer
import app.feed.legacy.tile.AdTrackingFunction
import de.jaltavo.core.data.feed.TileItem
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.tracking.campaigns.CampaignTrackingHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager

import io.reactivex.android.schedulers.AndroidSchedulers

import mx.payback.client.android.R

import timber.log.Timber

/**
 * A feed tile that shows an Adition ad for its tile type on the given page. It takes the fields of
 * TeaserTile and shows a label, the ad's headline and the ad view itself.
 */
class AdTile(context: Context, private val page: Page?) : TeaserTile(context) {

    /**
     * Taken from AppComponent once per tile. It supplies the coupons stream, builds the ad view
     * and tracks loading errors.
     */
    private val aditionWrapper: AditionWrapper = Injector.get(AppComponent::class.java).getAditionWrapper()

    /** Used with campaignTracker to track the campaign of a clicked ad. */
    @JvmField
    val trackingContext: SharedPrefManager = Injector.get(CoreComponent::class.java).getSharedPrefManager()
    @JvmField
    val campaignTracker: CampaignTrackingHelper = Injector.get(CoreComponent::class.java).getCampaignTrackingHelper()

    /** Filled from the ad's fired "adCampaignID" event; null until that event arrives. */
    @JvmField
    var campaignId: String? = null

    /**
     * Set in initViews. The Listener writes to labelView when an "adLabel" event fires, so reading
     * it before initViews throws UninitializedPropertyAccessException.
     */
    lateinit var labelView: TextView
    lateinit var adContainer: ViewGroup

    override fun getLayoutId(): Int {
        return R.layout.view_ad_tile
    }

    /**
     * Each !! throws NullPointerException if the layout from getLayoutId lacks that id.
     * headlineView is inherited from TeaserTile.
     */
    override fun initViews() {
        labelView = findViewById(R.id.ve_ad_label)!!
        headlineView = findViewById(R.id.ve_ad_headline)!!
        adContainer = findViewById(R.id.ve_ad_container)!!
    }

    /**
     * Each call adds another primary-event subscription and starts another load, and both are
     * added to disposables.
     */
    override fun bindItem(item: TileItem) {
        disposables.add(tileManager.primaryEventSubject.subscribe(AdReturnConsumer(this)))
        setOnClickListener { AdClickFunction(this).invoke() }
        loadAd(item)
    }

    /**
     * firstOrError uses only the first coupons value. An empty stream fails with
     * NoSuchElementException, which goes to the error branch. AdClearConsumer runs on subscribe,
     * before any value arrives.
     */
    fun loadAd(item: TileItem) {
        disposables.add(aditionWrapper.coupons
            .firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(AdClearConsumer(this))
            .subscribe({ coupons ->
                val adView = aditionWrapper.createAditionView(context, coupons, null, null, "feed",
                    item.tileCategoryShortName.orEmpty(), null, item.tileTypeShortName.orEmpty(), Listener(item), page)
                adContainer.addView(adView)
                adView.execute()
            }, { error ->
                Timber.e(error)
                // The item is marked invalid, as on an SDK error, but no error is tracked here.
                onTileInvalid(item)
            }))
    }

    /**
     * An inner class, so its callbacks can write the tile's campaignId and views. It keeps the
     * item so that an error invalidates that item.
     */
    private inner class Listener(private val item: TileItem) : AdViewListener {
        override fun beforeAdSDKEvent(name: String) {}

        override fun onAdClicked() {
            // AdTrackingFunction is called with null first, and then the click is tracked as a
            // primary click.
            AdTrackingFunction(this@AdTile).invoke(null)
            trackPrimaryClick()
        }

        override fun onAdFiredEvent(name: String, value: String) {
            // Any other name is ignored, and a repeated name overwrites the earlier value.
            when (name) {
                "adCampaignID" -> campaignId = value
                "adHeadline" -> headlineView.text = value
                "adLabel" -> labelView.text = value
            }
        }

        override fun onAdLoaded() {
            // INVISIBLE keeps the empty container's space in the layout. The !! throws if the
            // layout has no such view.
            findViewById<View>(R.id.ve_empty_container)!!.visibility = View.INVISIBLE
            setTileState(1)
        }

        override fun onAdSDKError(errorCode: AditionErrorCode, message: String) {
            // The steps run in order: log the message, invalidate the tile, then track the mapped
            // error code under the feed overview string.
            Timber.e(message)
            onTileInvalid(item)
            aditionWrapper.trackLoadingError(AdLoadingError.fromValue(errorCode.name), R.string.adb_feed_overview)
        }

        override fun onAdSDKEvent(name: String, value: String) {}
    }
}
