/*
 * Declares the view references and the bindable view model of the in-app browser screen, leaving
 * the binding logic to a subclass. The constructor receives views the caller has already located
 * and passes the component, root and observed-field count on to ViewDataBinding.
 */
package de.jaltavo.app.inappbrowser.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.jaltavo.app.inappbrowser.ui.InAppBrowserViewModel;
import de.jaltavo.app.inappbrowser.ui.widget.InAppBrowserWebAddressView;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

public abstract class InappbrowserActivityBinding extends ViewDataBinding {

	@NonNull
	public final ImageView closeButton;

	@NonNull
	public final TopAppBarView toolbar;

	@NonNull
	public final InAppBrowserWebAddressView webAddress;

	@NonNull
	public final WebView webView;

	/**
	 * Holds the model last passed to setViewModel; may be null.
	 */
	@Bindable
	public InAppBrowserViewModel viewModel;

	/**
	 * The app bar is received along with the other views, but only the close button, toolbar,
	 * address view and web view are kept as fields.
	 */
	public InappbrowserActivityBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final AppBarLayout appBar, final ImageView closeButton, final TopAppBarView toolbar, final InAppBrowserWebAddressView webAddress, final WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
		this.toolbar = toolbar;
		this.webAddress = webAddress;
		this.webView = webView;
	}

	public abstract void setViewModel(@Nullable InAppBrowserViewModel viewModel);
}
