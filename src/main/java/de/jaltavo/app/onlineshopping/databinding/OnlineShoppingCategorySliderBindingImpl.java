/*
 * Concrete binding for the category slider. It maps three views from the inflated tree, keeps the
 * root ConstraintLayout in rootLayout and hands the headline and recycler to the base class. The
 * layout binds no variables and observes nothing. So invalidateAll only marks a pass as pending,
 * executeBindings clears that mark, and setVariable rejects every id.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.payback.client.android.R;

public class OnlineShoppingCategorySliderBindingImpl extends OnlineShoppingCategorySliderBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * -1 until invalidateAll() sets the flags to 0x1. executeBindings() binds nothing and only clears them.
     */
    public long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.headline, 1);
        viewsWithIds.put(R.id.recycler, 2);
    }

    public OnlineShoppingCategorySliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                   @NonNull View root) {
        // Three slots: root, headline and recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private OnlineShoppingCategorySliderBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]);
        // The root comes from slot 0 and is kept on this subclass. Its tag is cleared, and the
        // root view is tagged with this binding so the binding can be found from it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so a field change never requests a rebind.
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

}
