/*
 * Concrete slider binding with no data variables. It maps the root ConstraintLayout to slot 0 and
 * the RecyclerView to slot 1 of a two-slot array, tags the root, and otherwise tracks only one
 * dirty bit. invalidateAll sets that bit, so hasPendingBindings reports true until executeBindings
 * clears it without touching any view.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mx.payback.client.android.R;

public class OnlineShoppingShopSliderBindingImpl extends OnlineShoppingShopSliderBinding {

    /**
     * Maps R.id.shopSlider to slot 1; slot 0 holds the root ConstraintLayout cast in the
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shopSlider, 1);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public OnlineShoppingShopSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OnlineShoppingShopSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
