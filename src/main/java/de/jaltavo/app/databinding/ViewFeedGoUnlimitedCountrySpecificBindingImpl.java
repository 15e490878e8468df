/*
 * Binds the feed's go-unlimited layout, whose MotionLayout root holds a background view and two
 * linear layouts. It has no variables and no observed fields. The public constructor has
 * ViewDataBinding.mapBindings fill four slots from the id table, and the private one passes slots
 * 1 to 3 to the parent and keeps slot 0, the root, itself. Rebinding only sets and clears a single
 * dirty flag, because nothing is bound to the views.
 */
package de.jaltavo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class ViewFeedGoUnlimitedCountrySpecificBindingImpl extends ViewFeedGoUnlimitedCountrySpecificBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is left for the root MotionLayout; the ids fill slots 1 to 3.
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.partners, 2);
        sViewsWithIds.put(R.id.final_header, 3);
        viewIds = sViewsWithIds;
    }
    /**
     * Starts with every bit set, so a binding is pending before invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final MotionLayout mboundView0;

    public ViewFeedGoUnlimitedCountrySpecificBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ViewFeedGoUnlimitedCountrySpecificBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The background slot is passed as a plain View, and the final header (slot 3) comes
        // before the partners layout (slot 2) to match the parent's parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root under R.id.dataBinding so that binding lookups for
        // the root find it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; no view here depends on a variable.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
