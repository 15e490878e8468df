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
 * Binding for the my-account screen: seventeen labels, a switch, the root coordinator layout, the
 * toolbar and a bindable view model.
 */
public abstract class AccountMyAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  @NonNull
  public final TextView label11;

  @NonNull
  public final TextView label12;

  @NonNull
  public final SwitchMaterial switchToggle;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TopAppBarView toolbar;

  @Bindable
  public MyAccountViewModel viewModel;

  /**
   * Most parameters are TextViews next to one another, so a misordered argument compiles but binds
   * the wrong label. Labels are interleaved with views of other types, so keep this order in step
   * with the callers.
   */
  public AccountMyAccountActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5, TextView label6, TextView label7,
      TextView label8, TextView label9, TextView label10, TextView extraLabel, TextView label11,
      NestedScrollView nestedScrollView, TextView label12,
      SwitchMaterial switchToggle, TextView label13, TextView label14, TextView label15,
      TextView label16, TextView label17, CoordinatorLayout rootLayout, TopAppBarView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    this.label11 = label11;
    this.label12 = label12;
    this.switchToggle = switchToggle;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  /**
   * Null is permitted, so implementations must cope with a binding that has no model.
   */
  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);
}
