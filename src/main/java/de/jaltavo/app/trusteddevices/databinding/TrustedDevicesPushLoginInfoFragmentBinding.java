/*
 * Declares the binding for the trusted-devices push login info layout. It exposes the action
 * button, the circular progress indicator and the title and message texts, plus a bindable
 * TrustedDevicesPushLoginInfoViewModel. A concrete subclass implements setViewModel, and inflate
 * builds the binding from trusted_devices_push_login_info_fragment.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesPushLoginInfoFragmentBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // No local observable fields are declared.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesPushLoginInfoViewModel mViewModel;

  public TrustedDevicesPushLoginInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, CircularProgressIndicator progressIndicator,
      ImageView trustedDevicesPushLoginInfoImage, TextView titleText, TextView messageText) {
    // The four view fields are assigned after ViewDataBinding's constructor returns, so they are
    // null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesPushLoginInfoViewModel viewModel);

  @Nullable
  public TrustedDevicesPushLoginInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TrustedDevicesPushLoginInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses no binding component and casts the inflated binding to this type.
    return (TrustedDevicesPushLoginInfoFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_push_login_info_fragment, parent, attachToParent, null);
  }
}
