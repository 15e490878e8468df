/*
 * Implements the container binding, which has no variables or expressions. The lifecycle still
 * runs: the constructor marks a full rebind, and executeBindings only clears that bit, so
 * hasPendingBindings goes back to false.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.payback.client.android.R;

public class OnlineShoppingItemContainerBindingImpl extends OnlineShoppingItemContainerBinding  {

    public OnlineShoppingItemContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One mapped slot: index 0 is the root FrameLayout, which is why slot 0 is passed straight
        // to the superclass as container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the mask; without this reset hasPendingBindings
        // would keep reporting true.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so every setVariable call reports false.
        return false;
    }
}
