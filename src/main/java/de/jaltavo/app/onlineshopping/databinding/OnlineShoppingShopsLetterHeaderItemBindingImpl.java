/*
 * Fills the letter header TextView from the entity's letterHeader string. setEntity marks bit 0x1
 * and the constructor's invalidateAll marks 0x2. executeBindings snapshots and clears the flags
 * under the lock and, if either bit is set, rereads the entity and sets the text.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.onlineshopping.ui.home.viewholder.ShopsLetterHeaderViewHolder;

import mx.payback.client.android.R;

public class OnlineShoppingShopsLetterHeaderItemBindingImpl extends OnlineShoppingShopsLetterHeaderItemBinding {

    public OnlineShoppingShopsLetterHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout needs no id lookup table, so a one-slot array is mapped and its slot 0 is the
        // header TextView.
        super(bindingComponent, root, 0
            , (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.letterHeaderText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setEntity(@Nullable ShopsLetterHeaderViewHolder.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the entity variable
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ShopsLetterHeaderViewHolder.Entity mEntity = this.mEntity;
        String letterHeader = null;

        // For example, after setEntity alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is rebound; a null entity leaves letterHeader null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mEntity != null) {
                // read mEntity.letterHeader
                letterHeader = mEntity.getLetterHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.letterHeaderText, letterHeader);
        }
    }
    // bit 0: entity changed, bit 1: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setEntity((ShopsLetterHeaderViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
