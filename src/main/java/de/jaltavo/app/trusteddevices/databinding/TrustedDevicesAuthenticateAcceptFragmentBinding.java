/*
 * Abstract binding base for the approval accept screen. It exposes the accept button and the bound
 * accept view model, and its static inflate builds the concrete binding from a LayoutInflater.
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

import de.jaltavo.app.trusteddevices.ui.authenticate.approval.accept.TrustedDevicesApprovalAcceptViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesAuthenticateAcceptFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public TrustedDevicesApprovalAcceptViewModel viewModel;
    @NonNull
    public final Button acceptButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Of the views the subclass supplies, only the accept button is kept; the image and text
     * arguments are not stored.
     */
    public TrustedDevicesAuthenticateAcceptFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView image, TextView text, Button acceptButton) {
        super(bindingComponent, root, localFieldCount);
        this.acceptButton = acceptButton;
    }

    @Bindable
    public TrustedDevicesApprovalAcceptViewModel mViewModel;

    public abstract void setViewModel(@Nullable TrustedDevicesApprovalAcceptViewModel viewModel);

    @Nullable
    public TrustedDevicesApprovalAcceptViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static TrustedDevicesAuthenticateAcceptFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesAuthenticateAcceptFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_authenticate_accept_fragment, parent, attachToParent, null);
  }
}
