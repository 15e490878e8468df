/*
 * Binds one transaction row. The item view model's observable supplies an amount and its colour
 * attribute, a date, a logo URL, a partner name, a sub-headline, and the visibility and tint of a
 * details arrow. Two callbacks lead back into the binding: a click on the root posts the view
 * model's transaction to its detail event, and an image loading error triggers onRetry, which
 * replaces the logo URL with a fallback built from the account-balance configuration. Every change
 * only sets bits in dirtyFlags and requests a rebind; executeBindings takes a snapshot of those
 * bits, clears them and updates the views whose masks match.
 */
package de.jaltavo.app.accountbalance.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import de.jaltavo.app.accountbalance.generated.callback.OnClickListener
import de.jaltavo.app.accountbalance.generated.callback.OnImageLoadingError
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModelObservable
import mx.payback.client.android.R

/**
 * sViewsWithIds is null here, so all seven slots come from tagged views, with slot 0 the root
 * layout.
 */
class AccountBalanceTransactionItemBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : AccountBalanceTransactionItemBinding(bindingComponent, root, 1, bindings[5] as TextView, bindings[2] as TextView, bindings[1] as ImageView, bindings[3] as TextView, bindings[4] as TextView, bindings[6] as ImageView), OnImageLoadingError.Listener, OnClickListener.Listener {
    /**
     * Bit 1 is the whole observable and 2 a new view model. 0x4, 0x8, 0x10, 0x20, 0x40, 0x80,
     * 0x100 and 0x200 are field ids 124, 58, 140, 204, 15, 16, 194 and 228, and 0x400 is a full
     * refresh. The starting -1 becomes 0x400 in init.
     */
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val imageErrorCallback: de.jaltavo.core.ui.widget.OnImageLoadingError
    val clickCallback: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null))

    init {
        this.titleText.setTag(null)
        this.dateText.setTag(null)
        this.iconImage.setTag(null)
        this.amountText.setTag(null)
        this.statusText.setTag(null)
        val view0 = bindings[0] as ConstraintLayout
        this.rootLayout = view0
        this.rootLayout.setTag(null)
        this.arrowImage.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The ids 2 and 1 tell the two callbacks apart; onRetry and onViewClick take them as
        // sourceId but do not read them.
        this.imageErrorCallback = OnImageLoadingError(this, 2)
        this.clickCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (236 == variableId) {
            setViewModel(variable as AccountBalanceTransactionItemViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: AccountBalanceTransactionItemViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 2 is in every mask, so a new view model refreshes the whole row.
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    // Marks the bindings that depend on the changed observable field id as dirty.
    fun onChangeViewModelObservable(fieldId: Int): Boolean {
        // Field id 0 sets bit 1, which every mask includes; ids not listed return false and mark
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x1L
            }
            return true
        }
        if (fieldId == 124) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x4L
            }
            return true
        }
        if (fieldId == 58) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x8L
            }
            return true
        }
        if (fieldId == 140) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x10L
            }
            return true
        }
        if (fieldId == 204) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x20L
            }
            return true
        }
        if (fieldId == 15) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x40L
            }
            return true
        }
        if (fieldId == 16) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x80L
            }
            return true
        }
        if (fieldId == 194) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x100L
            }
            return true
        }
        if (fieldId == 228) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * This is the listener handed to imageErrorCallback. A null view model, config value or
     * fallback short name anywhere in the chain makes it do nothing. Otherwise the URL built from
     * the short name is written to logoUrl on the observable, and it only reaches iconImage on a
     * pass where a bit of mask 0x407 is set.
     */
    override fun onRetry(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val repositoryData = viewModel.accountBalanceConfig.getValue()
            if (repositoryData != null) {
                val data = repositoryData.fallbackImageShortname
                if (data != null) {
                    val viewModelObservable = viewModel.observable
                    val viewModelUrlBuilderBuildUrl = viewModel.urlBuilder.buildUrl(data)
                    viewModelObservable.logoUrl = viewModelUrlBuilderBuildUrl
                }
            }
        }
    }

    /**
     * Posts the transaction held by the view model at click time, so a recycled row reports its
     * current item. With no view model or no detail event it does nothing.
     */
    override fun onViewClick(sourceId: Int, callbackArg_0: View?) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            val liveData = viewModel.detailEvent
            if (liveData != null) {
                val viewModel2 = viewModel.transaction
                liveData.setValue(viewModel2)
            }
        }
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        val viewModel: AccountBalanceTransactionItemViewModel?
        var viewModelDate: String? = null
        var viewModelTransactionDetailsHintTintAttr = 0
        var viewModelShowTransactionDetails = false
        var viewModelAmountColorAttr = 0
        var viewModelAmount: String? = null
        var viewModelSubHeadline: String? = null
        var viewModelPartnerName: String? = null
        var viewModelLogoUrl: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            // The snapshot and the reset share one lock, so bits set while views are being updated
            // survive for the next pass.
            this.dirtyFlags = 0
        }
        viewModel = this.viewModel
        // 0x7ff covers all eleven bits. Every later mask is a subset of it, so when this block is
        // skipped no view is touched either.
        if ((dirtyFlags and 0x7ff) != 0L) {
            val viewModelObservable: AccountBalanceTransactionItemViewModelObservable? = viewModel?.observable
            updateRegistration(0, viewModelObservable)
            // Each mask is a sum of bits, e.g. 0x603 = 0x400+0x200+2+1: the arrow tint is re-read
            // on a full refresh, a new view model, a whole-observable change or field 228. The
            // others follow the same pattern: 0x483 for field 16, 0x443 for 15, 0x413 for 140,
            // 0x503 for 194, 0x423 for 204, 0x407 for 124 and 0x40b for 58.
            if ((dirtyFlags and 0x603) != 0L) {
                // With no observable the local defaults (null, 0, false) are kept and still
                // written to the views below.
                if (viewModelObservable != null) {
                    viewModelTransactionDetailsHintTintAttr = viewModelObservable.transactionDetailsHintTintAttr
                }
            }
            if ((dirtyFlags and 0x483) != 0L) {
                if (viewModelObservable != null) {
                    viewModelAmountColorAttr = viewModelObservable.amountColorAttr
                }
            }
            if ((dirtyFlags and 0x443) != 0L) {
                if (viewModelObservable != null) {
                    viewModelAmount = viewModelObservable.amount
                }
            }
            if ((dirtyFlags and 0x413) != 0L) {
                if (viewModelObservable != null) {
                    viewModelPartnerName = viewModelObservable.partnerName
                }
            }
            if ((dirtyFlags and 0x503) != 0L) {
                if (viewModelObservable != null) {
                    viewModelShowTransactionDetails = viewModelObservable.showTransactionDetails
                }
            }
            if ((dirtyFlags and 0x423) != 0L) {
                if (viewModelObservable != null) {
                    viewModelSubHeadline = viewModelObservable.subHeadline
                }
            }
            if ((dirtyFlags and 0x407) != 0L) {
                if (viewModelObservable != null) {
                    viewModelLogoUrl = viewModelObservable.logoUrl
                }
            }
            if ((dirtyFlags and 0x40b) != 0L) {
                if (viewModelObservable != null) {
                    viewModelDate = viewModelObservable.date
                }
            }
        }
        // The amount string and, under 0x483, its colour attribute both go to titleText, while the
        // partner name goes to amountText and the sub-headline to statusText.
        if ((dirtyFlags and 0x443) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelAmount)
        }
        if ((dirtyFlags and 0x483) != 0L) {
            MediaSessionCompat.setTextColorAttr(this.titleText, viewModelAmountColorAttr)
        }
        if ((dirtyFlags and 0x40b) != 0L) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDate)
        }
        if ((dirtyFlags and 0x407) != 0L) {
            // The logo load is given imageErrorCallback, which lets a failed load call onRetry.
            MediaSessionCompat.loadImage(this.iconImage, viewModelLogoUrl, false, null, null, this.imageErrorCallback, null, null, null, null)
        }
        if ((dirtyFlags and 0x413) != 0L) {
            TextViewBindingAdapter.setText(this.amountText, viewModelPartnerName)
        }
        if ((dirtyFlags and 0x423) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelSubHeadline)
        }
        // Only a full refresh attaches the click listener; onViewClick reads the current view
        // model, so later view models need no new listener.
        if ((dirtyFlags and 0x400) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback)
        }
        if ((dirtyFlags and 0x503) != 0L) {
            MediaSessionCompat.setVisible(this.arrowImage, viewModelShowTransactionDetails)
        }
        if ((dirtyFlags and 0x603) != 0L) {
            MediaSessionCompat.setImageTintAttr(this.arrowImage, viewModelTransactionDetailsHintTintAttr)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x400 alone matches every mask, so the next pass rewrites
            // every view and attaches the listener.
            dirtyFlags = 0x400L
        }
        requestRebind()
    }

    /**
     * Only local field 0, the observable registered in executeBindings, is handled; other ids
     * return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as AccountBalanceTransactionItemViewModelObservable?
                return onChangeViewModelObservable(fieldId)
            }
        }
        return false
    }

}
