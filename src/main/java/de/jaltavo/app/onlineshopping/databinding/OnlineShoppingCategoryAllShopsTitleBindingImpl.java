package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.onlineshopping.ui.category.viewholder.AllShopsCategoryTitleViewHolder;

import mx.payback.client.android.R;

public class OnlineShoppingCategoryAllShopsTitleBindingImpl
        extends OnlineShoppingCategoryAllShopsTitleBinding {


    /**
     * Dirty bits: 0x1 = entity set, 0x2 = full rebind from r(). Until the constructor calls r(),
     * -1 marks everything.
     */
    public long dirtyFlags = -1;

    public OnlineShoppingCategoryAllShopsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                          @NonNull View root) {
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        r();
    }

    @Override
    public void setEntity(
            @Nullable AllShopsCategoryTitleViewHolder.Entity entity) {
        this.entity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public boolean v(int localFieldId, Object observable, int fieldId) {
        // The entity is not observed, so only setEntity or r() mark the title dirty. Later changes
        // to its fields are not tracked.
        return false;

    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllShopsCategoryTitleViewHolder.Entity entity = this.entity;
        java.lang.String entityAllShopsTitle = null;

        // 0x3 covers both bits, so either bit refreshes the title. A null entity writes null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.allShopsTitle
                    entityAllShopsTitle = entity.allShopsTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, entityAllShopsTitle);
        }
    }
    @Override
    public void r() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean p() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
