package de.jaltavo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the slider RecyclerView. There is no bindable variable, so the implementation tracks
 * just a rebind bit.
 */
public abstract class GoUnlimitedPartnerSliderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView slider;
    public GoUnlimitedPartnerSliderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView slider) {
        super(bindingComponent, root, localFieldCount);
        this.slider = slider;
    }
    public static final int SLIDER_INDEX = 0;
}
