/*
 * Binds a "more" tile: the entity's title goes into titleView, and a click on rootLayout calls the
 * entity's onClick. setEntity marks bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings rewrites the title for either bit but attaches the click listener only on a full
 * rebind, because that listener object never changes. The listener forwards to onCallback, which
 * reads mEntity when the click happens, so a click always reaches the entity set most recently.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.payback.client.android.R;

public class OnlineShoppingMoreItemBindingImpl extends OnlineShoppingMoreItemBinding implements de.jaltavo.app.onlineshopping.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image has an id but no binding expression, so it takes slot 2, after the root (slot
        // 0) and the title (slot 1).
        sViewsWithIds.put(R.id.image, 2);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public OnlineShoppingMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private OnlineShoppingMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once per binding; callback id 1 is passed back to onCallback as sourceId, and
        // only this listener is set up.
        mCallback1 = new de.jaltavo.app.onlineshopping.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, so the first pass sees exactly the
                // full-rebind bit and sets the click listener.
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
    public void setEntity(@Nullable de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder.MoreViewHolder.Entity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityTitle = null;
        de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder.MoreViewHolder.Entity entity = mEntity;

        if ((dirtyFlags & 0x3L) != 0) {
                if (entity != null) {
                    // read entity.title
                    entityTitle = entity.title;
                }
        }
        // Only the full-rebind bit attaches the listener; setEntity alone leaves the existing
        // listener in place, since the listener looks up the entity at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // A null entity writes a null title, clearing the previous text of a recycled tile.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, entityTitle);
        }
    }
    /**
     * Called by mCallback1 for clicks on rootLayout; sourceId and the clicked view are ignored
     * because this binding has a single callback.
     */
    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entity
        de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder.MoreViewHolder.Entity entity = mEntity;
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> entityOnClick = null;
        // entity.onClick != null
        boolean entityOnClickJavaLangObjectNull = false;

        // mEntity is copied into a local first, so the null check and the call below use the same
        // entity even if setEntity runs in between. A null entity or a null onClick makes the
        // click do nothing.
        entityJavaLangObjectNull = (entity) != (null);
        if (entityJavaLangObjectNull) {

            entityOnClick = entity.onClick;

            entityOnClickJavaLangObjectNull = (entityOnClick) != (null);
            if (entityOnClickJavaLangObjectNull) {

                entityOnClick.invoke();
            }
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
        // Id 80 matches the id setEntity reports; a wrong type fails with a ClassCastException and
        // other ids return false.
        if (80 == variableId) {
            setEntity((de.jaltavo.app.onlineshopping.ui.widget.shopslider.viewholder.MoreViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
