/*
 * Binds the second keyframe layout, whose only work is setting the image view's resource to 0
 * through MediaSessionCompat.setImageRes. mDirtyFlags, guarded by the instance lock, is the only
 * state. invalidateAll sets bit 0x2 and requests a rebind, and executeBindings takes and clears
 * the flags before applying the image.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class GoPartnerAnimationKeyframe2BindingImpl extends GoPartnerAnimationKeyframe2Binding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.payback_logo, 2);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public GoPartnerAnimationKeyframe2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the logo found by id at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // the views are mapped once and then handed to the real constructor
    private GoPartnerAnimationKeyframe2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // The root is kept in this class rather than the base class, and its tag is cleared along
        // with the image's.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
        // Requested last so that all fields are assigned before the first bind.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Of the two bits in 0x3, only 0x2 is set anywhere after construction, so the image is
        // updated after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            MediaSessionCompat.setImageRes(this.image, 0);
        }
    }
}
