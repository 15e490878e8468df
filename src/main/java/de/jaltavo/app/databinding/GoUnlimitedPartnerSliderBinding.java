/*
 * Declares the binding for the partner slider layout: one RecyclerView reference plus an inflate()
 * factory for that layout.
 */
package de.jaltavo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GoUnlimitedPartnerSliderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView goUnlimitedPlatinPartnerSlider;
    public GoUnlimitedPartnerSliderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView goUnlimitedPlatinPartnerSlider) {
        super(bindingComponent, root, localFieldCount);
        this.goUnlimitedPlatinPartnerSlider = goUnlimitedPlatinPartnerSlider;
    }
    public static final int SLIDER_INDEX = 0;

    /**
     * Inflates the go_unlimited_partner_slider layout with no DataBindingComponent, optionally
     * attached to root, and returns the binding the framework creates for it.
     */
    @androidx.annotation.NonNull
    public static GoUnlimitedPartnerSliderBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GoUnlimitedPartnerSliderBinding>inflateInternal(inflater, mx.payback.client.android.R.layout.go_unlimited_partner_slider, root, attachToRoot, null);
    }
}
