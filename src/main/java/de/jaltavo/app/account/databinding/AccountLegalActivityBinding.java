/*
 * Holds a LinearLayout container and a top app bar as final fields set by the constructor. Unlike
 * the other bindings here, it keeps no view model field, and setViewModel is left abstract.
 */
package de.jaltavo.app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.account.ui.legal.LegalViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class AccountLegalActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TopAppBarView toolbar;

  public AccountLegalActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TopAppBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LegalViewModel viewModel);
}
