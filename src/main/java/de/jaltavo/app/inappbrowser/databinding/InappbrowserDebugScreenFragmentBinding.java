/*
 * Declares the views of the in-app browser debug screen, the bindable debug view model and a
 * static inflate helper. The constructor receives nine views in a fixed order and keeps four
 * buttons and the check box as named fields; the three text input layouts and the label are not
 * kept. inflate passes the debug screen layout to inflateInternal and casts the result to this
 * type.
 */
package de.jaltavo.app.inappbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenViewModel;

import mx.payback.client.android.R;

public abstract class InappbrowserDebugScreenFragmentBinding extends ViewDataBinding {

	public static final int DEFAULT_VALUE;

	@NonNull
	public final Button cookieButton;

	@NonNull
	public final CheckBox cookieCheckBox;

	@NonNull
	public final Button resetCookiesButton;

	@NonNull
	public final Button resetUserAgentButton;

	@NonNull
	public final Button userAgentButton;

	@Bindable
	public InAppBrowserDebugScreenViewModel mViewModel;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * The parameters button, checkBox, button2, button3 and button4 become cookieButton,
	 * cookieCheckBox, resetCookiesButton, resetUserAgentButton and userAgentButton.
	 */
	public InappbrowserDebugScreenFragmentBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextInputLayout textInputLayout, final TextInputLayout textInputLayout2, final Button button, final CheckBox checkBox, final Button button2, final TextView checkBoxLabel, final TextInputLayout textInputLayout3, final Button button3, final Button button4) {
		super(_bindingComponent, _root, _localFieldCount);
		this.cookieButton = button;
		this.cookieCheckBox = checkBox;
		this.resetCookiesButton = button2;
		this.resetUserAgentButton = button3;
		this.userAgentButton = button4;
	}

	public abstract void setViewModel(@Nullable InAppBrowserDebugScreenViewModel viewModel);

  @Nullable
  public InAppBrowserDebugScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InappbrowserDebugScreenFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (InappbrowserDebugScreenFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.inappbrowser_debug_screen_fragment, parent, attachToParent, null);
  }
}
