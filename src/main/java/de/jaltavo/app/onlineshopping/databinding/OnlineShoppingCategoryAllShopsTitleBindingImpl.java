/*
 * Binds the all-shops title row. setEntity stores the entity, sets dirty bit 0x1, announces
 * property id 80 and requests a rebind. executeBindings then copies entity.getAllShopsTitle() into
 * the title view. The constructor's call to invalidateAll sets 0x2, so the first pass writes the
 * title even when no entity has been set; in that case the text is null. setVariable routes id 80
 * to setEntity, the same id passed to notifyPropertyChanged, so setting the variable generically
 * and through the typed setter behave alike.
 */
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
     * Dirty bits: 0x1 = entity set, 0x2 = full rebind from invalidateAll(). Until the constructor calls invalidateAll(),
     * -1 marks everything.
     */
    public long dirtyFlags = -1;

    public OnlineShoppingCategoryAllShopsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                          @NonNull View root) {
        // One view is mapped into slot 0, the title, and no observable slots are allocated.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setEntity(
            @Nullable AllShopsCategoryTitleViewHolder.Entity entity) {
        this.entity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 80 is the id that setVariable accepts for the entity.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The entity is not observed, so only setEntity or invalidateAll() mark the title dirty. Later changes
        // to its fields are not tracked.
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AllShopsCategoryTitleViewHolder.Entity entity = this.entity;
        java.lang.String entityAllShopsTitle = null;

        // Both bits lead to the same read, so a new entity or a full rebind re-reads
        // allShopsTitle. With a null entity the string stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.allShopsTitle
                    entityAllShopsTitle = entity.getAllShopsTitle();
                }
        }
        // Uses the same 0x3 mask as the read above, so whenever the title is read it is also
        // written; a null value leaves the view without text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, entityAllShopsTitle);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not an Entity fails the cast.
        if (80 == variableId) {
            setEntity((AllShopsCategoryTitleViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
