/*
 * Abstract binding base for one add-device list item. It holds the bound
 * AddDeviceViewHolder.Entity and a static inflate that creates the concrete binding, but keeps no
 * view references of its own.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.list.viewholder.AddDeviceViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAddDeviceItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public AddDeviceViewHolder.Entity entity;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes the local field count straight through; the implementation passes 0 because it
     * observes nothing.
     */
    public TrustedDevicesAddDeviceItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Bindable
    public AddDeviceViewHolder.Entity mEntity;

    public abstract void setEntity(@Nullable AddDeviceViewHolder.Entity entity);

    @Nullable
    public AddDeviceViewHolder.Entity getEntity() {
        return mEntity;
    }

  @NonNull
  public static TrustedDevicesAddDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAddDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_add_device_item, parent, attachToParent, null);
  }
}
