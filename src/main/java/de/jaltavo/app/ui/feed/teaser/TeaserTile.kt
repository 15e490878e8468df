/*
 * Shows one teaser from a teaser list that all teaser tiles share. In bindItem, the TeaserManager
 * holds a published stream that is built once per round, and each tile subscribes its own observer
 * to it. The stream is connected only when the number of subscribed tiles reaches tileCount. Each
 * observer picks the teaser for its tile type and position, then fills the headline, the button
 * and the click listeners, and loads the image through Glide. Subscriptions go into disposables,
 * which are cleared on detach. Injection runs in init before partnerContextUiHelper is built.
 */
package de.jaltavo.app.ui.feed.teaser

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import de.jaltavo.app.AppComponent
import de.jaltavo.app.accountbalance.interactors.ConvertAccountBalanceDetailItemsInteractor
import de.jaltavo.app.data.teaser.TeaserManager
import de.jaltavo.app.data.teaser.TeaserType
import de.jaltavo.app.data.teaser.TeaserTypeListItem
import de.jaltavo.app.data.usercontext.ContextCaching
import de.jaltavo.app.data.usercontext.UserContext
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.ui.feed.FeedTileManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextUiHelper
import de.jaltavo.app.ui.util.GlideRequest
import de.jaltavo.app.ui.util.GlideRequests
import de.jaltavo.app.util.TopLeftAlignedCropRightTransformation
import app.teaser.rx.NonEmptyListToMaybe
import app.feed.legacy.tile.TeaserClickListener
import app.feed.legacy.tile.TeaserErrorConsumer
import app.feed.legacy.tile.TeaserResultConsumer
import app.feed.legacy.tile.TeaserTileClickListener
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.common.internal.data.network.api.model.types.TeaserListItem
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.data.feed.TileItem
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.interactor.GetAccountBalanceInteractor
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.reactive.Command
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlReplaceManager
import de.jaltavo.core.util.url.UrlTargetFactory

import io.reactivex.Maybe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.maybe.MaybeEmpty
import io.reactivex.internal.util.ConnectConsumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mx.payback.client.android.R

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

/**
 * A tile that shows the teaser from the Teaser Manager which matches its tile type and position
 */
open class TeaserTile(context: Context) : AbstractTile(context, null, 0) {

    /**
     * Set by the injectTeaserTile call in init, so none of these fields may be read before that
     * call.
     */
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var urlReplaceManager: UrlReplaceManager
    /** We use a urlTargetFactory to check the given app urls */
    @Inject
    lateinit var urlTargetFactory: UrlTargetFactory
    @Inject
    lateinit var accountBalanceInteractor: GetAccountBalanceInteractor
    @Inject
    lateinit var convertAccountBalanceInteractor: ConvertAccountBalanceDetailItemsInteractor
    @Inject
    lateinit var restApiErrorHandler: RestApiErrorHandler
    @Inject
    lateinit var resourceHelper: ResourceHelper
    @Inject
    lateinit var partnerContextCoordinator: PartnerContextCoordinator

    /**
     * We need to track attaching internally to be able to suppress "already destroyed" errors
     */
    var attached: Boolean = false
    /**
     * Bound in initViews. The observer in bindItem writes to them, so initViews must run before
     * teaser results arrive.
     */
    lateinit var headlineView: TextView
    lateinit var imageView: ImageView
    lateinit var actionButton: Button

    @JvmField
    var treatmentId: String? = null

    override fun getTreatmentId(): String? = treatmentId

    @Inject
    lateinit var teaserManager: TeaserManager

    @Inject
    lateinit var urlBuilder: UrlBuilder

    /**
     * Track observation disposables
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Assigned in init after injection, because its constructor takes the injected
     * partnerContextCoordinator and resourceHelper.
     */
    var partnerContextUiHelper: PartnerContextUiHelper


