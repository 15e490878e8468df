/*
 * Shows the partnerAppWarning text of a WarningViewHolder entity in messageView. setEntity stores
 * mEntity, marks dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * takes and clears the mask under the lock and, if either bit was set, reads the entity and writes
 * the text. The constructor ends with invalidateAll, so the text is written on the first pass even
 * before any entity is set.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.payback.client.android.R;

public class OnlineShoppingDetailWarningItemBindingImpl extends OnlineShoppingDetailWarningItemBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnlineShoppingDetailWarningItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the ConstraintLayout root and index 1 the TextView that
        // becomes messageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private OnlineShoppingDetailWarningItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial mask with just the full-rebind bit, so
                // hasPendingBindings stays true until the first executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEntity(@Nullable de.jaltavo.app.onlineshopping.ui.detail.viewholder.WarningViewHolder.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 80 is the same id setVariable checks, so a generic setVariable(80, e) and
        // setEntity(e) behave the same.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityPartnerAppWarning = null;
        de.jaltavo.app.onlineshopping.ui.detail.viewholder.WarningViewHolder.Entity entity = mEntity;

        // Mask 0x3 covers both the entity bit and the full-rebind bit. A null entity leaves
        // entityPartnerAppWarning null, and that null is written to the view, clearing any earlier
        // warning.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.partnerAppWarning
                    entityPartnerAppWarning = entity.getPartnerAppWarning();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, entityPartnerAppWarning);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type under id 80 fails with a ClassCastException here. Any other id
        // returns false, so the caller knows this layout has no such variable.
        if (80 == variableId) {
            setEntity((de.jaltavo.app.onlineshopping.ui.detail.viewholder.WarningViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
