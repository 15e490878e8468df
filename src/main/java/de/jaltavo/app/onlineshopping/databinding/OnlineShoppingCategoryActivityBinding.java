/*
 * Declares the views of the category screen that code can reach, plus a bindable view model. A
 * concrete subclass maps the views from the inflated tree and applies the view model's observable
 * values to them. The view model is replaced through the abstract setViewModel, which keeps the
 * field and the subclass's rebind bookkeeping in step.
 */
package de.jaltavo.app.onlineshopping.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryMotionLayout;
import de.jaltavo.app.onlineshopping.ui.category.OnlineShoppingCategoryViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class OnlineShoppingCategoryActivityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView allShopsByCategoryList;

    @NonNull
    public final OnlineShoppingCategoryMotionLayout motionLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TopAppBarView toolbar;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final ImageView topShopHeaderImage;

    @NonNull
    public final View topShopHeaderImageOverlay;

    /**
     * The subclass's setViewModel assigns this and schedules a rebind; its executeBindings reads
     * it to find the observable.
     */
    @Bindable
    public OnlineShoppingCategoryViewModel viewModel;

    /**
     * Each view arrives already mapped from the inflated tree by the subclass. _localFieldCount
     * sizes the slots that ViewDataBinding keeps for observed objects.
     */
    public OnlineShoppingCategoryActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            RecyclerView allShopsByCategoryList,
            OnlineShoppingCategoryMotionLayout motionLayout,
            TextView headerText,
            Space spacer,
            TopAppBarView toolbar,
            FrameLayout toolbarContainer,
            ImageView topShopHeaderImage,
            View topShopHeaderImageOverlay,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allShopsByCategoryList = allShopsByCategoryList;
        this.motionLayout = motionLayout;
        this.headerText = headerText;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.topShopHeaderImage = topShopHeaderImage;
        this.topShopHeaderImageOverlay = topShopHeaderImageOverlay;
        this.titleText = titleText;
    }

    public abstract void setViewModel(
            @Nullable OnlineShoppingCategoryViewModel element);
}