    init {
        // Must run first, because it fills every lateinit @Inject field, including the two used on
        // the next line.
        Injector.get(AppComponent::class.java).injectTeaserTile(this)

        partnerContextUiHelper = PartnerContextUiHelper(partnerContextCoordinator, resourceHelper, context)
    }

    override fun initViews() {
        // The !! makes a missing view fail right away during initViews rather than later inside a
        // callback.
        headlineView =  findViewById(R.id.ve_teaser_headline)!!
        imageView = findViewById(R.id.ve_teaser_image)!!
        actionButton = findViewById(R.id.ve_teaser_btn)!!
        val contentContainer: LinearLayout = findViewById(R.id.ve_content_container)!!
    }


    override fun bindItem(item: TileItem) {

        // Read on each bind, but used only when this bind builds a new request through
        // fetchTeasers.
        val token = userManager.orCreateUser.token
        val teasersListItem : Array<TeaserTypeListItem> = arrayOf()

        // Receives the whole teaser list that all subscribed tiles share, and each tile picks its
        // own entry from it. One fetch or database read therefore serves every tile.
        val teaserObserver = object : Observer<Any?> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onNext(o: Any?) {
                // Unchecked cast, because the published stream is typed Any?. A null list leaves
                // isValidTeaserItem false, and the tile is then marked invalid.
                val resultList = o as List<TeaserListItem>?
                var teaser: TeaserListItem? = null
                // The list is filtered to this tile's type, and position counts from 1 within that
                // subset. For example, with matching teasers [A, B, C], a tile at position 2 takes
                // B.
                var isValidTeaserItem = false

                //Extract the teaser that matches the tile type at the position of this tile
                resultList?.filter { item.tileTypeShortName == it.teaserTypeShortName }?.forEachIndexed { index, tileTeaser ->
                    if ((index + 1) == this@TeaserTile.position) {
                        teaser = tileTeaser
                        isValidTeaserItem = true
                        return@forEachIndexed
                    }
                }

                // Reached when no teaser of this type sits at this position, for example position
                // 4 when only three teasers match.
                if (!isValidTeaserItem){
                    onTileInvalid(item)
                    return
                }

                treatmentId = teaser?.treatmentID

                // Rejects a teaser whose appURL gives no url target. Unlike onTileInvalid, this
                // path sets the tile state and publishes TILE_INVALID itself.
                if (urlTargetFactory.createUrlTarget(teaser?.appURL) == null) {
                    setTileState(2)
                    tileManager.publishEvent(FeedTileManager.EventType.TILE_INVALID, item)
                    return
                }

                val teaserHeadline = teaser?.treatmentHeadline
                // The rewards headline is prepared in two versions. The raw headline and the one
                // with the points placeholder replaced go to TeaserResultConsumer, and only the
                // replaced one goes to TeaserErrorConsumer. Both consumers receive this tile.
                if (item.tileTypeShortName == TeaserType.REWARDS.value) {
                    //Get a sensible fallback
                    val fallBack = resources.getString(R.string.rewards_teaser_expiring_points_fallback)
                    val headlineWithFallback = teaserHeadline?.replace("[points_to_expire_amount]", fallBack)

                    val accountBalanceObservable = accountBalanceInteractor
                        .invoke(false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            TeaserResultConsumer(this@TeaserTile, teaserHeadline, headlineWithFallback),
                            TeaserErrorConsumer(this@TeaserTile, headlineWithFallback)
                        )

                    // Kept in disposables, so a detach before the balance arrives drops the
                    // callback.
                    disposables.add(accountBalanceObservable)
                } else {
                    headlineView.text = teaserHeadline
                }
                actionButton.text = teaser?.treatmentSubline
                actionButton.setOnClickListener(TeaserTileClickListener(this@TeaserTile, teaser))

                imageView.setOnClickListener(TeaserClickListener(this@TeaserTile, teaser))


                // Glide.with rejects a destroyed Activity, so the image request is skipped. In
                // that case showContent is not reached during this bind.
                if (context is Activity && (context as Activity).isDestroyed) {
                    // We cannot trigger the image request on an already destroyed activity
                    if (!attached) {
                        // log only if we've never been attached
                        Timber.e("TeaserTile#getContext() is already destroyed but was never attached!")
                    }
                } else {
                    // The configured URL is either a template containing %s, filled directly with
                    // imageID, or a base that buildImageUrl combines with imageID and the fixed
                    // argument shown.
                    var imageUrl = urlBuilder.config.payback.urlFeedTeaserImage(urlBuilder.urlParameters())
                    if (imageUrl.contains("%s")) {
                        imageUrl = String.format(imageUrl, teaser?.imageID)
                    } else {
                        imageUrl =
                            urlBuilder.buildImageUrl(imageUrl, teaser?.imageID, "59")
                    }

                    // Created once and kept in the companion object. Later tiles reuse the context
                    // and the image view width and height of the first tile that got here.
                    if (TOP_LEFT_ALIGNED_CROP_RIGHT_TRANSFORMATION == null) {
                        TOP_LEFT_ALIGNED_CROP_RIGHT_TRANSFORMATION = TopLeftAlignedCropRightTransformation(
                            context,
                            imageView.width,
                            imageView.height,
                            TopLeftAlignedCropRightTransformation.CropType.TOP
                        )
                    }

                    ((Glide.with(this@TeaserTile) as GlideRequests)
                        .asDrawable()
                        .load(imageUrl) as GlideRequest<Drawable>)
                        .listener(object : RequestListener<Drawable> {
                            // A failed image load marks the tile invalid. Returning false leaves
                            // Glide's normal failure handling of the target in place.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                onTileInvalid(item)
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // showContent returns false, so Glide still sets the drawable into
                                // imageView.
                                return showContent()
                            }

                            private fun showContent(): Boolean {
                                // Swaps the empty placeholder for the content. Default headline
                                // and button styling is applied only when no partner context
                                // exists.
                                findViewById<View>(R.id.ve_empty_container)!!.visibility = View.INVISIBLE

                                if (!partnerContextCoordinator.hasPartnerContext()) {
                                    partnerContextUiHelper.applyDefaultState(headlineView, actionButton)
                                }

                                findViewById<View>(R.id.ve_content_container)!!.visibility = View.VISIBLE
                                setTileState(1)
                                return false
                            }
                        })
                        .transform(TOP_LEFT_ALIGNED_CROP_RIGHT_TRANSFORMATION)
                        .into(imageView)
                }
            }

