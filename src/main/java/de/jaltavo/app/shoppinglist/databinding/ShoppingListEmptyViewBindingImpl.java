/*
 * Implements the empty-view binding with nothing to bind: it maps the layout's views once, and
 * executeBindings only clears the dirty flags. setVariable and onFieldChange always return false,
 * so no variable or observable can trigger an update.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class ShoppingListEmptyViewBindingImpl extends ShoppingListEmptyViewBinding  {

  /**
   * Registers the headline by view id so mapBindings places it at index 1 of the bindings array,
   * next to the root layout at index 0.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final LinearLayout rootLayout;
  public long dirtyFlags = -1L;
  static {
    sViewsWithIds.put(R.id.empty_view_headline, 1);
  }

  public ShoppingListEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ShoppingListEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 reserves no observable slots.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();

  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
      // Sets a single bit so hasPendingBindings reports true until the next executeBindings clears
      // it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }
}
