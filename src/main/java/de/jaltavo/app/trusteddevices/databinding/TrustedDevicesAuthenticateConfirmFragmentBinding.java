/*
 * Abstract binding base for the authentication confirm screen. It holds the confirm and deny
 * buttons, the title, message and detail texts, and the bound confirm view model. setViewModel is
 * left to the subclass, and the static inflate creates the concrete binding from a LayoutInflater.
 * No getter is declared, so the model is read through the viewModel field.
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

import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAuthenticateConfirmFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public TrustedDevicesAuthenticateConfirmViewModel viewModel;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button denyButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes eight views from the subclass in a fixed order; headline, image and text are not kept
     * as fields.
     */
    public TrustedDevicesAuthenticateConfirmFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            Button confirmButton, Button denyButton, TextView messageText, TextView headline, ImageView image,
            TextView detailText, TextView text, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.denyButton = denyButton;
        this.messageText = messageText;
        this.detailText = detailText;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable TrustedDevicesAuthenticateConfirmViewModel viewModel);

  @NonNull
  public static TrustedDevicesAuthenticateConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAuthenticateConfirmFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_authenticate_confirm_fragment, parent, attachToParent, null);
  }
}
