/*
 * Base binding for the newsletter permission fragment layout. It exposes the text input layout and
 * the newsletter text view, and holds the view model that a concrete subclass binds into them.
 * Callers create it through inflate, which inflates R.layout.newsletter_permission_fragment with
 * the default binding component, and then pass the model in through setViewModel.
 */
package de.jaltavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModel;

import mx.payback.client.android.R;

public abstract class NewsletterPermissionFragmentBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static block below.
   */
  public static final int NONE;

  @NonNull
  public final TextInputLayout newsletterInputLayout;

  @NonNull
  public final TextView newsletterText;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public NewsletterPermissionViewModel mViewModel;

  static {
    NONE = 0;
  }

  /**
   * Receives every bound view of the layout but keeps only the input layout and the newsletter
   * text; the icon and the title and offer text views are accepted and not stored.
   */
  public NewsletterPermissionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView benefitDealsIcon, TextInputLayout newsletterInputLayout,
      TextView benefitOffersText, TextView benefitOffersTitle, TextView displayTitle,
      TextView newsletterText, TextView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsletterInputLayout = newsletterInputLayout;
    this.newsletterText = newsletterText;
  }

  @NonNull
  public static NewsletterPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root and attachToRoot go to the inflater with the usual LayoutInflater meaning: with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.newsletter_permission_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable NewsletterPermissionViewModel viewModel);
}
