/*
 * Binds the header row of the transaction list. A balance unit, a balance value, an expiring
 * amount, an expiry-label visibility flag and a content description come from the header view
 * model's observable, and a click on the root layout posts to the view model's details event.
 * Changes are tracked as bits in dirtyFlags: the setters, invalidateAll and observable field
 * changes set bits and request a rebind, and executeBindings applies only the views whose masks
 * are hit. The observable is registered as local field 0, and clicks reach onViewClick through
 * clickCallback.
 */
package de.jaltavo.app.accountbalance.databinding

import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import de.jaltavo.app.accountbalance.generated.callback.OnClickListener
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemHeaderViewModel
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemHeaderViewModelObservable
import mx.payback.client.android.R

/**
 * Slots 1 to 4 are tagged text views, slot 5 is the button found through sViewsWithIds, and slot 0
 * is the root layout.
 */
class AccountBalanceTransactionHeaderItemBindingImpl private constructor(bindingComponent: DataBindingComponent?,
                                                                         root: View,
                                                                         bindings: Array<Any?>
                                                                        ) : AccountBalanceTransactionHeaderItemBinding(bindingComponent, root, 1,
        bindings[5] as Button, bindings[2] as TextView, bindings[1] as TextView, bindings[4] as TextView, bindings[3] as TextView), OnClickListener.Listener {
    /**
     * Bit 1 is the whole observable, 2 is a new view model, 0x4/0x8/0x10/0x20/0x40 are field ids
     * 1/3/2/84/83, and 0x80 is a full refresh. The starting -1 is replaced by 0x80 when init calls
     * invalidateAll.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val clickCallback: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?,
                root: View
               ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
            null, sViewsWithIds))

    init {
        titleText.setTag(null)
        dateText.setTag(null)
        amountText.setTag(null)
        countText.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The id 1 reaches onViewClick as sourceId, which that method does not read.
        this.clickCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (236 == variableId) {
            setItemHeaderViewModel(variable as AccountBalanceTransactionItemHeaderViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItemHeaderViewModel(itemHeaderViewModel: AccountBalanceTransactionItemHeaderViewModel?) {
        this.itemHeaderViewModel = itemHeaderViewModel
        // Bit 2 is in every mask, so swapping view models refreshes all views; the notify uses the
        // same id 236 that setVariable accepts.
        synchronized(this) { dirtyFlags = dirtyFlags or 2L }
        notifyPropertyChanged(236)
        requestRebind()
    }

    // Marks the bindings that depend on the changed observable field id as dirty.
    fun onChangeItemHeaderViewModelObservable(fieldId: Int): Boolean = if (fieldId == 0) {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        true
    } else if (fieldId == 1) {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
        true
    } else if (fieldId == 3) {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
        true
    } else if (fieldId == 2) {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
        true
    } else if (fieldId == 84) {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
        true
    } else if (fieldId == 83) {
        synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
        true
    } else false

    override fun onViewClick(sourceId: Int, callbackArg_0: View?) {
        val viewModel = itemHeaderViewModel
        // Without a view model a click does nothing. Otherwise Unit is posted, so the event
        // carries no payload.
        viewModel?.openAccountBalanceDetailsLiveEvent?.setValue(Unit)
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        val viewModelBindings: AccountBalanceTransactionItemHeaderViewModelObservable?
        var itemHeaderViewModelAccountBalanceUnit: String? = null
        var itemHeaderViewModelExpireLabelVisibility = false
        var itemHeaderViewModelAccountBalanceValue: String? = null
        var itemHeaderViewModelAccountBalanceContentDescription: String? = null
        var itemHeaderViewModelExpireAmount: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // Reading and clearing together under the lock keeps any bit set during this pass for
            // the next one.
            this.dirtyFlags = 0
        }
        val viewModel = itemHeaderViewModel
        // 255 covers all eight bits, so any pending change re-reads the observable and
        // re-registers it as local field 0.
        if (dirtyFlags and 255L != 0L) {
            viewModelBindings = viewModel?.observable
            updateRegistration(0, viewModelBindings)
        } else viewModelBindings = null
        // Each mask is a sum of bits, e.g. 147 = 0x80+0x10+2+1 ties field 2 to titleText. Likewise
        // 163 ties field 84 to countText, 139 field 3 to dateText, 195 field 83 to amountText, and
        // 135 field 1 to the root's content description. Without an observable the defaults (null,
        // false) are written.
        if (dirtyFlags and 147L != 0L && viewModelBindings != null) itemHeaderViewModelAccountBalanceUnit = viewModelBindings.accountBalanceUnit
        if (dirtyFlags and 163L != 0L && viewModelBindings != null) itemHeaderViewModelExpireLabelVisibility = viewModelBindings.expireLabelVisibility
        if (dirtyFlags and 139L != 0L && viewModelBindings != null) itemHeaderViewModelAccountBalanceValue = viewModelBindings.accountBalanceValue
        if (dirtyFlags and 195L != 0L && viewModelBindings != null) itemHeaderViewModelExpireAmount = viewModelBindings.expireAmount
        if (dirtyFlags and 135L != 0L && viewModelBindings != null) itemHeaderViewModelAccountBalanceContentDescription = viewModelBindings.accountBalanceContentDescription
        // Only bit 0x80 attaches the listener, so it is set after invalidateAll and not on each
        // view-model change. It still serves later view models because onViewClick reads the
        // current one at click time.
        if (dirtyFlags and 128L != 0L) rootLayout.setOnClickListener(this.clickCallback)
        if (dirtyFlags and 147L != 0L) TextViewBindingAdapter.setText(titleText, itemHeaderViewModelAccountBalanceUnit)
        if (dirtyFlags and 135L != 0L) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) rootLayout.setContentDescription(itemHeaderViewModelAccountBalanceContentDescription)
        if (dirtyFlags and 195L != 0L) MediaSessionCompat.setTextOrHide(amountText, itemHeaderViewModelExpireAmount)
        if (dirtyFlags and 139L != 0L) TextViewBindingAdapter.setText(dateText, itemHeaderViewModelAccountBalanceValue)
        if (dirtyFlags and 163L != 0L) MediaSessionCompat.setVisible(countText, itemHeaderViewModelExpireLabelVisibility)
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        // Assigns rather than ORs; 0x80 alone matches every mask, including the listener-only one.
        synchronized(this) { dirtyFlags = 0x80L }
        requestRebind()
    }

    /**
     * Only local field 0, the observable, is watched; any other id returns false without marking
     * anything dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> {
            `object` as AccountBalanceTransactionItemHeaderViewModelObservable?
            onChangeItemHeaderViewModelObservable(fieldId)
        }
        else -> false
    }

    companion object {

        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // The button with this id fills slot 5; mapBindings is told to expect 6 slots.
            put(R.id.account_balance_info, 5)
        }
    }
}
