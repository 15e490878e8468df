/*
 * Binds the headline of a partner-title entity to the title TextView. setEntity marks bit 0 and
 * asks for a rebind, and invalidateAll marks bit 1. executeBindings snapshots and clears both
 * bits, then writes the headline when either was set.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.ui.feed.gounlimited.viewholder.GoUnlimitedPartnerTitleViewHolder;

import mx.payback.client.android.R;

public class GoUnlimitedPartnerTitleBindingImpl extends GoUnlimitedPartnerTitleBinding {

    // Bit 0: entity changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;

    public GoUnlimitedPartnerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // Single-slot mapping with no id table; slot 0 is the title TextView.
        super(bindingComponent, root, 0,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.title.setTag(null);
        View rootView = root;
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 falls inside the 0x3 mask in executeBindings(), so the first pass binds the headline even
            // without setEntity.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 80 matches the id passed to notifyPropertyChanged in setEntity. Any other id returns
        // false.
        if (80 == variableId) {
            setEntity((GoUnlimitedPartnerTitleViewHolder.Entity) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the entity before setting the dirty bit, so the pass that requestRebind triggers
     * reads the new value.
     */
    @Override
    public void setEntity(@Nullable GoUnlimitedPartnerTitleViewHolder.Entity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so an entity set during the pass sets bit 0
        // again and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityHeadline = null;
        GoUnlimitedPartnerTitleViewHolder.Entity entity = this.entity;
        boolean entityChanged = (dirtyFlags & 0x3L) != 0;
            
            // Trace: with flags 0x1 and a null entity, entityHeadline stays null, and the title is
            // cleared through setText with null.
            if (entityChanged && entity != null) {
            entityHeadline = entity.getHeadline();
            }
            if (entityChanged) {
            TextViewBindingAdapter.setText(this.title, entityHeadline);
        }
    }
}
