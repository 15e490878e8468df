/*
 * Binds the add-item row to a ShoppingListViewModel. Text and keyboard state flow from its
 * ShoppingListViewModelObservable into the edit text, and typed text flows back through an inverse
 * listener. The add button and the editor action both call addShoppingItem. Changes only set bits
 * in dirtyFlags under the object lock, and executeBindings later swaps the bits out and applies
 * just the updates they select.
 */
package de.jaltavo.app.shoppinglist.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.shoppinglist.generated.callback.OnClickListener;
import de.jaltavo.app.shoppinglist.generated.callback.OnEditorActionListener;
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModel;
import de.jaltavo.app.shoppinglist.ui.ShoppingListViewModelObservable;
import de.jaltavo.app.shoppinglist.ui.widget.ClearableEmojiAppCompatEditText;

import mx.payback.client.android.R;

public class ShoppingListAddViewBindingImpl extends ShoppingListAddViewBinding implements OnClickListener.Listener, OnEditorActionListener.Listener {

  @NonNull
  public final MaterialCardView cardView;
  @NonNull
  public final ImageView addButton;
  @Nullable
  public final View.OnClickListener addClickListener;
  @Nullable
  public final TextView.OnEditorActionListener editorActionListener;
  // Writes edited text back into the view model's observable.
  public InverseBindingListener textChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the typed text to setNewShoppingItemText only when both the model and its
      // observable exist; otherwise the edit is dropped.
      String textValue = TextViewBindingAdapter.getTextString(newShoppingItemText);
      ShoppingListViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        ShoppingListViewModelObservable viewModelObservable = (ShoppingListViewModelObservable) viewModel.getObservable();
        boolean viewModelObservableJavaLangObjectNull = false;
        viewModelObservableJavaLangObjectNull = (viewModelObservable) != (null);
        if (viewModelObservableJavaLangObjectNull) {

          viewModelObservable.setNewShoppingItemText(textValue);
        }
      }
    }
  };
  /**
   * Pending-update bits are 0x1 for an observable replaced or fully notified, 0x2 for a model set,
   * 0x4 for field 129, 0x8 for field 191 and 0x10 for a full invalidation. The constructor's
   * invalidateAll narrows the initial all-ones value to 0x10.
   */
  public long dirtyFlags = -1L;

  public ShoppingListAddViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the three tagged views: index 0 is the card, 1 the add button and 2 the edit text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ShoppingListAddViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ClearableEmojiAppCompatEditText) bindings[2]
        );
    this.cardView = (MaterialCardView) bindings[0];
    // Clears the layout tags and tags the root with this binding for later lookup.
    this.cardView.setTag(null);
    this.addButton = (ImageView) bindings[1];
    this.addButton.setTag(null);
    this.newShoppingItemText.setTag(null);
    root.setTag(R.id.dataBinding, this);

    // The ids 1 and 2 come back as position in the callbacks below, which ignore them.
    addClickListener = new OnClickListener(this, 1);
    editorActionListener = new OnEditorActionListener(this, 2);
    invalidateAll();

  }

  @Override
  public void setViewModel(@Nullable ShoppingListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Marks the model as changed so the next pass re-reads the observable, the text and the
      // keyboard flag.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(236);
    requestRebind();
  }

  /**
   * Turns an observable notification into a dirty bit and returns true so a rebind follows.
   * fieldId 0 means the whole object changed, and any id other than 0, 129 or 191 returns false.
   */
  public final boolean onChangeViewModelObservable(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    else if (fieldId == 129) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    else if (fieldId == 191) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long j = 0;
    synchronized(this) {
      // Swapping the flags out under the lock lets changes that arrive mid-update set fresh bits
      // for a later pass.
      j = dirtyFlags;
      dirtyFlags = 0;
    }
    ShoppingListViewModelObservable viewModelObservable = null;
    java.lang.CharSequence viewModelNewShoppingItemText = null;
    boolean viewModelShowSoftKeyboard = false;

    ShoppingListViewModel viewModel = mViewModel;

    // Any bit re-reads the observable and re-registers it in slot 0. With a null model or
    // observable, slot 0 holds null and the text and keyboard values fall back to null and false.
    if ((j & 0x1fL) != 0) {
      if (viewModel != null) {
        viewModelObservable = (ShoppingListViewModelObservable) viewModel.getObservable();
      }
      this.updateRegistration(0, viewModelObservable);

      // 0x17 omits 0x8 and 0x1b omits 0x4. A field 129 change gives j = 0x4, which updates the
      // text but leaves the keyboard state alone; field 191 (0x8) does the reverse.
      if ((j & 0x17L) != 0 && viewModelObservable != null) {
        viewModelNewShoppingItemText = viewModelObservable.getNewShoppingItemText();
      }
      if ((j & 0x1bL) != 0 && viewModelObservable != null) {
        viewModelShowSoftKeyboard = viewModelObservable.getShowSoftKeyboard();
      }
    }
    // Listeners are attached only on a full invalidation (0x10), since they never change.
    if ((j & 0x10L) != 0) {
      this.addButton.setOnClickListener(addClickListener);
      this.newShoppingItemText.setOnEditorActionListener(editorActionListener);
      TextViewBindingAdapter.setTextWatcher(this.newShoppingItemText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textChangedListener);
    }
    if ((j & 0x17L) != 0) {
      TextViewBindingAdapter.setText(this.newShoppingItemText, viewModelNewShoppingItemText);
    }
    if ((j & 0x1bL) != 0) {
      MediaSessionCompat.showKeyboard(this.newShoppingItemText, viewModelShowSoftKeyboard);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int position, View view) {

    ShoppingListViewModel viewModel = mViewModel;

    boolean viewModelJavaLangObjectNull = false;


    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.addShoppingItem();
    }
  }
  @Override
  public final boolean _internalCallbackOnEditorAction(int position, TextView callbackArg_0, int callbackArg_1, KeyEvent callbackArg_2) {

    ShoppingListViewModel viewModel = mViewModel;

    boolean callbackArg_2JavaLangObjectNull = false;
    boolean viewModelJavaLangObjectNull = false;



    // Consumes the editor action by returning true only when a model exists and addShoppingItem
    // ran; otherwise false lets the action pass on.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.addShoppingItem();

      callbackArg_2JavaLangObjectNull = true;
    }
    return callbackArg_2JavaLangObjectNull;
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
      // Replaces the flags rather than adding to them: 0x10 alone passes every mask in
      // executeBindings, forcing a full refresh.
      dirtyFlags = 0x10L;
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
    // Only variable id 236 is accepted; other ids return false to report that the variable was not
    // set.
    if (236 == variableId) {
      setViewModel((ShoppingListViewModel) variable);
      return true;
    }
    return false;
  }
}
