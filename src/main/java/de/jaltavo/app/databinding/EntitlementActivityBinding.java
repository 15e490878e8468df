/*
 * Holds typed references to the entitlement screen's views and the bindable
 * EntitlementMissingViewModel. The constructor receives the already-found views and stores each
 * one in a final field. Subclasses implement setViewModel to push the model's state into these
 * views.
 */
package de.jaltavo.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.entitlement.ui.EntitlementMissingViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidgetGrey;

public abstract class EntitlementActivityBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButtonLegacyWidgetGrey logoutButton;

    @NonNull
    public final ProgressButtonLegacyWidget agreeButton;

    @NonNull
    public final ProgressButtonLegacyWidget agreeButton2;

    @NonNull
    public final ProgressButtonLegacyWidgetGrey logoutButton2;

    /**
     * Written by setViewModel and may be null; the implementation then drops clicks and skips the
     * model's values.
     */
    @Bindable
    public EntitlementMissingViewModel viewModel;

    @NonNull
    public final TopAppBarView toolbar;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    @NonNull
    public final WebView webView;

    @NonNull
    public final WebView webView2;

    /**
     * The int goes to ViewDataBinding as the number of observed objects. Views are assigned by
     * position, and several share a type, so a caller must keep this exact order.
     */
    public EntitlementActivityBinding(Object obj, View view, int i, ProgressButtonLegacyWidgetGrey progressButtonLegacyWidgetGrey, ProgressButtonLegacyWidget progressButtonLegacyWidget, ProgressButtonLegacyWidget progressButtonLegacyWidget2, ProgressButtonLegacyWidgetGrey progressButtonLegacyWidgetGrey2, AppBarLayout appBarLayout, TopAppBarView topAppBarView, ViewSwitcher viewSwitcher, WebView webView, WebView webView2) {
        super(obj, view, i);
        this.logoutButton = progressButtonLegacyWidgetGrey;
        this.agreeButton = progressButtonLegacyWidget;
        this.agreeButton2 = progressButtonLegacyWidget2;
        this.logoutButton2 = progressButtonLegacyWidgetGrey2;
        this.toolbar = topAppBarView;
        this.viewSwitcher = viewSwitcher;
        this.webView = webView;
        this.webView2 = webView2;
    }

    /**
     * Implementations store the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EntitlementMissingViewModel entitlementMissingViewModel);
}
