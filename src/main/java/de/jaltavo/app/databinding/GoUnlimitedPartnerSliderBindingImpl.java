/*
 * Binding for the partner slider layout that holds no variables. It maps the root ConstraintLayout
 * and the RecyclerView, tags the root with itself and marks itself dirty. Its binding pass only
 * clears that flag, so anything the slider shows has to be set through
 * goUnlimitedPlatinPartnerSlider by other code.
 */
package de.jaltavo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mx.payback.client.android.R;

public class GoUnlimitedPartnerSliderBindingImpl extends GoUnlimitedPartnerSliderBinding {

    /**
     * The slider is found by id into slot 1 of a two-slot bindings array. Slot 0 is cast to the
     * root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    // Bit 0: full rebind pending
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.goUnlimitedPlatinPartnerSlider, 1);
        sViewsWithIds = views;
    }

    public GoUnlimitedPartnerSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, sViewsWithIds));
    }

    private GoUnlimitedPartnerSliderBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Slot 1 must be a RecyclerView, otherwise the cast fails while the binding is being
        // built.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ConstraintLayout root_ = (ConstraintLayout) bindings[0];
        this.rootLayout = root_;
        this.rootLayout.setTag(null);
        View rootView = root;
        // Lets the binding be retrieved from its root view.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is stored for any id, yet true is returned every time.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied. Clearing the flags only makes hasPendingBindings() return false until invalidateAll() is called
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
