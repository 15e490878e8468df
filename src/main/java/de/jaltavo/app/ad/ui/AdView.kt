/*
 * Shows one ad slot for an AdInfo: a bind starts an asynchronous load of the ad content, and a
 * successful load creates the ad view and places it in the container. The ad view stays invisible
 * until its loaded callback fades it in. Callbacks from the ad view update the bound Entity
 * (headline and footer), send tracking for campaign clicks and request errors, and report failures
 * through the spec's onError. A Categories event can also build a shop slider from the runtime
 * AdConfig. The ad view, the current spec and the last event are shared state that is reset
 * together on each new bind.
 */
package de.jaltavo.app.ad.ui

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.velrolia.android.sdk.AditionView
import de.jaltavo.app.ad.AdConfig
import de.jaltavo.app.ad.databinding.AdViewBinding
import de.jaltavo.app.ad.di.AdComponent
import de.jaltavo.app.ad.interactor.GetAdContentInteractor
import de.jaltavo.app.ad.interactor.SetCampaignIdInteractor
import de.jaltavo.core.ad.AdContent
import de.jaltavo.core.ad.AdError
import de.jaltavo.core.ad.AdFactory
import de.jaltavo.core.ad.AdInfo
import de.jaltavo.core.ad.AdSpec
import de.jaltavo.core.ad.data.AdEvent
import de.jaltavo.core.android.widget.SharedView
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.InAppBrowserIntentConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import mx.payback.client.android.R

