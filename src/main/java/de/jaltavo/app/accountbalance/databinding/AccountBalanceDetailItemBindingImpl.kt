/*
 * Binds one account-balance detail tile by copying four values from the view model's observable
 * into the views: a label text, an icon resource, an icon content description and a card
 * background colour attribute. The setters, invalidateAll and observable field changes only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them under the lock and updates only the views whose masks match. The observable is
 * registered as local field 0, so its changes come back through onFieldChange.
 */
package de.jaltavo.app.accountbalance.databinding

import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.material.card.MaterialCardView
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItemViewModel
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItemViewModelObservable
import mx.payback.client.android.R

/**
 * The bindings slots come from the layout: 0 is the card, 1 the icon, 2 the label, and 3 the view
 * found through sViewsWithIds.
 */
class AccountBalanceDetailItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : AccountBalanceDetailItemBinding(bindingComponent, root, 1, bindings[3] as LinearLayout, bindings[1] as ImageView, bindings[2] as TextView) {
    val cardView: MaterialCardView
    /**
     * Starts with every bit set, but init replaces that with 64 through invalidateAll. Bit 1 is
     * the whole observable, 2 is a new view model, 4/8/16/32 are field ids 218/100/101/214, and 64
     * is a full refresh.
     */
    var dirtyFlags = -1L

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        icon.setTag(null)
        label.setTag(null)
        cardView = bindings[0] as MaterialCardView
        cardView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (236 == variableId) {
            setViewModel(variable as AccountBalanceDetailItemViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: AccountBalanceDetailItemViewModel?) {
        this.viewModel = viewModel
        // Bit 2 is part of every mask in executeBindings, so setting a new view model refreshes
        // all four views; the notify uses the same id 236 that setVariable accepts.
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(236)
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        val viewModelObservable: AccountBalanceDetailItemViewModelObservable?
        var text: String? = null
        var viewModelIconRes = 0
        var viewModelCardBackgroundColorAttr = 0
        var viewModelContentDescription: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // Reading and clearing under one lock means bits set by another thread after the
            // snapshot are kept for the next pass instead of being lost.
            this.dirtyFlags = 0
        }
        val viewModel = viewModel
        // 127 covers all seven bits, so any pending change re-reads the observable and moves the
        // local field 0 registration to the current one.
        if (dirtyFlags and 127L != 0L) {
            viewModelObservable = viewModel?.observable
            updateRegistration(0, viewModelObservable)
        } else viewModelObservable = null
        // Each mask is a sum of bits, e.g. 99 = 64+32+2+1: the label text is re-read on a full
        // refresh, a new view model, a whole-observable change or field 214. Likewise 83 ties
        // field 101 to the icon, 71 ties field 218 to the card colour and 75 ties field 100 to the
        // content description. With a null observable the defaults (null, 0) are still written to
        // the views.
        if (dirtyFlags.and(99L) != 0L && viewModelObservable != null) text = viewModelObservable.text
        if (dirtyFlags.and(83L) != 0L && viewModelObservable != null) viewModelIconRes = viewModelObservable.imageResourceId
        if (dirtyFlags.and(71L) != 0L && viewModelObservable != null) viewModelCardBackgroundColorAttr = viewModelObservable.tileBackgroundColorAttr
        if (dirtyFlags.and(75L) != 0L && viewModelObservable != null) viewModelContentDescription = viewModelObservable.imageContentDescription
        if (dirtyFlags.and(75L) != 0L) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) icon.setContentDescription(viewModelContentDescription)
        if (dirtyFlags.and(83L) != 0L) MediaSessionCompat.setImageRes(icon, viewModelIconRes)
        if (dirtyFlags.and(99L) != 0L) TextViewBindingAdapter.setText(label, text)
        if (dirtyFlags.and(71L) != 0L) cardView.setCardBackgroundColor(MediaSessionCompat.resolveColorAttr(cardView.getContext(), viewModelCardBackgroundColorAttr))
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Assigns rather than ORs. Bit 64 alone matches every mask, so the next pass rewrites
        // every view.
        synchronized(this) { dirtyFlags = 64 }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> {
            `object` as AccountBalanceDetailItemViewModelObservable?
            onChangeViewModelObservable(fieldId)
        }
        else -> false
    }

    // Marks the bindings that depend on the changed observable field id as dirty.
    fun onChangeViewModelObservable(fieldId: Int): Boolean {
        // Field id 0 sets bit 1, which every mask contains, so a whole-observable change refreshes
        // everything; ids not listed set nothing and return false.
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        } else if (fieldId == 218) {
            synchronized(this) { dirtyFlags = dirtyFlags or 4L }
            return true
        } else if (fieldId == 100) {
            synchronized(this) { dirtyFlags = dirtyFlags or 8L }
            return true
        } else if (fieldId == 101) {
            synchronized(this) { dirtyFlags = dirtyFlags or 16L }
            return true
        } else if (fieldId == 214) {
            synchronized(this) { dirtyFlags = dirtyFlags or 32L }
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // The view with this id fills bindings slot 3, which the constructor casts to
            // LinearLayout; mapBindings expects 4 slots.
            put(R.id.account_balance_detail_tile_item, 3)
        }
    }
}
