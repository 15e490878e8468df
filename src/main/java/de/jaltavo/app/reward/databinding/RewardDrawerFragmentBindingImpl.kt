/*
 * Binds a reward drawer screen's views to a RewardDrawerViewModel and its observable, turning each
 * change notification into a bit of a dirty mask. setViewModel, invalidateAll and
 * onChangeViewModel only set bits under a lock and request a rebind. executeBindings then takes
 * and clears the mask, reads the observable's texts, fills their placeholders with formatted point
 * amounts and writes only the views whose mask bits are set. Clicks on the subline and the action
 * button come back through onItemClick, which posts either a refresh or the button's target URL to
 * the view model's events.
 */
package de.jaltavo.app.reward.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import de.jaltavo.app.reward.generated.callback.OnClickListener
import de.jaltavo.app.reward.ui.drawer.RewardDrawerViewModel
import de.jaltavo.app.reward.ui.drawer.RewardDrawerViewModelObservable
import mx.payback.client.android.R

open class RewardDrawerFragmentBindingImpl  
 /**
  * Index 0 of mapBindings is the root ConstraintLayout, and indices 1 to 8 are cast to the views
  * passed to the base class. The 1 before them matches the single local field, id 0, that
  * onFieldChange handles.
  */
 private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>
 ) : RewardDrawerFragmentBinding(bindingComponent, root, 1
 , mapBindings!![6] as ViewPager2
, mapBindings!![4] as Button
, mapBindings!![3] as TextView
, mapBindings!![5] as MaterialCardView
, mapBindings!![7] as RecyclerView
, mapBindings!![8] as Guideline
, mapBindings!![2] as TextView
, mapBindings!![1] as TextView
) , OnClickListener.Listener{

    // ===========================================================
    // Fields
    // ===========================================================

    @JvmField
    var dirtyFlags : Long = -1 

    // views
    @JvmField
    val mboundView0 : ConstraintLayout

    // listeners
    @JvmField
    val mCallback334 : View.OnClickListener?
    @JvmField
    val mCallback333 : View.OnClickListener?

    // ===========================================================
    // Constructor
    // ===========================================================
    constructor(bindingComponent : DataBindingComponent?, view: View ) : 
        this( bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, 
              null, sViewsWithIds ))
    // ===========================================================
    // Construction
    // ===========================================================
    init {   
        this.actionButton.setTag(null)
        this.title.setTag(null)
        mboundView0 = mapBindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        this.headlineText.setTag(null)
        this.sublineText.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback333 = OnClickListener(this, 1)
        // The source ids 1 and 2 are the ones onItemClick switches on: 1 is attached to the
        // subline and 2 to the action button in the 0x40 branch of executeBindings.
        mCallback334 = OnClickListener(this, 2)
        // invalidateAll() sets dirtyFlags to 0x40, a bit every mask in executeBindings() includes,
        // so every view is set when executeBindings() next runs.
        invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray()
        /**
         * Maps views that have ids but no expressions to their indices in mapBindings. These
         * indices must match the casts in the private constructor: 5 is the card, 6 the pager, 7
         * the recycler view and 8 the guideline.
         */
        init {
            sViewsWithIds.put(R.id.ic_drag,5) 
            sViewsWithIds.put(R.id.account_balance_reward_drawer_view_pager,6) 
            sViewsWithIds.put(R.id.recyclerView,7) 
            sViewsWithIds.put(R.id.toolbar_guideline,8) 
        }
    }
    // ===========================================================
    // Properties
    // ===========================================================
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 236, the same id notified in setViewModel, is accepted. Any other id
        // returns false and leaves the binding unchanged, and the cast throws for a non-null
        // object of another type.
        if (236 == variableId) {
            setViewModel(variable as RewardDrawerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel : RewardDrawerViewModel?) {
        // The field is assigned before the 0x2 bit is set, so a rebind triggered by that bit reads
        // the new view model.
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 0x2 means the view model reference changed, and every text mask in executeBindings() includes
            // it.
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }
    // ===========================================================
    // Methods
    // ===========================================================
    override fun invalidateAll() {
        synchronized(this) { 
            // This assigns rather than ORs, because 0x40 alone covers every mask in executeBindings().
            dirtyFlags = 0x40L 
        }
        requestRebind()
    }

    override fun hasPendingBindings() : Boolean {
        synchronized(this) { 
            // Any set bit counts as pending, including the 0x40 left by the invalidateAll call in
            // init.
            if (dirtyFlags != 0L) 
                return true
        }
        return false
    }

    override fun onFieldChange (localFieldId : Int, 
        observable_ : Any?, fieldId : Int) : Boolean {
        when (localFieldId) { 
            0 -> { 
                // Only local field 0 is watched, the observable registered in executeBindings(). The cast throws
                // if an object of another type arrives.
                observable_ as RewardDrawerViewModelObservable?
                return onChangeViewModel(fieldId)
            }
        }
        // No other local field ids are registered, so they report no change.
        return false
    }

    // fieldId is the id of the changed property of the view model's observable
    fun onChangeViewModel(fieldId : Int) : Boolean {
        // Each field id sets one bit: 0 sets 0x1, 164 sets 0x4 (subline), 162 sets 0x8 (headline),
        // 161 sets 0x10 (title) and 159 sets 0x20 (action button). Unlisted ids return false and
        // mark nothing.
        when (fieldId) {
            // Bit 0x1 is in every text mask, so a change with field id 0 rebinds all four texts.
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
            164 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
            162 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
            161 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
            159 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var localDirtyFlags = 0L 
        // The mask is copied and cleared in one locked step, so a bit set by another thread during
        // this pass stays in dirtyFlags for the next pass.
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0x0L
        } 
        var viewModelRewardHeaderHeadlinePlaceHolderText:Spannable?  = null
        var viewModelRewardCategoryHeader:kotlin.String?  = null
        var viewModelRewardActionButton:kotlin.String?  = null
        var viewModelRewardHeaderSublinePlaceHolderText:kotlin.String?  = null
        // Field is viewModel.observable
        var viewModelObservable : RewardDrawerViewModelObservable? = null

        val viewModel  = this.viewModel

        // 0x7f covers every bit, so any pending change rereads the observable and renews its
        // registration as local field 0.
        if ((localDirtyFlags  and 0x7fL) != 0L) {
            if (viewModel  != null) {
                viewModelObservable = viewModel.observable
            }
            // With a null view model, null is registered here, and every text local below stays
            // null.
            updateRegistration(0, viewModelObservable)

            // Each text mask is 0x40, 0x2 and 0x1 plus one field bit; for the title that bit is
            // 0x10.
            if ((localDirtyFlags  and 0x53L) != 0L && viewModelObservable != null) {
                viewModelRewardCategoryHeader = viewModelObservable.rewardCategoryHeader
            }

            // For the subline, bit 0x4 applies. Every {%1} becomes the formatted available points
            // and every {%2} the expiring points, each followed by the sign_points string.
            if ((localDirtyFlags  and 0x47L) != 0L && viewModelObservable != null) {
                val sublineText = viewModelObservable.rewardHeaderSubline
                val availablePointsText = "%s%s".format(
                    MediaSessionCompat.formatPoints(viewModelObservable.availablePointsAmount),
                    viewModelObservable.resourceHelper.getString(R.string.sign_points))
                val sublineWithAvailablePoints = sublineText.replace("{%1}", availablePointsText)
                val pointsToExpireText = "%s%s".format(
                    MediaSessionCompat.formatPoints(viewModelObservable.pointsToExpireAmount),
                    viewModelObservable.resourceHelper.getString(R.string.sign_points))
                viewModelRewardHeaderSublinePlaceHolderText = sublineWithAvailablePoints.replace("{%2}", pointsToExpireText)
            }

            // For the headline, bit 0x8 applies. The headline gets the same replacements as the
            // subline, and its inserted amounts are then marked with spans.
            if ((localDirtyFlags  and 0x4bL) != 0L && viewModelObservable != null) {
                val availablePointsText = "%s%s".format(
                    MediaSessionCompat.formatPoints(viewModelObservable.availablePointsAmount),
                    viewModelObservable.resourceHelper.getString(R.string.sign_points))
                val pointsToExpireText = "%s%s".format(
                    MediaSessionCompat.formatPoints(viewModelObservable.pointsToExpireAmount),
                    viewModelObservable.resourceHelper.getString(R.string.sign_points))
                // Indices are taken before replacement, so either span may need a shift
                // below.
                var availablePointsIndex = viewModelObservable.rewardHeaderHeadline.indexOf("{%1}")
                var pointsToExpireIndex = viewModelObservable.rewardHeaderHeadline.indexOf("{%2}")
                // For example, take "Use {%1} by {%2}" with a six-character available text. {%1}
                // is at 4 and {%2} at 12, so after replacement the available text starts at 4 and
                // the expiring text at 12 + 6 − 4 = 14.
                val headline = SpannableString.valueOf(viewModelObservable.rewardHeaderHeadline
                    .replace("{%1}", availablePointsText)
                    .replace("{%2}", pointsToExpireText))
                // both point amounts are shown enlarged
                if (availablePointsIndex != -1) {
                    // the second placeholder before the first one has been replaced by the expiring points text
                    if (pointsToExpireIndex != -1 && pointsToExpireIndex < availablePointsIndex) {
                        availablePointsIndex += pointsToExpireText.length - "{%2}".length
                    }
                    // Only the first {%1} gets a span, and its end is its start plus the inserted
                    // text's length.
                    headline.setSpan(RelativeSizeSpan(1.25f), availablePointsIndex, availablePointsText.length + availablePointsIndex, 33)
                }
                if (pointsToExpireIndex != -1) {
                    // the first placeholder before the second one has been replaced by the available points text
                    if (availablePointsIndex != -1 && availablePointsIndex < pointsToExpireIndex) {
                        pointsToExpireIndex += availablePointsText.length - "{%1}".length
                    }
                    headline.setSpan(RelativeSizeSpan(1.25f), pointsToExpireIndex, pointsToExpireText.length + pointsToExpireIndex, 33)
                }
                viewModelRewardHeaderHeadlinePlaceHolderText = headline
            }

            // For the action button, bit 0x20 applies.
            if ((localDirtyFlags  and 0x63L) != 0L && viewModelObservable != null) {
                viewModelRewardActionButton = viewModelObservable.rewardActionButton
            }
        }
        // batch finished
        if ((localDirtyFlags  and 0x40L) != 0L) {
            this.actionButton.setOnClickListener(mCallback334)
            this.sublineText.setOnClickListener(mCallback333)
        }
        // Each view is written only when its own mask matches. A local left null because the view
        // model or observable was null is written as null.
        if ((localDirtyFlags  and 0x63L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, viewModelRewardActionButton)
        }
        if ((localDirtyFlags  and 0x53L) != 0L) {
            TextViewBindingAdapter.setText(this.title, viewModelRewardCategoryHeader)
        }
        if ((localDirtyFlags  and 0x4bL) != 0L) {
            TextViewBindingAdapter.setText(this.headlineText, viewModelRewardHeaderHeadlinePlaceHolderText)
        }
        if ((localDirtyFlags  and 0x47L) != 0L) {
            TextViewBindingAdapter.setText(this.sublineText, viewModelRewardHeaderSublinePlaceHolderText)
        }
    }
    // ===========================================================
    // Listener Impl
    // ===========================================================
    
    final override fun onItemClick(sourceId : Int, callbackArg_0: View?) {
        when(sourceId)
        {
            // Source id 2 is the action button: it posts the observable's target URL to
            // stringEvent, and the click is ignored while no view model is set.
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.stringEvent.setValue(viewModel.observable.rewardActionButtonTargetUrl)
                }
            }
            // Source id 1 is the subline: it posts Unit to refreshEvent.
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.refreshEvent.setValue(Unit)
                }
            }
        }
    }
}
