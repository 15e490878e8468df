/*
 * Binds the keyframe layout so that its image view shows the resource held in mIndex. setIndex
 * stores the value, marks bit 0x1 and asks for a rebind; invalidateAll marks bit 0x2.
 * executeBindings reads mIndex and applies it through MediaSessionCompat.setImageRes whenever
 * either bit is set. The splash binding calls setIndex on its included animation.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class GoPartnerAnimationKeyframe1BindingImpl extends GoPartnerAnimationKeyframe1Binding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        // Only the logo is looked up by id, at index 2. Index 0 is the root and index 1 the image,
        // so the array has 3 slots.
        viewIds.put(R.id.payback_logo, 2);
    }
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public GoPartnerAnimationKeyframe1BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // the views are mapped once and then handed to the real constructor
    private GoPartnerAnimationKeyframe1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        setRootTag(root);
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
        // 122 is the id of the index variable
        if (122 == variableId) {
            // Unboxing the Object to int throws if variable is null or is not an Integer.
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Or-ing keeps a pending 0x2 from invalidateAll rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 122 are told before the rebind is requested.
        notifyPropertyChanged(122);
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
        // Read after the flags were taken, so the latest stored index is the one applied.
        int index = mIndex;
        // Mask 0x3 covers both the index bit and the invalidate bit. After construction the flags
        // are 0x2, so the first bind applies the index even if setIndex was never called, in which
        // case the index is 0.
        if ((dirtyFlags & 0x3L) != 0) {

            MediaSessionCompat.setImageRes(this.image, index);
        }
    }
}
