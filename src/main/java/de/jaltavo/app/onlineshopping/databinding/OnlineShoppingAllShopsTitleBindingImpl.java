/*
 * Concrete binding for the all-shops title layout. It maps the one TextView out of the inflated
 * tree and tags the root so the binding can be found from it. The layout has no variables and no
 * observed fields. The dirty flag only records that a first pass is pending, and executeBindings
 * clears it without touching any view.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class OnlineShoppingAllShopsTitleBindingImpl extends OnlineShoppingAllShopsTitleBinding {


    /**
     * -1 marks everything dirty until the constructor's call to invalidateAll() sets the flags to 0x1.
     */
    public long dirtyFlags = -1;

    public OnlineShoppingAllShopsTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // mapBindings walks the root for a single bound view in slot 0, the title. A local field
        // count of 0 means nothing is observed.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.title.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets lookups from the root view
        // return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Takes and resets the flags under the lock. With no variables there is nothing to apply, so
     * afterwards hasPendingBindings() reports false.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int state) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is recognized, so every call reports false.
        return false;
    }

}