class AdView
    @JvmOverloads
    constructor(context: Context) : SharedView<AdInfo>(context) {

        @Inject
        lateinit var adFactory: AdFactory

        @Inject
        lateinit var navigator: Navigator

        @Inject
        lateinit var trackerDelegate: TrackerDelegate

        @Inject
        lateinit var getAdContentInteractor: GetAdContentInteractor

        @Inject
        lateinit var setCampaignIdInteractor: SetCampaignIdInteractor

        @Inject
        lateinit var adConfig: RuntimeConfig<AdConfig>

        // Injection runs inside this initializer, so the lateinit fields are set before any later
        // property initializer and before the first onBind; the binding inflates itself into this
        // view as a full-width, wrap-content child.
        private val binding: AdViewBinding = (Injector.injectorMap.getValue(AdComponent::class.java) as AdComponent).let {
            it.inject(this)

            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            clipChildren = false

            AdViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        private var adInfo: AdInfo? = null

        private var adSpec: AdSpec? = null

        private var adEvent: AdEvent? = null

        private var aditionView: AditionView? = null

        override fun onBind(data: AdInfo) {
            // Binding an equal AdInfo again does nothing, so an ad that is already loaded or
            // loading stays in place.
            if (adInfo != data) {
                // The previous ad view is destroyed and removed before the fields are reset, so
                // its callbacks no longer update this view.
                aditionView?.run {
                    destroy()
                    binding.adContainer.removeAllViews()
                }
                adInfo = data

                adSpec = null
                adEvent = null
                aditionView = null

                // Without an adSpec the slot is left empty.
                data.adSpec?.let { adSpec ->
                    disposables.clear()

                    // The 4:1 ratio starts with no headline or footer, while the 2:1 ratio starts
                    // with a non-null, empty headline.
                    binding.entity = when (adSpec.ratio) {
                        AdSpec.Ratio.H_4_1 -> Entity()
                        AdSpec.Ratio.H_2_1 -> Entity(headline = "")
                    }
                    binding.executePendingBindings()

                    val currentLayoutParams = binding.adContainer.layoutParams as ConstraintLayout.LayoutParams

                    // The container keeps the spec's aspect ratio, for example H_2_1 applies that
                    // ratio's value to its width.
                    currentLayoutParams.dimensionRatio = adSpec.ratio.value

                    // If the load is disposed, for example by disposables.clear() on the next
                    // bind, adInfo is cleared while it still equals this data, so binding the same
                    // data later starts a new load. adSpec is stored only after a result arrives,
                    // and both Error and Disabled report the content unit id through onError.
                    getAdContentInteractor(adSpec)
                        .doOnDispose { if (this.adInfo == data) this.adInfo = null }
                        .applySchedulers()
                        .subscribeBy(
                            onSuccess = {
                                this.adSpec = adSpec
                                when (it) {
                                    is GetAdContentInteractor.Result.Error -> adSpec.onError(adSpec.contentUnitId)
                                    is GetAdContentInteractor.Result.Disabled -> adSpec.onError(adSpec.contentUnitId)
                                    is GetAdContentInteractor.Result.Success -> onAdContentSuccess(it.adContent)
                                }
                            }
                        ).also(disposables::add)
                }
            }
        }

        private fun onAdContentSuccess(adContent: AdContent) {
            // The content is copied with its callbacks bound to this view's handlers, so every ad
            // event comes back through the methods below.
            aditionView = adFactory.create(
                context = context,
                adContent = adContent.copy(
                    onBrowserOpenUrl = ::onBrowserOpenUrl,
                    onAdLoaded = ::onAdLoaded,
                    onAdClicked = ::onAdClicked,
                    onAdError = ::onAdError,
                    onAdEvent = ::onAdEvent
                )
            ).also {
                // Kept transparent until onAdLoaded animates alpha to 1.
                it.alpha = 0F
                binding.adContainer.addView(it)
            }
        }

        private fun onBrowserOpenUrl(url: String) {
            context.startActivity(
                navigator.createInAppBrowserIntent(
                    context = context,
                    config = InAppBrowserIntentConfig(
                        uri = Uri.parse(url)
                    )
                )
            )
        }

        private fun onAdLoaded() {
            aditionView?.animate()?.alpha(1F)
        }

        // Click tracking uses the most recent event from onAdEvent, and only a Campaign event
        // sends tracking, with position 0 and the campaign's id.
        private fun onAdClicked() {
            when (val event = adEvent) {
                is AdEvent.Campaign -> ActionTrackingRequestBuilder(R.string.ad_adb_internalcampaignclick, trackerDelegate).apply {
                    setPosition(0)
                    addContextData("product.tiletreatmentid", event.id)
                    send()
                }
                is AdEvent.Image -> Unit
                is AdEvent.Categories -> Unit
                is AdEvent.Unknown -> Unit
                null -> Unit
            }
        }

        // A RequestError is tracked only when the spec has a page, and every error type then
        // reports the content unit id through onError.
        private fun onAdError(error: AdError) {
            when (error) {
                is AdError.NoBanner -> Unit
                is AdError.Unknown -> Unit
                is AdError.RequestError -> adSpec?.page?.let { page ->
                    ActionTrackingRequestBuilder(R.string.ad_adb_error_request_error, trackerDelegate).apply {
                        setPageName(page)
                        send()
                    }
                }
            }

            adSpec?.let { it.onError(it.contentUnitId) }
        }

        private fun onAdEvent(event: AdEvent) {
            this.adEvent = event
            // A Categories event gets an empty footer when prepareShopSlider returns a non-null
            // value; otherwise the footer shows its headline.
            binding.entity = when (event) {
                is AdEvent.Image -> Entity(headline = event.headline)
                is AdEvent.Categories -> Entity(footer = if (prepareShopSlider(event) != null) "" else event.headline)
                is AdEvent.Campaign -> Entity()
                is AdEvent.Unknown -> Entity()
            }
            binding.executePendingBindings()
        }

        // Returns null when no shop slider is configured.
        private fun prepareShopSlider(categories: AdEvent.Categories) =
            adConfig.get()?.data?.let { data ->
                val slider = data.onCreateShopSlider(
                    AdConfig.Data.ShopSliderConfig(
                        context,
                        categories.more?.let { text ->
                            AdConfig.Data.MoreButton(text) {
                                // The More button forwards the tap to the ad view as a click.
                                aditionView?.click()
                            }
                        },
                        {
                            // Stores the event's campaign id only when one is present.
                            categories.campaignId?.let { id ->
                                setCampaignIdInteractor(id)
                            }
                        },
                        {
                            // Resets the footer to the categories headline and re-renders right
                            // away.
                            binding.entity = Entity(footer = categories.headline)
                            binding.executePendingBindings()
                        }
                    )
                )
                // Any earlier slider is removed first, so the container holds at most one.
                binding.sliderContainer.run {
                    removeAllViews()
                    addView(slider)
                    visibility = VISIBLE
                }
                // The function returns the value of bind, and onAdEvent checks that value against
                // null.
                slider.bind(categories.categories)
            }

        // Both texts default to null, so Entity() carries neither a headline nor a footer.
        data class Entity(val headline: String? = null, val footer: String? = null)

        companion object {
            private const val ZERO_VALUE = 0
        }
    }
