/*
 * Concrete binding for the service grid screen. It maps the layout's views by id into a four-slot
 * array, hands the app bar, toolbar and recycler view to the base constructor, and registers
 * itself on the root view. setViewModel stores nothing and executeBindings only clears the dirty
 * flags, so a bind pass writes nothing to the views. setVariable accepts only id 236.
 */
package de.jaltavo.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.service.ui.ServiceGridViewModel;

import mx.payback.client.android.R;

public class ServiceGridFragmentBindingImpl extends ServiceGridFragmentBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id is mapped to a slot from 1 to 3; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(mx.payback.client.android.R.id.appbar, 1);
    sViewsWithIds.put(mx.payback.client.android.R.id.toolbar, 2);
    sViewsWithIds.put(mx.payback.client.android.R.id.services_recyclerview, 3);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ServiceGridFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three views that have ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ServiceGridFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked. The slots are passed in the base constructor's order: app
    // bar 1, recycler view 3, toolbar 2.
    super(bindingComponent, root, 0
      , (AppBarLayout) bindings[1]
      , (RecyclerView) bindings[3]
      , (TopAppBarView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is never a change to react to.
    return false;
  }

  @Override
  public void setViewModel(@Nullable ServiceGridViewModel ViewModel) {
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock is the whole bind pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false and is not applied.
    if (236 == variableId) {
      setViewModel((ServiceGridViewModel) variable);
      return true;
    }
    return false;
  }
}
