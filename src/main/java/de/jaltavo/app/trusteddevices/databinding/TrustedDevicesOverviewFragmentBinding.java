/*
 * Declares the binding for the trusted-devices overview layout. It exposes the title, subtitle,
 * body, footer and hint texts and the action button as public fields, plus a bindable
 * TrustedDevicesOverviewViewModel. A concrete subclass supplies setViewModel, and inflate creates
 * the binding from trusted_devices_overview_fragment.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.trusteddevices.ui.management.overview.TrustedDevicesOverviewViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesOverviewFragmentBinding extends ViewDataBinding {
  /**
   * No local observable fields are declared.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @Bindable
  public TrustedDevicesOverviewViewModel mViewModel;

  public TrustedDevicesOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View trustedDevicesOverviewBadge,
      View trustedDevicesOverviewCard, View trustedDevicesOverviewCardIcon,
      View trustedDevicesOverviewCardBody, TextView subtitleText, TextView bodyText,
      Button actionButton, TextView dontShowAgainText, TextView footerText, TextView hintText) {
    // The view fields are assigned only after ViewDataBinding's constructor returns, so nothing
    // that runs inside it can see them.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesOverviewViewModel viewModel);

  @Nullable
  public TrustedDevicesOverviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrustedDevicesOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with no binding component and casts the result to this type.
    return (TrustedDevicesOverviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_overview_fragment, parent, attachToParent, null);
  }
}
