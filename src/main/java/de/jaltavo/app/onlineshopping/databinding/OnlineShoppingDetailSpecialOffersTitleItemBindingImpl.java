/*
 * Keeps one title row of the special-offers detail list in step with its Entity. setEntity stores
 * the entity, raises dirty bit 0x1 and asks for a rebind. executeBindings later copies the
 * entity's title and visibility onto titleText. The dirty bits live in mDirtyFlags and are changed
 * only under the object's lock, so a setter may run on another thread while executeBindings takes
 * and clears the whole mask in one step. The constructor finds the views, clears their tags and
 * calls invalidateAll, so the first pass always writes both properties.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.payback.client.android.R;

public class OnlineShoppingDetailSpecialOffersTitleItemBindingImpl extends OnlineShoppingDetailSpecialOffersTitleItemBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnlineShoppingDetailSpecialOffersTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds two bound views. Slot 0 is the ConstraintLayout root and slot 1 is the
        // TextView passed to the superclass as titleText; the two nulls mean no extra include or
        // id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private OnlineShoppingDetailSpecialOffersTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, once mapBindings has found them.
        // The root then carries the binding itself under R.id.dataBinding, so the binding can be
        // looked up from the view.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing into it: 0x2 is the rebind-everything bit,
                // and assigning it also drops the all-ones starting value of mDirtyFlags.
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
    public void setEntity(@Nullable de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOffersTitleViewHolder.Entity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Sets only the entity bit. notifyPropertyChanged(80) reports variable 80, the id that
            // setVariable routes to setEntity.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing the mask under the lock means a setEntity that arrives during a bind
        // sets a fresh bit and starts another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        int entityVisibility = 0;
        de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOffersTitleViewHolder.Entity entity = this.entity;

        // Either bit (0x1 entity, 0x2 full rebind) rereads both values. With a null entity the
        // text receives a null title and visibility stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.visibility
                    entityVisibility = entity.getVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, entityTitle);
            this.titleText.setVisibility(entityVisibility);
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
        if (80 == variableId) {
            setEntity((de.jaltavo.app.onlineshopping.ui.detail.viewholder.SpecialOffersTitleViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
