/*
 * Base binding for the renewed permission fragment layout. It exposes the two progress buttons and
 * the status text, and holds the renewed permission view model that a concrete subclass binds.
 * Instances come from inflate, which inflates R.layout.renewed_permission_fragment with the
 * default binding component; the model is then supplied through setViewModel.
 */
package de.jaltavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.entitlement.ui.renewed.RenewedPermissionViewModel;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidgetGrey;

import mx.payback.client.android.R;

public abstract class RenewedPermissionFragmentBinding extends ViewDataBinding {
  /**
   * Constant 0, set in the static block.
   */
  public static final int NONE;

  @NonNull
  public final ProgressButtonLegacyWidget primaryButton;

  @NonNull
  public final ProgressButtonLegacyWidgetGrey secondaryButton;

  @NonNull
  public final TextView statusText;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public RenewedPermissionViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Unlike the newsletter fragment binding, it stores every view it receives.
   */
  public RenewedPermissionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressButtonLegacyWidget primaryButton,
      ProgressButtonLegacyWidgetGrey secondaryButton, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
  }

  @NonNull
  public static RenewedPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are passed to the inflater with the usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.renewed_permission_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable RenewedPermissionViewModel viewModel);
}
