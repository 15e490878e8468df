/*
 * Abstract base for the enrollment summary screen binding. It keeps the views the subclass binds
 * (step indicator, offline info, legal text, action text, and the confirm, close and secondary
 * buttons) together with the bindable view model. It also inflates
 * trusted_devices_summary_fragment through the data binding library. Subclasses implement
 * setViewModel so that storing a view model also requests a rebind.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import mx.payback.client.android.R;

public abstract class TrustedDevicesSummaryFragmentBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.TextView actionView;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.TextView legalView;
    @NonNull
    public final android.widget.TextView offlineInfoView;
    @NonNull
    public final android.widget.TextView secondaryButton;
    /**
     * Receives the step entity read from the view model's observable in the subclass.
     */
    @NonNull
    public final de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView stepIndicator;

    /**
     * Read by the subclass's bindings and click callbacks. Set it through setViewModel so that a
     * rebind is requested.
     */
    @Bindable
    public de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional: the subclass casts each bindings slot to the type at the same
     * position here. Reordering them here therefore needs the same change in the subclass call.
     */
    public TrustedDevicesSummaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView offlineInfoView
        , de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView stepIndicator
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.Button confirmButton
        , android.widget.ImageButton closeButton
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.TextView headline
        , android.widget.TextView actionView
        , android.widget.TextView secondStepDescription
        , android.widget.TextView secondStepTitle
        , android.widget.TextView secondaryButton
        , android.widget.TextView legalView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.legalView = legalView;
        this.offlineInfoView = offlineInfoView;
        this.secondaryButton = secondaryButton;
        this.stepIndicator = stepIndicator;
    }
    public abstract void setViewModel(@Nullable de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel ViewModel);

    @Nullable
    public de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static TrustedDevicesSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Casts the library's result for this layout to this type.
    return (TrustedDevicesSummaryFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_summary_fragment, parent, attachToParent, null);
  }
}
