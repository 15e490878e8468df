/*
 * Binds the group divider row to a ShoppingListViewModel. Its expand icon follows the observable's
 * isShowShoppingItemsDone flag, and a tap on the row inverts that flag. Model and observable
 * changes set bits in dirtyFlags under the object lock, and executeBindings later swaps them out,
 * re-reads the flag and swaps the icon. The constructor's invalidateAll installs the click
 * listener on the first pass.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.shoppinglist.generated.callback.OnClickListener;
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModel;
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModelObservable;

import mx.payback.client.android.R;

public class ShoppingListGroupDividerViewBindingImpl extends ShoppingListGroupDividerViewBinding implements OnClickListener.Listener {

  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView expandIcon;
  @Nullable
  public final View.OnClickListener toggleClickListener;
  /**
   * Pending-update bits are 0x1 for an observable replaced or fully notified, 0x2 for a model set,
   * 0x4 for field 190 and 0x8 for a full invalidation. invalidateAll in the constructor replaces
   * the initial all-ones value.
   */
  public long dirtyFlags = -1L;

  public ShoppingListGroupDividerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects two views: index 0 is the root layout and index 1 the expand icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ShoppingListGroupDividerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.expandIcon = (ImageView) bindings[1];
    this.expandIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);

    // The id 1 returns as position in the click callback, which ignores it.
    toggleClickListener = new OnClickListener(this, 1);
    invalidateAll();

  }

  @Override
  public void setViewModel(@Nullable ShoppingListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(236);
    requestRebind();
  }

  /**
   * Returns true after setting a bit for fieldId 0 or 190, so a rebind follows; other ids return
   * false and cause no update.
   */
  public final boolean onChangeViewModelObservable(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    else if (fieldId == 190) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long j = 0;
    synchronized(this) {
      j = dirtyFlags;
      dirtyFlags = 0;
    }
    ShoppingListViewModel viewModel = mViewModel;
    // 0xf covers every bit that affects the model, the observable or the flag.
    long dirtyViewModelBindings = j & 0xfL;
    ShoppingListViewModelObservable viewModelObservable = null;
    Drawable viewModelExpandDrawable = null;

    if (dirtyViewModelBindings != 0) {
      if (viewModel != null) {
        viewModelObservable = (ShoppingListViewModelObservable) viewModel.getObservable();
      }
      boolean viewModelIsShowShoppingItemsDone = false;
      // Re-registers slot 0 on each pass so notifications come from the current observable; a null
      // model or observable leaves the flag false.
      this.updateRegistration(0, viewModelObservable);
      if (viewModelObservable != null) {
        viewModelIsShowShoppingItemsDone = viewModelObservable.isShowShoppingItemsDone();
      }
      if (dirtyViewModelBindings != 0) {
        if (viewModelIsShowShoppingItemsDone) {
            j |= 0x20L;
        }
        else {
            j |= 0x10L;
        }
      }

      Context context;
      int drawableId;
      // A true flag gives ds_ic_expand_more and a false one gives ds_ic_expand_less, so a missing
      // observable shows the expand-less icon.
      if (viewModelIsShowShoppingItemsDone) {
        context = this.expandIcon.getContext();
        drawableId = R.drawable.ds_ic_expand_more;
      }
      else {
        context = this.expandIcon.getContext();
        drawableId = R.drawable.ds_ic_expand_less;
      }
      viewModelExpandDrawable = AppCompatResources.getDrawable(context, drawableId);
    }
    // The click listener is attached only on a full invalidation (0x8).
    if ((j & 0x8L) != 0) {
      this.rootLayout.setOnClickListener(toggleClickListener);
    }
    if ((j & 0xfL) != 0) {
      this.expandIcon.setImageDrawable(viewModelExpandDrawable);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int position, View view) {

    ShoppingListViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      ShoppingListViewModelObservable viewModelObservable = (ShoppingListViewModelObservable) viewModel.getObservable();
      // Reads the current flag and writes its inverse, so false becomes true and true becomes
      // false. The icon follows only once the observable notifies field 190 or 0.
      boolean showShoppingItemsDone = !((ShoppingListViewModelObservable) viewModel.getObservable()).isShowShoppingItemsDone();
      viewModelObservable.setShowShoppingItemsDone(showShoppingItemsDone);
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
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        ShoppingListViewModelObservable viewModelObservable = (ShoppingListViewModelObservable) object;
        return onChangeViewModelObservable(fieldId);
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 236 is accepted; any other id returns false and leaves the model unchanged.
    if (236 == variableId) {
      setViewModel((ShoppingListViewModel) variable);
      return true;
    }
    return false;
  }
}
