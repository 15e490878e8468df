/*
 * Binds a legend row to its view model through a bit set of pending changes. setViewModel,
 * invalidateAll and property callbacks from the model's observable each set bits. executeBindings
 * copies and clears them and re-registers on the current observable. It then reads only the dirty
 * headline or body and writes them into the two text views through an HTML-with-links setter.
 */
package de.jaltavo.app.accountbalance.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceLegendItemViewModel;
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceLegendItemViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;

import mx.payback.client.android.R;

public class AccountBalanceLegendItemBindingImpl extends AccountBalanceLegendItemBinding {

    /**
     * Dirty bits: 1 means the whole observable changed, 2 the model was replaced, 4 and 8 single
     * properties, and 16 a full refresh. It starts at -1, so all bits are set until the
     * constructor calls invalidateAll.
     */
    public long bindingFlags = -1;

    /* Views */
    @NonNull
    public final LinearLayout rootLayout;

    public AccountBalanceLegendItemBindingImpl(final @Nullable DataBindingComponent bindingComponent, final @NonNull View root) {
        // Three slots, all found through binding tags since no id map is passed: 0 is the root, 1
        // the description, 2 the headline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountBalanceLegendItemBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // The base constructor takes headline before description, so slot 2 is passed first.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1]);

        this.headlineText.setTag(null);

        this.descriptionText.setTag(null);

        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind, so both texts are filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both text masks, so it alone refreshes both texts.
            bindingFlags = 16;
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
        // Only id 236 is accepted; any other id returns false, and a wrong object type throws
        // ClassCastException.
        if (236 == variableId) {
            setViewModel((AccountBalanceLegendItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(final @Nullable AccountBalanceLegendItemViewModel variable) {
        this.viewModel = variable;
        synchronized (this) { bindingFlags |= 2; }
        // requestRebind defers the text update to executeBindings.
        notifyPropertyChanged(236);
        requestRebind();
    }

    // Field ids are the binding ids of the observable's properties
    public final boolean onChangeViewModel(int fieldId) {
        // Id 0 sets bit 1, which both masks contain, so a whole-object change refreshes both
        // texts.
        if (fieldId == 0) {
            synchronized (this) {
                bindingFlags |= 1;
                return true;
            }
        }
        // Id 94 feeds the description mask 23, and id 30 feeds the headline mask 27.
        if (fieldId == 94) {
            synchronized (this) {
                bindingFlags |= 4;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                bindingFlags |= 8;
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
        AccountBalanceLegendItemViewModelObservable observable = (AccountBalanceLegendItemViewModelObservable) object;
        return onChangeViewModel(fieldId);
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copies and clears under the lock, so changes made during binding set new bits and
        // schedule another pass.
        synchronized(this) {
            flags = bindingFlags;
            bindingFlags = 0;
        }

        final BaseViewModel model = viewModel;

        String headlineTextHeadline = null;
        String descriptionTextDescription = null;

        // 31 covers all five bits.
        if ((flags & 31) != 0) {
            AccountBalanceLegendItemViewModelObservable obsViewModel = null;
            if (model != null) { obsViewModel = (AccountBalanceLegendItemViewModelObservable) model.getObservable(); }

            // Moves the listener to the current observable; a null model only unregisters.
            updateRegistration(0, obsViewModel);

            // 27 = 16+8+2+1 and 23 = 16+4+2+1. Example: a change to property 94 leaves flags at 4,
            // so only the body is read and only the description view is rewritten.
            if ((flags & 27) != 0) {
                if (obsViewModel != null) { headlineTextHeadline = obsViewModel.getHeadline(); }
            }
            if ((flags & 23) != 0) { if (obsViewModel != null) { descriptionTextDescription = obsViewModel.getBody(); } }
        }

        // Apply the texts whose dependencies are dirty
        if ((flags & 27) != 0) { MediaSessionCompat.setHtmlWithLinks(headlineText, headlineTextHeadline); }
        // Without an observable, both setters receive null.
        if ((flags & 23) != 0) { MediaSessionCompat.setHtmlWithLinks(descriptionText, descriptionTextDescription); }
    }
}
