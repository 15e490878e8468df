/*
 * Binds a feed container layout to a FeedContentViewModel and its observable. The layout holds a
 * helping-hand view, a strip of flap items, a headline with icon and title, and an included
 * go-unlimited layout. A new view model, a change reported by the observable, or invalidateAll
 * each OR a bit into dirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, re-reads only the observable properties whose masks match, and pushes them onto the views.
 * Clicks on the helping hand come back through handleClick, which writes to the view model rather
 * than to the views.
 */
package de.jaltavo.app.databinding

import android.graphics.drawable.ColorDrawable
import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import de.jaltavo.app.generated.callback.OnClickListener
import de.jaltavo.app.ui.feed.FeedLayout
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModel
import de.jaltavo.app.ui.feed.flaps.FeedContentViewModelObservable
import de.jaltavo.app.ui.feed.flaps.GoHeadline
import de.jaltavo.core.ui.flaps.FlapItem
import de.jaltavo.core.ui.flaps.FlapItemView
import de.jaltavo.core.ui.flaps.FlapItemViewDisplayType
import de.jaltavo.core.ui.flaps.FlapScrollView
import de.jaltavo.core.ui.helpinghand.HelpingHandView
import de.jaltavo.core.ui.hideable.ContentScrollView
import de.jaltavo.core.ui.hideable.OnVisibilityStateChangedListener
import de.jaltavo.core.ui.hideable.VisibilityState
import kotlin.NoWhenBranchMatchedException
import mx.payback.client.android.R

/**
 * The private constructor gets the views found by mapBindings: slots 5, 1, 2, 6, 8 and 7 go to the
 * base class, slots 0, 3 and 4 are kept here, and the 2 is the number of local fields the base
 * class observes.
 */
class ViewFeedScrollContainerBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ViewFeedScrollContainerBinding(bindingComponent, root, 2, bindings[5] as HelpingHandView?, bindings[1] as FlapScrollView?, bindings[2] as GoHeadline?, bindings[6] as ViewFeedGoUnlimitedCountrySpecificBinding?, bindings[8] as FeedLayout?, bindings[7] as ContentScrollView?), OnClickListener.Listener {
    /**
     * Bit set of pending changes, read and written only while synchronized on this; the starting
     * -1 is overwritten by invalidateAll in init.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: RelativeLayout
    val iconView: ImageView
    val titleView: TextView
    /**
     * Routes clicks to handleClick with source id 1; it is attached to the helping hand only
     * during a pass that carries the full-invalidation bit.
     */
    val clickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds))

    init {
        helpingHand.setTag(null)
        flapScrollView.setTag(null)
        headline.setTag(null)
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        iconView = bindings[3] as ImageView
        iconView.setTag(null)
        titleView = bindings[4] as TextView
        titleView.setTag(null)
        // Makes the included go-unlimited binding a child, so it is re-executed and invalidated
        // together with this one.
        goUnlimitedBinding?.let { setContainedBinding(it) }
        // Tagging the root lets a later lookup from the view return this binding instead of
        // inflating a new one.
        root.setTag(R.id.dataBinding, this)
        clickListener = OnClickListener(this, 1)
        // Schedules the first pass with every property group marked dirty.
        invalidateAll()
    }

    /**
     * Returns false for any other id, so the caller knows the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 236 is the id of the viewModel variable
        if (236 == variableId) {
            setViewModel(variable as FeedContentViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: FeedContentViewModel?) {
        this.mViewModel = viewModel
        // Bit 4 is part of every property mask in executeBindings, so a new view model recomputes
        // all views.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    /**
     * Handles changes reported for local field 1. Only field id 0 is taken and sets bit 2; no mask
     * in executeBindings contains bit 2, so it triggers a pass without re-reading the observable.
     */
    private fun markSecondaryDirty(secondaryDirtyFlag: Int): Boolean {
        return when(secondaryDirtyFlag) {
            0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 2
                true
            }
            else -> false

        }
    }

    /**
     * Maps an observable property id to its own bit; id 0 stands for the whole observable and sets
     * bit 1. Unknown ids return false, so no rebind follows. Example: id 88 sets bit 16, which
     * only the 4117 mask contains, so only the flap items are rebuilt.
     */
    private fun markFieldDirty(secondaryDirtyFlag: Int): Boolean {
        return when {
            secondaryDirtyFlag == 0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 1
                true
            }
            secondaryDirtyFlag == 91 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 8
                true
            }
            secondaryDirtyFlag == 88 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 16
                true
            }
            secondaryDirtyFlag == 133 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 32
                true
            }
            secondaryDirtyFlag == 221 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 64
                true
            }
            secondaryDirtyFlag == 223 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 128
                true
            }
            secondaryDirtyFlag == 90 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 256
                true
            }
            secondaryDirtyFlag == 220 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 512
                true
            }
            secondaryDirtyFlag == 222 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 1024
                true
            }
            secondaryDirtyFlag == 97 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 2048
                true
            }
            else -> false

        }
    }

    /**
     * sourceId is not checked, since only one listener exists. Without a view model the click does
     * nothing; otherwise it clears the pending helping-hand flag and asks for the hideable content
     * to be HIDDEN.
     */
    override fun handleClick(sourceId: Int, callbackArg: View?) {
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.helpingHandCoordinator.setFlapsHelpingHandPending(false)
            viewModel.observable.hideableContentVisibilityState = VisibilityState.HIDDEN
        }
    }

    public override fun executeBindings() {
        // Takes and clears the bits under the lock. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0
            pending
        }
        val viewModelProperty: FeedContentViewModel? = mViewModel
        var visibilityStateProperty: VisibilityState? = null
        var flapItemsProperty: List<FlapItem>? = null
        var headlineBackgroundDrawableProperty: ColorDrawable? = null
        var visibilityStateChangedListenerProperty: OnVisibilityStateChangedListener? = null
        var titleResIdProperty = 0
        var titleColorProperty = 0
        var fontColorProperty = 0
        var showHeadlineProperty = false
        var showGoProperty = false
        // 8189 is every bit except 2, so any property change, a new view model or full
        // invalidation re-reads the observable.
        if (dirtyFlags and 8189L != 0L) {
            val feedContentViewModelObservable: FeedContentViewModelObservable? = viewModelProperty?.observable
            // Moves the observer for local field 0 onto the current observable, so its later
            // property changes reach onFieldChange.
            updateRegistration(0, feedContentViewModelObservable)
            if (dirtyFlags and 4229L != 0L && feedContentViewModelObservable != null) {
                // Status ordinal 0 hides the headline. Ordinals 1 and 2 show it unless the partner
                // config turns it off, and with no config it is shown.
                showHeadlineProperty = when (feedContentViewModelObservable.partnerContextCoordinator.displayedStatus.ordinal) {
                    0 -> false
                    1, 2 -> feedContentViewModelObservable.partnerContextCoordinator.partnerContextConfig?.showPbGoFlapHeadline
                            ?: true
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (dirtyFlags and 4109L != 0L && feedContentViewModelObservable != null) {
                // The go-unlimited section is shown only while the observable is active and the
                // status ordinal is 0. This is the opposite of the headline for ordinals 0 to 2.
                showGoProperty = feedContentViewModelObservable.active && when (feedContentViewModelObservable.partnerContextCoordinator.displayedStatus.ordinal) {
                    0 -> true
                    1, 2 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (dirtyFlags and 6149L != 0L && feedContentViewModelObservable != null) {
                visibilityStateProperty = feedContentViewModelObservable.hideableContentVisibilityState
            }
            if (dirtyFlags and 4165L != 0L && feedContentViewModelObservable != null) {
                // With a partner context and config, the headline uses the partner colour resource
                // resolved through resourceHelper; otherwise it uses the configured default colour
                // value directly.
                if (feedContentViewModelObservable.partnerContextCoordinator.hasPartnerContext() && feedContentViewModelObservable.partnerContextCoordinator.partnerContextConfig != null) {
                    val partnerConfig = feedContentViewModelObservable.partnerContextCoordinator.partnerContextConfig
                            ?: throw IllegalStateException("Required value was null.")
                    headlineBackgroundDrawableProperty = ColorDrawable(feedContentViewModelObservable.resourceHelper.getColor(partnerConfig.goBarBackgroundFlapsPartnerContextColorRes))
                } else {
                    headlineBackgroundDrawableProperty = ColorDrawable(feedContentViewModelObservable.paybackGoBackgroundColorConfig)
                }
            }
            if (dirtyFlags and 4133L != 0L && feedContentViewModelObservable != null) {
                visibilityStateChangedListenerProperty = feedContentViewModelObservable.visibilityListener
            }
            if (dirtyFlags and 4117L != 0L && feedContentViewModelObservable != null) {
                flapItemsProperty = feedContentViewModelObservable.flapItems
            }
            if (dirtyFlags and 4613L != 0L && feedContentViewModelObservable != null) {
                // Ordinal 0 uses the default title. Ordinal 1 uses the override when it is
                // nonzero. Ordinal 2 yields 0, which is then handed to setTextRes.
                titleResIdProperty = when (feedContentViewModelObservable.partnerContextCoordinator.displayedStatus.ordinal) {
                    0 -> R.string.feed_pbgo_flaps_title_a
                    1 -> if (feedContentViewModelObservable.allPartnersTitleOverride != 0) {
                        feedContentViewModelObservable.allPartnersTitleOverride
                    } else {
                        R.string.feed_pbgo_flaps_title_a
                    }
                    2 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            if (dirtyFlags and 4357L != 0L && feedContentViewModelObservable != null) {
                fontColorProperty = feedContentViewModelObservable.paybackGoFontColorConfig
            }
            if (dirtyFlags and 5125L != 0L && feedContentViewModelObservable != null) {
                titleColorProperty = feedContentViewModelObservable.paybackGoFontColorConfig
            }
        }
        // Bit 4096 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if (dirtyFlags and 4096L != 0L) {
            helpingHand.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 6149L != 0L && visibilityStateProperty != null) {
            val visibilityState = visibilityStateProperty!!
            // Ordinal 0 shows the view and ordinal 1 hides it; any other state leaves it
            // unchanged. Clearing the running animation first keeps a hide from being overlapped
            // by an unfinished show.
            when (visibilityState.ordinal) {
                0 -> {
                    helpingHand.clearAnimation()
                    // The first appearance uses a different animation than later ones
                    val animation = AnimationUtils.loadAnimation(helpingHand.context, if (helpingHand.wasShown) helpingHand.reshowAnimationRes else helpingHand.showAnimationRes)
                    helpingHand.visibility = View.VISIBLE
                    helpingHand.wasShown = true
                    helpingHand.startAnimation(animation)
                }
                1 -> {
                    helpingHand.clearAnimation()
                    val animation = AnimationUtils.loadAnimation(helpingHand.context, helpingHand.hideAnimationRes)
                    helpingHand.visibility = View.GONE
                    helpingHand.startAnimation(animation)
                }
            }
        }
        if (dirtyFlags and 4117L != 0L) {
            val flapItems = flapItemsProperty
            if (flapItems != null) {
                // The flap views are only rebuilt when the item ids differ from the shown ones
                val currentItems = flapScrollView.flapItems
                var unchanged = false
                // Lists of different length always rebuild; same-length lists are kept only if
                // every id matches at the same index. Two empty lists count as unchanged.
                if (currentItems.size == flapItems.size) {
                    unchanged = true
                    for (index in 0 until currentItems.size) {
                        if (currentItems[index].id != flapItems[index].id) {
                            unchanged = false
                            break
                        }
                    }
                }
                if (unchanged) {
                    flapScrollView.flapItems.isEmpty()
                } else {
                    flapScrollView.flapItems.clear()
                    flapScrollView.flapItems.addAll(flapItems)
                    val container = flapScrollView.itemContainer
                            ?: throw IllegalStateException("Required value was null.")
                    container.removeAllViews()
                    // Each new view slides in 200 ms after the previous one: three items start at
                    // 0, 200 and 400 ms.
                    for (index in 0 until flapItems.size) {
                        val animation = AnimationUtils.loadAnimation(flapScrollView.context, R.anim.slide_in_top)
                        animation.startOffset = (index * 200).toLong()
                        val item = flapItems[index]
                        val itemView = LayoutInflater.from(flapScrollView.context).inflate(R.layout.flap_item_view, flapScrollView.itemContainer, false) as FlapItemView
                        // Two or fewer items are bound as FLUID and three or more as FIXED; the
                        // count comes from the list just copied in.
                        itemView.bind(item, if (flapScrollView.flapItems.size <= 2) FlapItemViewDisplayType.FLUID else FlapItemViewDisplayType.FIXED)
                        itemView.startAnimation(animation)
                        val itemContainer = flapScrollView.itemContainer
                                ?: throw IllegalStateException("Required value was null.")
                        itemContainer.addView(itemView)
                    }
                    flapScrollView.flapItems.isEmpty()
                }
            }
        }
        if (dirtyFlags and 4133L != 0L && visibilityStateChangedListenerProperty != null) {
            flapScrollView.setOnVisibilityStateChangedListener(visibilityStateChangedListenerProperty!!)
        }
        if (dirtyFlags and 4165L != 0L) {
            headline.background = headlineBackgroundDrawableProperty
        }
        if (dirtyFlags and 4229L != 0L) {
            MediaSessionCompat.setVisible(headline, showHeadlineProperty)
        }
        if (dirtyFlags and 4357L != 0L) {
            MediaSessionCompat.setImageTint(iconView, fontColorProperty)
        }
        if (dirtyFlags and 4613L != 0L) {
            MediaSessionCompat.setTextRes(titleView, titleResIdProperty)
        }
        if (dirtyFlags and 5125L != 0L) {
            // A colour of 0 leaves the current text colour untouched.
            if (titleColorProperty != 0) {
                titleView.setTextColor(titleColorProperty)
            }
        }
        if (dirtyFlags and 4109L != 0L) {
            MediaSessionCompat.setVisible(goUnlimitedBinding.root, showGoProperty)
        }
        // Runs the included binding's pending work after this one's views are updated.
        executeBindingsOn(goUnlimitedBinding)
    }

    /**
     * Also reports pending work from the included binding, so a caller waiting for stable views
     * waits for both.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (goUnlimitedBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits; 4096 is in every mask, so any earlier bits are
            // covered anyway.
            dirtyFlags = 4096
        }
        goUnlimitedBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Local field 0 is the registered observable and 1 is the included binding; the return value
     * tells the caller whether a rebind is needed.
     */
    public override fun onFieldChange(localFieldId: Int, observedObj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                val observable = observedObj as FeedContentViewModelObservable?
                markFieldDirty(fieldId)
            }
            1 -> {
                val includedBinding = observedObj as ViewFeedGoUnlimitedCountrySpecificBinding?
                markSecondaryDirty(fieldId)
            }
            else -> false
        }
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        val viewsWithIds: SparseIntArray

        init {
            // Nine binding slots in total. Slot 6 holds the included layout under the root at slot
            // 0, and two views found by id map to slots 7 and 8.
            includedLayouts = ViewDataBinding.IncludedLayouts(9)
            includedLayouts.setIncludes(0, arrayOf("view_feed_go_unlimited_country_specific"), intArrayOf(6), intArrayOf(R.layout.view_feed_go_unlimited_country_specific))
            viewsWithIds = SparseIntArray().apply {
                put(R.id.ve_feed_scrollview, 7)
                put(R.id.ve_feed_container, 8)
            }
        }
    }

}
