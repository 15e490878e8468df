/*
 * Gives typed access to the views of a data-entry screen: twenty text inputs, a top app bar and a
 * bindable view model reference. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding. It then stores each view in a final field, so the set of views
 * is fixed for the binding's life. Attaching a view model goes through setViewModel, which is
 * abstract and left to a concrete subclass.
 */
package de.jaltavo.app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import de.jaltavo.app.account.ui.changedata.ChangeDataViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class AccountChangeDataActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputEditText input3;

  @NonNull
  public final TextInputEditText input4;

  @NonNull
  public final TextInputEditText input5;

  @NonNull
  public final TextInputEditText input6;

  @NonNull
  public final TextInputEditText input7;

  @NonNull
  public final TextInputEditText input8;

  @NonNull
  public final TextInputEditText input9;

  @NonNull
  public final TextInputEditText input10;

  @NonNull
  public final TextInputEditText input11;

  @NonNull
  public final TextInputEditText input12;

  @NonNull
  public final TextInputEditText input13;

  @NonNull
  public final TextInputEditText input14;

  @NonNull
  public final TextInputEditText input15;

  @NonNull
  public final TextInputEditText input16;

  @NonNull
  public final TextInputEditText input17;

  @NonNull
  public final TextInputEditText input18;

  @NonNull
  public final TextInputEditText input19;

  @NonNull
  public final TextInputEditText input20;

  @NonNull
  public final TopAppBarView toolbar;

  @Bindable
  public ChangeDataViewModel mViewModel;

  /**
   * All twenty inputs share one type, so the compiler cannot catch two swapped arguments. Callers
   * must pass them in order, input1 through input20, then the toolbar.
   */
  public AccountChangeDataActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText input1, TextInputEditText input2, TextInputEditText input3,
      TextInputEditText input4, TextInputEditText input5, TextInputEditText input6,
      TextInputEditText input7, TextInputEditText input8, TextInputEditText input9,
      TextInputEditText input10, TextInputEditText input11, TextInputEditText input12,
      TextInputEditText input13, TextInputEditText input14, TextInputEditText input15,
      TextInputEditText input16, TextInputEditText input17, TextInputEditText input18,
      TextInputEditText input19, TextInputEditText input20, TopAppBarView toolbar) {
    // Java requires the super call first; ViewDataBinding keeps the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.input1 = input1;
    this.input2 = input2;
    this.input3 = input3;
    this.input4 = input4;
    this.input5 = input5;
    this.input6 = input6;
    this.input7 = input7;
    this.input8 = input8;
    this.input9 = input9;
    this.input10 = input10;
    this.input11 = input11;
    this.input12 = input12;
    this.input13 = input13;
    this.input14 = input14;
    this.input15 = input15;
    this.input16 = input16;
    this.input17 = input17;
    this.input18 = input18;
    this.input19 = input19;
    this.input20 = input20;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChangeDataViewModel viewModel);
}
