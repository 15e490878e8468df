/*
 * Pushes the bound entity into the tile view, which is the layout's root. setEntity stores the
 * entity, sets flag 0x1, notifies property 80 and requests a rebind. executeBindings clears the
 * flags under the lock. When 0x1 or 0x2 was set, it calls tileView.setEntity with the current
 * entity, which may be null.
 */
package de.jaltavo.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.ds.tile.TileServiceItemView;

import mx.payback.client.android.R;

public class ServiceGridItemTileBindingImpl extends ServiceGridItemTileBinding {

  public ServiceGridItemTileBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root view itself.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ServiceGridItemTileBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TileServiceItemView) bindings[0]
      );
    this.tileView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the next pass push the entity even without a setEntity call.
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
  public void setEntity(@Nullable TileServiceItemView.Entity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // OR keeps any flag that is already pending.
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
      // Copying and clearing together keeps a later setEntity for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TileServiceItemView.Entity entity = mEntity;
    // After invalidateAll, setEntity or both, the flags are 0x2, 0x1 or 0x3, and each of these
    // passes this test.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tileView.setEntity(entity);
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
    // Only id 80 is applied; any other id returns false.
    if (80 == variableId) {
      setEntity((TileServiceItemView.Entity) variable);
      return true;
    }
    return false;
  }
}
