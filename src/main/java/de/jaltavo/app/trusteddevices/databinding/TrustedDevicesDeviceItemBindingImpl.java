/*
 * Concrete binding for a device row. It fills the name and registration date text from the
 * entity's device, and sets the visibility of the description and remove button from the entity's
 * flags. It also forwards remove clicks to the entity's callback. `setEntity()` sets bit 1 and
 * `invalidateAll()` sets bit 2; either makes `executeBindings()` refresh the row, and only bit 2
 * attaches the click listener.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.model.ListItem;
import de.jaltavo.app.trusteddevices.ui.management.list.viewholder.DeviceViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import mx.payback.client.android.R;

public class TrustedDevicesDeviceItemBindingImpl extends TrustedDevicesDeviceItemBinding implements OnClickListener.Listener {
   @NonNull
   public final TextView descriptionView;
   public long mDirtyFlags;
   @NonNull
   public final ConstraintLayout rootLayout;
   @Nullable
   public final View.OnClickListener removeClickListener;

   public TrustedDevicesDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // No id map is passed, and four slots are filled: root 0, name 1, remove button 2,
      // description 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
   }

   private TrustedDevicesDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 becomes the name view and slot 2 the remove button; the superclass stores both.
      super(bindingComponent, root, 0, (TextView)bindings[1], (ImageButton)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.descriptionView = (TextView)bindings[3];
      this.descriptionView.setTag(null);
      // The name view and remove button have their tags cleared after the superclass has assigned
      // them.
      this.nameView.setTag(null);
      this.removeButton.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Built before `invalidateAll()` so the first pass can attach it to the remove button.
      this.removeClickListener = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // The entity is read once into a local, so the whole pass uses one consistent snapshot.
      DeviceViewHolder.Entity entity = this.entity;
      boolean showRegisteredAtDate;
      boolean canBeRemoved;
      String deviceDisplayName;
      String registeredAt;
      // Mask 3 covers bit 1 (`setEntity()`) and bit 2 (`invalidateAll()`). After `setEntity()`
      // alone the flags are 1, and 1 & 3 = 1, so the row is recomputed. After `invalidateAll()`
      // the flags are 2, and 2 & 3 = 2, so the row is recomputed and the listener is attached as
      // well.
      if ((dirtyFlags & 3L) != 0L) {
         ListItem.Device device;
         if (entity != null) {
            device = entity.getDevice();
            canBeRemoved = entity.getCanBeRemoved();
            showRegisteredAtDate = entity.getShowRegisteredAtDate();
         } else {
            showRegisteredAtDate = false;
            canBeRemoved = false;
            device = null;
         }

         // A null device leaves both texts null even when the entity itself is present.
         if (device != null) {
            deviceDisplayName = device.getDeviceDisplayName();
            registeredAt = device.getRegisteredAt();
         } else {
            deviceDisplayName = null;
            registeredAt = null;
         }
      } else {
         deviceDisplayName = null;
         showRegisteredAtDate = false;
         canBeRemoved = false;
         registeredAt = null;
      }

      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.descriptionView, registeredAt);
         // The description's visibility follows `showRegisteredAtDate`, and the remove button's
         // follows `canBeRemoved`, each passed to `MediaSessionCompat.setVisible`.
         MediaSessionCompat.setVisible(this.descriptionView, showRegisteredAtDate);
         TextViewBindingAdapter.setText(this.nameView, deviceDisplayName);
         MediaSessionCompat.setVisible(this.removeButton, canBeRemoved);
      }

      // Bit 2 comes only from invalidateAll(), so the listener is attached once per binding.
      if ((dirtyFlags & 2L) != 0L) {
         this.removeButton.setOnClickListener(this.removeClickListener);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // The entity is read at click time, so a row rebound to another entity reports that entity's
      // device. If the entity or its callback is null, the click is ignored.
      DeviceViewHolder.Entity entity = this.entity;
      if (entity != null) {
         Function1<ListItem.Device, Unit> onRemoveClick = entity.getOnRemoveClick();
         if (onRemoveClick != null) {
            // The callback receives the entity's device, which can be null if the entity holds
            // none.
            onRemoveClick.invoke(entity.getDevice());
         }
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 80 is accepted, and it is routed to `setEntity()`.
        if (80 == variableId) {
            setEntity((DeviceViewHolder.Entity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

   @Override
   public void setEntity(@Nullable DeviceViewHolder.Entity entity) {
        this.mEntity = entity;
      // Both fields are updated: `executeBindings()` and the click handler read `entity`, while
      // `getEntity()` returns `mEntity`.
      this.entity = entity;
      synchronized(this) {
         // Bit 1 is what makes executeBindings() recompute the row.
         this.mDirtyFlags |= 1L;
      }

      // Property 80 is reported before the rebind is scheduled.
      this.notifyPropertyChanged(80);
      this.requestRebind();
   }
}
