/*
 * Holds the views of a feed map tile together with the bindable entity: a card with caption, title
 * and value texts, an action button, a content layout, a placeholder and a Lottie animation. The
 * subclass passes every view it mapped, including a constraint Barrier, and this constructor keeps
 * all of them except the barrier.
 */
package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import de.jaltavo.core.ui.ds.tile.TileFeedMapItemView;

public abstract class TileFeedMapItemViewBinding extends ViewDataBinding {
    @Bindable
    public TileFeedMapItemView.Entity mEntity;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final FrameLayout placeholderLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * The argument order has to match the subclass's call, which passes slots 8, 7, 0, 1, 4, 2, 3,
     * 6 and 5 in that order. barrier2 is received but no field stores it.
     */
    public TileFeedMapItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Barrier barrier2
      , Button actionButton
      , MaterialCardView cardView
      , TextView captionView
      , LinearLayout contentLayout
      , LottieAnimationView animationView
      , FrameLayout placeholderLayout
      , TextView titleView
      , TextView valueView
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.captionView = captionView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.placeholderLayout = placeholderLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
