/*
 * Gives typed access to an account screen's views, each assigned once in the constructor to a
 * final field and never replaced. The constructor takes more view arguments than it stores, so its
 * signature, not the field list, sets the order callers must follow. The view model is exposed as
 * a @Bindable field and attached through an abstract setter that a concrete subclass implements.
 */
package de.jaltavo.app.account.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.jaltavo.app.account.ui.myaccount.MyAccountViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

/**
 * Binding for the my-account screen: seventeen rows, a switch, the root coordinator layout, the
 * toolbar and a bindable view model.
 */
public abstract class AccountMyAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactView;

  @NonNull
  public final TextView privacyView;

  @NonNull
  public final TextView helpView;

  @NonNull
  public final TextView imprintView;

  @NonNull
  public final TextView termsListView;

  @NonNull
  public final TextView legalView;

  @NonNull
  public final TextView licensesView;

  @NonNull
  public final TextView resetView;

  @NonNull
  public final TextView cardTermsAndConditionsView;

  @NonNull
  public final TextView termsAndConditionsView;

  @NonNull
  public final TextView cardNumberView;

  @NonNull
  public final TextView customerNameView;

  /**
   * The only stored row that is not a TextView, apart from the root layout and the toolbar.
   */
  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final TextView changePermissionsView;

  @NonNull
  public final TextView changePasswordView;

  @NonNull
  public final TextView forgotSecretView;

  @NonNull
  public final TextView changeDataView;

  @NonNull
  public final TextView multifactorAuthenticationView;

  /**
   * Kept as a field, while the container and nestedScrollView passed to the constructor have no
   * field.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TopAppBarView toolbar;

  @Bindable
  public MyAccountViewModel mViewModel;

  /**
   * The argument list also carries container, extraLabel and nestedScrollView between the stored
   * views. Most of the 23 view arguments share the TextView type, so a shifted argument still
   * compiles; keep every position in step with all callers.
   */
  public AccountMyAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView contactView, TextView privacyView,
      TextView helpView, TextView imprintView, TextView termsListView, TextView legalView, TextView licensesView,
      TextView resetView, TextView cardTermsAndConditionsView, TextView termsAndConditionsView, TextView extraLabel, TextView cardNumberView,
      NestedScrollView nestedScrollView, TextView customerNameView,
      SwitchMaterial switchToggle, TextView changePermissionsView, TextView changePasswordView, TextView forgotSecretView,
      TextView changeDataView, TextView multifactorAuthenticationView, CoordinatorLayout rootLayout, TopAppBarView toolbar) {
    // Java requires the super call first; ViewDataBinding keeps the root view and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactView = contactView;
    this.privacyView = privacyView;
    this.helpView = helpView;
    this.imprintView = imprintView;
    this.termsListView = termsListView;
    this.legalView = legalView;
    this.licensesView = licensesView;
    this.resetView = resetView;
    this.cardTermsAndConditionsView = cardTermsAndConditionsView;
    this.termsAndConditionsView = termsAndConditionsView;
    this.cardNumberView = cardNumberView;
    this.customerNameView = customerNameView;
    this.switchToggle = switchToggle;
    this.changePermissionsView = changePermissionsView;
    this.changePasswordView = changePasswordView;
    this.forgotSecretView = forgotSecretView;
    this.changeDataView = changeDataView;
    this.multifactorAuthenticationView = multifactorAuthenticationView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);
}
