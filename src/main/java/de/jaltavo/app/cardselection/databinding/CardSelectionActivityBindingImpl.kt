/*
 * Binds CardSelectionViewModel to the card selection layout: the view model's bottom sheet
 * callback and tab listener, plus the active tab's colours and backgrounds taken from its
 * observable. setViewModel, invalidateAll and onChangeViewModel record changes as bits in
 * mDirtyFlags and ask for a rebind, which executeBindings later consumes. executeBindings
 * snapshots and clears the flags, computes values only for the groups whose mask overlaps those
 * bits, then applies them to the views. The observable is registered as local field 0, so its
 * property changes arrive through onFieldChange.
 */
package de.jaltavo.app.cardselection.databinding

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout

import de.jaltavo.app.cardselection.ui.CardSelectionBottomSheetBehaviour
import de.jaltavo.app.cardselection.ui.CardSelectionViewModel
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView
import de.jaltavo.core.ui.widget.setBottomSheetBehaviour

import mx.payback.client.android.R

/**
 * Each view is cast from a fixed slot of the mapped views array. Slots 4 to 8 come from
 * sViewsWithIds, so the two must change together. The 1 is the number of observable local fields
 * this binding tracks.
 */
open class CardSelectionActivityBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : CardSelectionActivityBinding(
    bindingComponent, root, 1,
    bindings[1] as RelativeLayout,
    bindings[7] as MaterialCardView,
    bindings[0] as CoordinatorLayout,
    bindings[3] as RelativeLayout,
    bindings[6] as Guideline,
    bindings[8] as FragmentContainerView,
    bindings[5] as FragmentContainerView,
    bindings[2] as TabLayout,
    bindings[4] as TopAppBarView
) {

    /**
     * Pending change bits: 0x1 whole observable, 0x2 view model, 0x4, 0x8, 0x10, 0x20 and 0x40 for
     * observable fields 211, 212, 48, 50 and 51, and 0x80 full invalidation. The field starts with
     * every bit set, and the init block then replaces this with 0x80.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Maps 9 views from root, locating the ones listed in sViewsWithIds by their id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    /**
     * Clears the tags of the views not found through sViewsWithIds, then schedules a first full
     * binding through invalidateAll.
     */
    init {
        rootLayout.tag = null
        coordinatorLayout.tag = null
        contentLayout.tag = null
        tabLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 236 is the only variable id accepted here; any other id returns false as not handled.
        if (236 == variableId) {
            setViewModel(variable as CardSelectionViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: CardSelectionViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x2 lies in all four masks (0x82, 0xf3, 0x87 and 0x8b), so a new view model
            // recomputes every group.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        super.requestRebind()
    }

    /**
     * Maps an observable field id to its dirty bit and returns true so a rebind is scheduled;
     * unknown ids return false and cause no work. Field 0 stands for a change of the whole object.
     */
    fun onChangeViewModel(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            // Example: field 211 sets 0x4, and only mask 0x87 contains that bit, so only the tab
            // header background is recomputed.
            211 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
            212 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
            // Fields 48, 50 and 51 set bits found only in mask 0xf3, so they rebind just the
            // content background colours.
            48 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
            50 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
            51 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are read and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore stays set for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        // Each holder stays null, or 0, when its inputs are missing, and the apply steps below
        // then skip or fall back accordingly.
        var tabHeaderContents: List<Int>? = null
        var contentBackground: Int? = null
        var bottomSheetBehaviour: CardSelectionBottomSheetBehaviour? = null
        var onTabSelectedListener: TabLayout.OnTabSelectedListener? = null
        var activeColor: Int? = null
        var passiveColor: Int? = null
        var tabHeaderBackground = 0

        if ((dirtyFlags and 0xffL) != 0L) {
            // The behaviour and the listener are built only when a view model exists; otherwise
            // the null checks below skip applying them.
            if ((dirtyFlags and 0x82L) != 0L && viewModel != null) {
                bottomSheetBehaviour = CardSelectionBottomSheetBehaviour(viewModel.bottomSheetCallback)
                onTabSelectedListener = viewModel.onTabSelected
            }
            val tabPosition = viewModel?.observable
            // Registering on every pass moves tracking to the current observable, or drops it when
            // the observable is null, so a replaced observable stops reporting changes.
            updateRegistration(0, tabPosition)
            if ((dirtyFlags and 0xf3L) != 0L && tabPosition != null) {
                // An activeTab of -1 means no tab is chosen, so these colours stay null and the
                // content layout keeps its look. Any other value indexes cardSelectionStyleConfig
                // directly, so it must be a valid position in that list.
                if (tabPosition.activeTab != -1) {
                    activeColor = tabPosition.cardSelectionConfig.get()?.cardSelectionStyleConfig
                        ?.get(tabPosition.activeTab)?.activeColor
                }
                if (tabPosition.activeTab != -1) {
                    passiveColor = tabPosition.cardSelectionConfig.get()?.cardSelectionStyleConfig
                        ?.get(tabPosition.activeTab)?.passiveColor
                }
                if (tabPosition.activeTab != -1) {
                    contentBackground = tabPosition.cardSelectionConfig.get()?.cardSelectionStyleConfig
                        ?.get(tabPosition.activeTab)?.contentBackground
                }
            }
            if ((dirtyFlags and 0x87L) != 0L) {
                var tabHeaderBackgroundRes: Int? = null
                if (tabPosition != null && tabPosition.activeTab != -1) {
                    tabHeaderBackgroundRes = tabPosition.cardSelectionConfig.get()?.cardSelectionStyleConfig
                        ?.get(tabPosition.activeTab)?.tabHeaderBackground
                }
                // safeUnbox turns a missing resource into 0, and that 0 is still passed to
                // setBackgroundRes below.
                tabHeaderBackground = ViewDataBinding.safeUnbox(tabHeaderBackgroundRes)
            }
            if ((dirtyFlags and 0x8bL) != 0L && tabPosition != null) {
                // Produces one header layout per style entry, in list order.
                tabHeaderContents = tabPosition.cardSelectionConfig.get()?.cardSelectionStyleConfig
                    ?.map { it.tabHeaderContent }
            }
        }

        if ((dirtyFlags and 0x82L) != 0L) {
            if (bottomSheetBehaviour != null) {
                cardView.setBottomSheetBehaviour(bottomSheetBehaviour)
            }
            if (onTabSelectedListener != null) {
                tabLayout.addOnTabSelectedListener(onTabSelectedListener)
            }
        }
        if ((dirtyFlags and 0xf3L) != 0L) {
            val layout = contentLayout
            // All three values are required. With contentBackground 0 the layout gets a flat
            // activeColor; otherwise it gets a two-layer drawable.
            if (contentBackground != null && activeColor != null && passiveColor != null) {
                if (contentBackground == 0) {
                    // A resolved colour of 0 leaves the current background as it is.
                    val color = MediaSessionCompat.resolveColorAttr(layout.context, activeColor)
                    if (color != 0) {
                        layout.setBackgroundColor(color)
                    }
                } else {
                    // The resource must be a LayerDrawable whose R.id.foreground and
                    // R.id.background layers are GradientDrawables, or the casts throw. mutate()
                    // keeps the recolouring from spreading to other users of the same drawable
                    // resource.
                    val layerDrawable = ContextCompat.getDrawable(layout.context, contentBackground) as LayerDrawable
                    val foregroundColor = MediaSessionCompat.resolveColorAttr(layout.context, activeColor)
                    if (foregroundColor != 0) {
                        (layerDrawable.findDrawableByLayerId(R.id.foreground).mutate() as GradientDrawable)
                            .setColor(foregroundColor)
                    }
                    // The passive colour tints the background layer, while the active colour tints
                    // the foreground.
                    val backgroundColor = MediaSessionCompat.resolveColorAttr(layout.context, passiveColor)
                    if (backgroundColor != 0) {
                        (layerDrawable.findDrawableByLayerId(R.id.background).mutate() as GradientDrawable)
                            .setColor(backgroundColor)
                    }
                    layout.background = layerDrawable
                }
            }
        }
        if ((dirtyFlags and 0x87L) != 0L) {
            MediaSessionCompat.setBackgroundRes(tabLayout, tabHeaderBackground)
        }
        if ((dirtyFlags and 0x8bL) != 0L) {
            val layout = tabLayout
            if (tabHeaderContents != null) {
                // Each entry appends a tab at the current tabCount without selecting it, so the
                // tab order follows the style list.
                for (tabHeaderContent in tabHeaderContents) {
                    val tab = layout.newTab()
                    tab.setCustomView(tabHeaderContent)
                    layout.addTab(tab, layout.tabCount, false)
                }
            }
        }
    }

    /**
     * Returns true while any bit is set, including the 0x80 left by init before the first
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits. 0x80 is in every mask, so all groups
            // recompute on the next pass.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only local field 0, the registered observable, is tracked; changes reported for any
        // other local field are ignored.
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModel(fieldId)
    }

    companion object {
        /**
         * Maps view ids to slots 4 to 8 of the mapped views array, matching the casts in the
         * primary constructor.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 4)
            sViewsWithIds.put(R.id.nav_host_content_fragment, 5)
            sViewsWithIds.put(R.id.guideline, 6)
            sViewsWithIds.put(R.id.bottom_sheet_view_container, 7)
            sViewsWithIds.put(R.id.nav_host_bottom_sheet, 8)
        }
    }
}