            // An error from the shared stream reaches every subscribed tile, and each one marks
            // itself invalid. Before that, the command of the tile that built the stream has run
            // through doOnError.
            override fun onError(e: Throwable) {
                onTileInvalid(item)
            }

            override fun onComplete() {
            }
        }

        // Created on each bind, but attached to the stream only when this bind builds it.
        val command: Command<Throwable> = createErrorCommand(item)

        // All teaser tiles share one published request, which is connected once every tile has subscribed
        if (teaserManager.tileCount != 0) {
            // A new stream is built when none exists yet or when the counter is back at 0 after
            // the last connect. Later tiles in the same round only subscribe to the existing
            // stream.
            if (teaserManager.teaserObservable == null || teaserManager.subscriberCount == 0) {
                val userContextManager: UserContextManager = teaserManager.userContextManager
                val contextValueKey = AppConfigKeys.TEASER_USER_CONTEXT_VALUE
                val caching: ContextCaching = userContextManager.getContextCaching(contextValueKey)
                // A changed context value is stored here, and the else branch below then fetches
                // fresh teasers without reading the cache.
                if (caching.hasChanged()) {
                    teaserManager.sharedPrefManager.put(contextValueKey.toString(), caching.contextValue)
                }
                val userContext: UserContext = caching.userContext
                val contextValue: String? = caching.contextValue
                val teasers: Maybe<List<TeaserListItem>>
                if (!caching.hasChanged()) {
                    val now = ZonedDateTime.ofInstant(Instant.now(TimeUtils.clock), ZoneId.systemDefault())
                    val sharedPrefManager: SharedPrefManager = teaserManager.sharedPrefManager
                    // The last update time is stored per context value. A missing entry defaults
                    // to the epoch, so the first run always counts as stale.
                    val updateTimeKey = AppConfigKeys.TEASER_UPDATE_TIME.toString() + contextValue
                    // Cached teasers are read while the last update plus teasers_max_age seconds
                    // is still after now. For example, with a max age of 3600 and an update at
                    // 10:00, the cache is used until 11:00 and fetched afterwards.
                    if (sharedPrefManager.get(
                            updateTimeKey,
                            ZonedDateTime::class.java,
                            ZonedDateTime.ofInstant(Instant.ofEpochMilli(0L), ZoneId.systemDefault())
                        )
                            .plus(teaserManager.resources.getInteger(R.integer.teasers_max_age) * 1000L, ChronoUnit.MILLIS)
                            .isAfter(now)
                    ) {
                        // With no context value there is no saving key to look up. The database
                        // result goes through NonEmptyListToMaybe, and any empty outcome falls
                        // back to fetchTeasers through switchIfEmpty.
                        teasers = (if (contextValue == null) {
                            MaybeEmpty.INSTANCE as Maybe<List<TeaserListItem>>
                        } else {
                            teaserManager.appDatabase.tileTypeDao().findBySavingKey(contextValue).flatMap(NonEmptyListToMaybe.instance as io.reactivex.functions.Function<List<TeaserListItem>, Maybe<List<TeaserListItem>>>)
                        }).switchIfEmpty(teaserManager.fetchTeasers(token, userContext, contextValue, teasersListItem))
                    } else {
                        teasers = teaserManager.fetchTeasers(token, userContext, contextValue, teasersListItem)
                    }
                } else {
                    teasers = teaserManager.fetchTeasers(token, userContext, contextValue, teasersListItem)
                }
                // Work runs on the io scheduler, and results arrive on the main thread, where the
                // observer touches views.
                val observable = teasers.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnError(command).toObservable()
                // publish gives a ConnectableObservable. Subscribers wait and nothing runs until
                // connect, so every tile sees the same single emission.
                teaserManager.teaserObservable = observable.publish()
            }
            teaserManager.teaserObservable.subscribe(teaserObserver)
            // When the subscribed count equals tileCount, the request starts and the counter
            // resets, so the next round builds a new stream. For example, with tileCount 3, the
            // third bind connects.
            if (++teaserManager.subscriberCount == teaserManager.tileCount) {
                teaserManager.teaserObservable.connect(ConnectConsumer())
                teaserManager.subscriberCount = 0
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_teaser_tile
    }

    /**
     * Sends the current treatmentId, which stays null until a teaser has been bound.
     */
    open fun trackPrimaryClick() {
        val additionalData = HashMap<String?, String?>()
        additionalData["treatmentID"] = treatmentId

        tileManager.publishEventWithData(
            FeedTileManager.EventType.TILE_PRIMARY_CLICK,
            tileItem,
            additionalData as Map<String, String>
        )
    }

    /**
     * Nothing in this class resets the flag, so it means the tile has been attached at least once.
     * bindItem uses it only to decide whether to log.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops pending teaser and balance callbacks from reaching this tile's views after detach.
        // The composite is only cleared, so it still accepts subscriptions when the tile is bound again.
        disposables.clear()
    }

    companion object {
        /**
         * Shared by all tiles and created lazily in onNext the first time an image is loaded.
         */
        var TOP_LEFT_ALIGNED_CROP_RIGHT_TRANSFORMATION: Transformation<Bitmap>? = null
    }
}
