/*
 * Declares the login screen binding: final references to its inputs, buttons, image, ViewPager
 * with dot indicator and placeholder view, plus a bindable LoginViewModel. Subclasses pass every
 * view in through the constructor and implement setViewModel, which fills the viewModel field that
 * layout expressions read.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;

public abstract class LoginMvvmActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final WormDotsIndicator dotsIndicator;
    @NonNull
    public final TextInputEditText firstInput;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ProgressButtonLegacyWidget progressButton;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final TextInputEditText secondInput;
    @NonNull
    public final TextInputEditText thirdInput;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Set only through setViewModel, which subclasses implement and which is expected to schedule
     * a rebind.
     */
    @Bindable
    public LoginViewModel viewModel;
    public LoginMvvmActivityBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, ImageView imageView, LinearLayout linearLayout, TextInputEditText firstInput, ProgressButtonLegacyWidget progressButton, TextInputEditText secondInput, TextInputEditText thirdInput, ViewPager viewPager, View placeholderView, WormDotsIndicator dotsIndicator, Button actionButton) {
        // Each view reference is assigned once here, so the fields keep pointing at the same
        // inflated views for the whole life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.dotsIndicator = dotsIndicator;
        this.firstInput = firstInput;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.progressButton = progressButton;
        this.placeholderView = placeholderView;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.viewPager = viewPager;
    }
    /**
     * Takes a nullable view model, so subclasses have to cope with null when they bind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
