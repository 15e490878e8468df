/*
 * Binds the jump-to-shop item, a layout holding one button, to a JumpToShopViewHolder.Entity.
 * setEntity sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings then sets the button's
 * text and enabled state, and only a full rebind attaches the click listener. A click goes through
 * onCallback, which invokes the entity's no-argument click function.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.onlineshopping.generated.callback.OnClickListener;
import de.jaltavo.app.onlineshopping.ui.detail.viewholder.JumpToShopViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mx.payback.client.android.R;

public class OnlineShoppingDetailJumpToShopItemBindingImpl extends OnlineShoppingDetailJumpToShopItemBinding implements OnClickListener.Listener {

    /**
     * Bits: 0x1 entity replaced, 0x2 full rebind. The start value -1 counts as pending until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button button;
    /**
     * Created once with source id 1 and attached to the button, not to the root layout.
     */
    @Nullable
    public final View.OnClickListener clickCallback;

    public OnlineShoppingDetailJumpToShopItemBindingImpl(@Nullable DataBindingComponent componentArg0,
            @NonNull View root) {
        // Two slots: 0 root layout and 1 button.
        this(componentArg0, root, ViewDataBinding
                .mapBindings(componentArg0, root, 2, null, null));
    }
    private OnlineShoppingDetailJumpToShopItemBindingImpl(DataBindingComponent componentArg0,
            View root, @NonNull Object[] bindings) {
        super(componentArg0, root, 0);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag(null);
        this.button = (Button)bindings[1];
        button.setTag(null);
        // Here root is the constructor's View parameter, which shadows the field, so the tag goes
        // on the view that was passed in.
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setEntity(@Nullable JumpToShopViewHolder.Entity entity) {
        this.entity = entity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entity != null
        boolean entityJavaLangObjectNull = false;
        // entity.onClick != null
        boolean entityOnClickJavaLangObjectNull = false;
        // entity.onClick
        Function0<Unit> entityOnClick = null;
        // entity.onClick.invoke()
        Unit entityOnClickInvoke = null;
        // entity
        JumpToShopViewHolder.Entity entity = this.entity;

        entityJavaLangObjectNull = (entity) != (null);
        if (entityJavaLangObjectNull) {

            entityOnClick = entity.getOnClick();

            entityOnClickJavaLangObjectNull = (entityOnClick) != (null);
            if (entityOnClickJavaLangObjectNull) {

                entityOnClickInvoke = entityOnClick.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change made during this pass
        // triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field buttonText
        String entityButtonText = null;
        // entity
        JumpToShopViewHolder.Entity entity = this.entity;
        // !entity.disabled
        boolean entityDisabledNot = false;

        // The enabled state is the negation of isLoading, computed with ^= true. Example:
        // isLoading true gives true ^ true = false, a disabled button. With a null entity the
        // start value false becomes true, so the button is enabled and its text is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    // read entity.buttonText
                    entityButtonText = entity.getButtonText();
                    // read entity.disabled
                    entityDisabledNot = entity.isLoading();
                }

                // read !entity.disabled
                entityDisabledNot ^= true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.button.setEnabled(entityDisabledNot);
                TextViewBindingAdapter.setText(this.button, entityButtonText);
        }
        // Runs only on a full rebind, because clickCallback never changes.
        if ((dirtyFlags & 0x2L) != 0) {

                this.button.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setEntity((JumpToShopViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
