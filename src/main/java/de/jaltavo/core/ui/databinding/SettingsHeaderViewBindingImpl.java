/*
 * Binds a settings header, a root LinearLayout holding title and subtitle TextViews, to a
 * SettingsHeaderView.Entity. setVariable and invalidateAll record pending work as bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * instance lock and updates only what the bits call for. Bit 0x1 marks a new entity and bit 0x2
 * marks a full invalidation, which is the only case that attaches the click and long-click
 * listeners to the subtitle.
 */
package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.core.ui.ds.listitem.SettingsHeaderView;
import de.jaltavo.core.ui.generated.callback.OnClickListener;
import de.jaltavo.core.ui.generated.callback.OnLongClickListener;

import java.util.Objects;

import mx.payback.client.android.R;

public class SettingsHeaderViewBindingImpl extends SettingsHeaderViewBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final View.OnClickListener clickListener;
    @Nullable
    public final View.OnLongClickListener longClickListener;

    public SettingsHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots from the inflated tree: slot 0 is the root layout, and
        // slots 1 and 2 are the text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SettingsHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new OnClickListener(this, 1);
        longClickListener = new OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 80 is accepted. It stores the entity, ORs in bit 0x1 so that a pending
        // 0x2 survives, and asks for a rebind; any other id returns false.
        if (80 == variableId) {
            this.mEntity = (SettingsHeaderView.Entity) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(80);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SettingsHeaderView.Entity entity = mEntity;
        if (entity != null) {
            Objects.requireNonNull(entity);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        SettingsHeaderView.Entity entity = mEntity;
        if (entity != null) {
            Objects.requireNonNull(entity);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.subtitleText.setOnClickListener(clickListener);
            this.subtitleText.setOnLongClickListener(longClickListener);
        }
        // Mask 0x3 matches either bit, so a new entity alone (flags 0x1) resets both texts to null
        // without re-attaching the listeners; the entity itself is not read here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, null);
            TextViewBindingAdapter.setText(this.titleText, null);
        }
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
    public void invalidateAll() {
        // This overwrites rather than ORs, so whatever bits were set, including the all-ones
        // initial value, become exactly 0x2, which the 0x3 mask in executeBindings also matches.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
