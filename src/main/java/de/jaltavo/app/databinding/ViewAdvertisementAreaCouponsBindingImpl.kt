/*
 * Binds the coupon list's advertisement area to AdvertisementAreaViewModel: loading shows the
 * container or animates it away, two visibility values drive adImage and adFrame, and the
 * remaining observable fields build an AditionView inside adFrame. onFieldChange and setViewModel
 * OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * reads only the properties they require and updates only the matching views. The ad view is
 * rebuilt whenever any ad-related bit is set.
 */
package de.jaltavo.app.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.velrolia.android.sdk.AdViewListener
import com.velrolia.android.sdk.AditionErrorCode
import com.velrolia.android.sdk.AditionView
import com.velrolia.android.sdk.exception.ProfileValidationException

import de.jaltavo.app.AppComponent
import de.jaltavo.app.adition.AditionWrapper
import app.ui.coupons.ads.events.AdvertisementAreaHideListener
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModel
import de.jaltavo.app.ui.coupons.ads.AdvertisementAreaViewModelObservable
import de.jaltavo.core.api.data.AdvertisementInformationType
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.animation.AnimationUtil
import de.jaltavo.coupon.data.coupon.Coupon

import mx.payback.client.android.R

import timber.log.Timber

class ViewAdvertisementAreaCouponsBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ViewAdvertisementAreaCouponsBinding(component, root, 1
        , bindings[2] as ImageView?
        , bindings[1] as RelativeLayout?
        , bindings[3] as FrameLayout?
) {

    // the bound views are looked up once and shared between the superclass and this class
    constructor(component: DataBindingComponent?, root: View) :
            this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null))

    /**
     * Bits: 0x1 observable, 0x2 view model, 0x4 loading, 0x8 ad visibility, 0x10 placeholder
     * visibility, 0x20 through 0x2000 the field ids that feed the ad view, 0x4000 full rebind. The
     * start value of -1 keeps everything dirty until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1

    val mboundView0: FrameLayout
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4000L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as AdvertisementAreaViewModelObservable?
                return onChangeViewModel(fieldId)
            }
        }
        return false
    }

    // fieldId values are the generated BR ids of the observed properties
    fun onChangeViewModel(fieldId: Int): Boolean {
        // Each recognised id sets one bit. For example, id 241 sets 0x2000, which lies only in the
        // 0x7fe3 mask, so only the ad view is rebuilt while the visibilities stay untouched.
        return when (fieldId) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                true
            }
            64 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                true
            }
            72 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                true
            }
            49 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                true
            }
            6 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                true
            }
            9 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
                true
            }
            52 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L }
                true
            }
            56 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L }
                true
            }
            10 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L }
                true
            }
            11 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L }
                true
            }
            12 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L }
                true
            }
            13 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L }
                true
            }
            241 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L }
                true
            }
            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (236 != variableId) return false
        setViewModel(variable as AdvertisementAreaViewModel?)
        return true
    }

    override fun setViewModel(viewModel: AdvertisementAreaViewModel?) {
        this.mViewModel = viewModel
        // 0x2 lies in every mask used by executeBindings, so replacing the view model refreshes
        // all views and rebuilds the ad.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(236)
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Clearing under the lock lets changes raised during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelPlaceholderVisibility = 0
        var viewModelCoupons: List<Coupon>? = null
        var viewModelCampaignId: String? = null
        var viewModelClickUrl: String? = null
        var viewModelAdViewListener: AdViewListener? = null
        var viewModelHeadline: String? = null
        var viewModelAdVisibility = 0
        var viewModelInformationTypes: List<AdvertisementInformationType>? = null
        var viewModelLoading = false
        var viewModelImageUrl: String? = null
        val viewModel = mViewModel
        // With a null view model, updateRegistration drops the earlier observable, loading becomes
        // false, both visibilities become 0 (View.VISIBLE), and the ad fields stay null, so no ad
        // is built.
        if ((dirtyFlags and 0x7fffL) != 0L) {
            val propertyWrapper = if (viewModel != null) viewModel.observable as AdvertisementAreaViewModelObservable? else null
            updateRegistration(0, propertyWrapper)
            // The ad inputs are read as one group: any of their bits, or the observable or view
            // model bit, refreshes all seven together.
            if ((dirtyFlags and 0x7fe3L) != 0L) {
                if (propertyWrapper != null) {
                    viewModelAdViewListener = propertyWrapper.adViewListener
                    viewModelInformationTypes = propertyWrapper.informationTypes
                    viewModelImageUrl = propertyWrapper.imageUrl
                    viewModelCoupons = propertyWrapper.coupons
                    viewModelClickUrl = propertyWrapper.clickUrl
                    viewModelHeadline = propertyWrapper.headline
                    viewModelCampaignId = propertyWrapper.campaignId
                }
            }
            if ((dirtyFlags and 0x4007L) != 0L) {
                viewModelLoading = propertyWrapper?.loading ?: false
            }
            if ((dirtyFlags and 0x400bL) != 0L) {
                viewModelAdVisibility = propertyWrapper?.adVisibility ?: 0
            }
            if ((dirtyFlags and 0x4013L) != 0L) {
                viewModelPlaceholderVisibility = propertyWrapper?.placeholderVisibility ?: 0
            }
        }
        if ((dirtyFlags and 0x400bL) != 0L) {
            adImage.setVisibility(viewModelAdVisibility)
        }
        if ((dirtyFlags and 0x4007L) != 0L) {
            // When loading is true the container becomes visible at once. When it is false,
            // including the null view model case, the swipe-and-collapse animation runs with an
            // AdvertisementAreaHideListener bound to the container.
            if (viewModelLoading) {
                adContainer.setVisibility(View.VISIBLE)
            } else {
                // slide the container out and collapse it
                AnimationUtil(adContainer.getContext()).swipeAndCollapseAnimation(adContainer, AdvertisementAreaHideListener(adContainer))
            }
        }
        if ((dirtyFlags and 0x4013L) != 0L) {
            adFrame.setVisibility(viewModelPlaceholderVisibility)
        }
        if ((dirtyFlags and 0x7fe3L) != 0L) {
            // All three checks must pass: coupons present, a headline that is neither null nor
            // blank, and a listener to report to. Otherwise adFrame keeps whatever it already
            // shows.
            if (viewModelCoupons != null && !StringUtils.isNullOrBlank(viewModelHeadline) && viewModelAdViewListener != null) {
                val aditionWrapper: AditionWrapper = Injector.get(AppComponent::class.java).getAditionWrapper()
                try {
                    // A null campaign id, image URL or headline becomes an empty string, while
                    // information types and the click URL may be passed as null.
                    val aditionView: AditionView = aditionWrapper.createAditionView(adFrame.getContext(), viewModelCoupons, viewModelInformationTypes, viewModelClickUrl, viewModelCampaignId.orEmpty(), viewModelImageUrl.orEmpty(), null, viewModelHeadline.orEmpty(), viewModelAdViewListener, null)
                    // The old ad is removed only after creation succeeds, so a failed creation
                    // leaves the previous content in adFrame.
                    adFrame.removeAllViews()
                    adFrame.addView(aditionView)
                    aditionView.execute()
                } catch (e: ProfileValidationException) {
                    // A ProfileValidationException is logged at debug level and reported to the
                    // listener as UNKNOWN_ERROR with the same message, so it does not escape
                    // executeBindings.
                    Timber.d(e, "Could not display adTile on CouponList")
                    viewModelAdViewListener.onAdSDKError(AditionErrorCode.UNKNOWN_ERROR, "Could not display adTile on CouponList")
                }
            }
        }
    }

    /**
     * Clears the tags of the bound views and registers this binding on root. It ends with
     * invalidateAll, which sets 0x4000 and schedules the first full pass.
     */
    init {
        adImage.setTag(null)
        adContainer.setTag(null)
        adFrame.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
