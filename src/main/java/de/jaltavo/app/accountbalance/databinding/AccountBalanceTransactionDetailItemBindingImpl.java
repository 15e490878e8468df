/*
 * Binds one transaction detail row to its view model: the date, title and amount texts and the
 * amount's colour attribute. Pending work is a bit set filled by setViewModel, invalidateAll and
 * property callbacks from the model's observable. executeBindings copies and clears it and
 * re-registers on the current observable. It then reads and applies only the properties whose
 * masks match the pending bits.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.accountbalance.ui.transactions.details.item.AccountBalanceTransactionDetailItemViewModel;
import de.jaltavo.app.accountbalance.ui.transactions.details.item.AccountBalanceTransactionDetailItemViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;

import mx.payback.client.android.R;

public class AccountBalanceTransactionDetailItemBindingImpl extends AccountBalanceTransactionDetailItemBinding {

    /**
     * Dirty bits: 1 means the whole observable changed, 2 the model was replaced, 4, 8, 16 and 32
     * single properties, and 64 a full refresh. It starts at -1 until the constructor calls
     * invalidateAll.
     */
    public long bindingFlags = -1;

    public AccountBalanceTransactionDetailItemBindingImpl(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        // Four slots, all from binding tags: 0 is the root, 1 the title, 2 the date, 3 the amount.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AccountBalanceTransactionDetailItemBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Order must match the base constructor's date, title, amount, root parameters.
        super(bindingComponent,
              root,
              1,
              (TextView) bindings[2],
              (TextView) bindings[1],
              (TextView) bindings[3],
              (ConstraintLayout) bindings[0]);

        this.dateText.setTag(null);

        this.titleText.setTag(null);

        this.amountText.setTag(null);

        this.rootLayout.setTag(null);

        // Stores the binding on the root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind of all four properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask, so one bit refreshes every text and the colour.
            bindingFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (bindingFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 236 is accepted; other ids return false, and a wrong object type throws
        // ClassCastException.
        if (236 == variableId) {
            setViewModel((AccountBalanceTransactionDetailItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final @Nullable AccountBalanceTransactionDetailItemViewModel variable) {
        this.viewModel = variable;
        synchronized (this) { bindingFlags |= 2; }
        notifyPropertyChanged(236);
        // Defers the view update to executeBindings.
        requestRebind();
    }

    // Field ids are the binding ids of the observable's properties
    public final boolean onChangeViewModel(int fieldId) {
        // Id 0 sets bit 1, which every mask contains, so a whole-object change refreshes all
        // views.
        if (fieldId == 0) {
            synchronized (this) {
                bindingFlags |= 1;
                return true;
            }
        }
        // Ids 111, 29, 15 and 16 map to bits 4, 8, 16 and 32. These feed the title, date, amount
        // and colour masks 71, 75, 83 and 99.
        if (fieldId == 111) {
            synchronized (this) {
                bindingFlags |= 4;
                return true;
            }
        }
        if (fieldId == 29) {
            synchronized (this) {
                bindingFlags |= 8;
                return true;
            }
        }
        if (fieldId == 15) {
            synchronized (this) {
                bindingFlags |= 16;
                return true;
            }
        }
        if (fieldId == 16) {
            synchronized (this) {
                bindingFlags |= 32;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the observable registered in executeBindings, is watched.
        if (localFieldId != 0) {
            return false;
        }
        AccountBalanceTransactionDetailItemViewModelObservable observable = (AccountBalanceTransactionDetailItemViewModelObservable) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Copies and clears under the lock, so changes made during binding schedule another
            // pass.
            flags = bindingFlags;
            bindingFlags = 0;
        }

        final BaseViewModel model = viewModel;

        int amountTextViewColorAmountColorAttribute  = 0;
        String dateTextViewDateText = null;
        String amountTextViewAmount = null;
        String titleTextViewHeadline = null;

        // 127 covers all seven bits.
        if ((flags & 127) != 0) {
            AccountBalanceTransactionDetailItemViewModelObservable obsViewModel = null;
            if (model != null) { obsViewModel = (AccountBalanceTransactionDetailItemViewModelObservable) model.getObservable(); }

            // Moves the listener to the current observable; a null model only unregisters.
            updateRegistration(0, obsViewModel);

            // 75 = 64+8+2+1, 71 = 64+4+2+1, 99 = 64+32+2+1 and 83 = 64+16+2+1. Example: a change
            // to property 16 leaves flags at 32, so only the colour is read and applied, and the
            // amount text is left as it is.
            if ((flags & 75) != 0) { if (obsViewModel != null) { dateTextViewDateText = (String) obsViewModel.getBlockedText(); } }
            if ((flags & 71) != 0) { if (obsViewModel != null) { titleTextViewHeadline = (String) obsViewModel.getLabel(); } }
            // Number.intValue accepts any numeric type the getter returns. Without an observable,
            // the colour attribute passed on stays 0.
            if ((flags & 99) != 0) { if (obsViewModel != null) { amountTextViewColorAmountColorAttribute = ((Number) obsViewModel.getAmountColorAttr()).intValue(); } }
            if ((flags & 83) != 0) { if (obsViewModel != null) { amountTextViewAmount = (String) obsViewModel.getAmount(); } }
        }

        // Apply the blocked text to the date view
        if ((flags & 75) != 0) { MediaSessionCompat.setTextOrHide(dateText, dateTextViewDateText); }

        // Apply title text and amount text
        if ((flags & 71) != 0) { TextViewBindingAdapter.setText(titleText, titleTextViewHeadline); }
        // Without an observable, both the title and the amount receive null.
        if ((flags & 83) != 0) { TextViewBindingAdapter.setText(amountText, amountTextViewAmount); }

        // Apply the amount color
        if ((flags & 99) != 0) { MediaSessionCompat.setTextColorAttr(amountText, amountTextViewColorAmountColorAttribute); }
    }
}
