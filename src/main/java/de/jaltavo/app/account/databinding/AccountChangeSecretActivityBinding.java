/*
 * Gives typed access to a form with two text inputs, each wrapped in its own TextInputLayout, plus
 * a ProgressButtonLegacyWidget submit button, a top app bar and a bindable view model field. The
 * constructor stores each view once in a final field. Attaching the view model is left to the
 * abstract setViewModel.
 */
package de.jaltavo.app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.account.ui.changesecret.ChangeSecretViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;

public abstract class AccountChangeSecretActivityBinding extends ViewDataBinding {
  @NonNull
  public final ProgressButtonLegacyWidget submitButton;

  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final TopAppBarView toolbar;

  @Bindable
  public ChangeSecretViewModel viewModel;

  /**
   * Inputs and layouts alternate in the argument list (input1, inputLayout1, input2,
   * inputLayout2), and both inputs share a type, so swapping them would still compile.
   */
  public AccountChangeSecretActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButtonLegacyWidget submitButton, TextInputEditText input1,
      TextInputLayout inputLayout1, TextInputEditText input2, TextInputLayout inputLayout2,
      TopAppBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.input1 = input1;
    this.inputLayout1 = inputLayout1;
    this.input2 = input2;
    this.inputLayout2 = inputLayout2;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ChangeSecretViewModel viewModel);
}
