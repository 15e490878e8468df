/*
 * Connects a list item's text view to the click action held by its AddDeviceViewHolder.Entity. The
 * click listener is attached once, on the first binding pass. Each click then looks up the current
 * entity and runs its onClick function, so replacing the entity needs no view update.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.management.list.viewholder.AddDeviceViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mx.payback.client.android.R;

public class TrustedDevicesAddDeviceItemBindingImpl extends TrustedDevicesAddDeviceItemBinding implements OnClickListener.Listener {

    /**
     * Bits: 0x1 entity replaced, 0x2 full invalidation. executeBindings acts only on 0x2, so
     * setting an entity schedules a pass that changes no views.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public TrustedDevicesAddDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                  @NonNull View root) {
        // No views are located by id; the 2 slots hold the tagged root and the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TrustedDevicesAddDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the entity is not observed.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted; other ids return false.
        if (80 == variableId) {
            setEntity((AddDeviceViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(@Nullable AddDeviceViewHolder.Entity entity) {
        this.mEntity = entity;
        this.entity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Either the entity or its onClick may be null, and in both cases the click does nothing.
        AddDeviceViewHolder.Entity entity = this.entity;
        if (entity != null) {
            Function0<Unit> onClick = entity.getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x2, and the constructor calls it, so the listener is attached
        // on the first pass and stays attached afterwards.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable is registered for this binding.
        return false;
    }
}
