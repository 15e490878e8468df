/*
 * Abstract data-binding base for the ad_view layout. It holds the typed views found in that layout
 * together with the bound AdView.Entity, and leaves setEntity to a subclass that pushes entity
 * values into the views. inflate creates the binding through ViewDataBinding.inflateInternal using
 * the ad_view resource.
 */
package de.jaltavo.app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.ad.ui.AdView;

import mx.payback.client.android.R;

public abstract class AdViewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final FrameLayout adContainer;
    /**
     * The bound entity, which the subclass reads on each rebind. It is not final because setEntity
     * replaces it.
     */
    @Bindable
    public AdView.Entity entity;
    @NonNull
    public final FrameLayout sliderContainer;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdViewBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adContainer, MaterialCardView card, TextView titleView, TextView subtitleView, ConstraintLayout rootLayout, FrameLayout sliderContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.sliderContainer = sliderContainer;
    }

    public abstract void setEntity(@Nullable AdView.Entity entity);

    @NonNull
    public static AdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast relies on the mapper returning an AdViewBinding for ad_view.
        // DataBinderMapperImpl does this by building an AdViewBindingImpl when the root view
        // carries its expected tag.
        return (AdViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_view, parent, attachToParent, null);
    }
}
