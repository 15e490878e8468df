/*
 * Shows the step number of a StepIndicatorItemView.Entity in a label inside a FrameLayout.
 * setEntity is the single entry point for the entity: it sets dirty bit 0x1 and requests a rebind,
 * and setVariable forwards id 80 to it. executeBindings then copies getStepNumber into the label,
 * or null when no entity is set.
 */
package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorItemView;

import mx.payback.client.android.R;

public class StepIndicatorItemViewBindingImpl extends StepIndicatorItemViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView labelView;

    public StepIndicatorItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: slot 0 is the root FrameLayout and slot 1 is the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private StepIndicatorItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEntity(@Nullable StepIndicatorItemView.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so an entity set before the first
            // rebind still yields one bind with flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 80 is left unhandled and reported as false.
        boolean variableSet = true;
        if (80 == variableId) {
            setEntity((StepIndicatorItemView.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepIndicatorItemView.Entity entity = mEntity;
        String entityLabel = null;

        // Both bits fall under mask 0x3, so the label is refreshed after invalidateAll and after
        // every setEntity. For example, flags 0x1 with a null entity set the label to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    entityLabel = entity.getStepNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.labelView, entityLabel);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
