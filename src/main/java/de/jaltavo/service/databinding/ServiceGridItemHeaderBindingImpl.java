/*
 * Binds a header entity's label into the row's single TextView. setEntity stores the entity, sets
 * flag 0x1, notifies property 80 and requests a rebind. executeBindings copies and clears the
 * flags under the lock. When 0x1 or 0x2 is set, it reads the label, or uses 0 for a null entity,
 * and passes it with the TextView to MediaSessionCompat.setTextRes.
 */
package de.jaltavo.service.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.service.ui.viewholder.HeaderViewHolder;

import mx.payback.client.android.R;

public class ServiceGridItemHeaderBindingImpl extends ServiceGridItemHeaderBinding {
  @NonNull
  public final TextView mboundView0;

  public ServiceGridItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the root TextView, with no id map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ServiceGridItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 makes the next pass write the label even if setEntity was never called.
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
  public void setEntity(@Nullable HeaderViewHolder.Entity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // OR keeps any flag that is already pending, such as 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under one lock means a setEntity that comes after this point is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HeaderViewHolder.Entity entity = mEntity;
    // Stays 0 when the entity is null.
    int entityLabel = 0;

    // For example, after only invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
    // label is read. After a pass the flags are 0 and nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.label
                    entityLabel = entity.getLabel();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      MediaSessionCompat.setTextRes(this.mboundView0, entityLabel);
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
    // Only id 80 is applied, the same id that setEntity notifies.
    if (80 == variableId) {
      setEntity((HeaderViewHolder.Entity) variable);
      return true;
    }
    return false;
  }
}
