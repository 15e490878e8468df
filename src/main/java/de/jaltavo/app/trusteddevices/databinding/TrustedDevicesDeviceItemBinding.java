/*
 * Declares the data-binding base for one device row in a list. It keeps the name view and remove
 * button for outside use and holds the row's entity in two bindable fields. The subclass's
 * `setEntity()` fills both fields: binding logic reads `entity`, and `getEntity()` returns
 * `mEntity`. `inflate()` creates a row binding from the device item layout.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.list.viewholder.DeviceViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesDeviceItemBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   @Bindable
   public DeviceViewHolder.Entity entity;
   @NonNull
   public final TextView nameView;
   @NonNull
   public final ImageButton removeButton;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Only the name view and remove button are stored, so callers can reach them through the
    * binding.
    */
   public TrustedDevicesDeviceItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, ImageButton removeButton) {
      super(bindingComponent, root, localFieldCount);
      this.nameView = nameView;
      this.removeButton = removeButton;
   }

   @Bindable
   public DeviceViewHolder.Entity mEntity;

   public abstract void setEntity(@Nullable DeviceViewHolder.Entity entity);

   @Nullable
   public DeviceViewHolder.Entity getEntity() {
      return mEntity;
   }

  @NonNull
  public static TrustedDevicesDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the device item layout with no binding component, attaching to `parent` only when
    // `attachToParent` is true.
    return (TrustedDevicesDeviceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_device_item, parent, attachToParent, null);
  }
}
