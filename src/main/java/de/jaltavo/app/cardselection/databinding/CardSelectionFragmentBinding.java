/*
 * Abstract base for the card selection fragment binding: it keeps the card switcher, the number
 * and label text views, the bar code image and the bound PaybackCardSelectionViewModel, and
 * inflate builds it from card_selection_fragment.
 */
package de.jaltavo.app.cardselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.cardselection.ui.paybackcard.PaybackCardSelectionViewModel;

import mx.payback.client.android.R;

public abstract class CardSelectionFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ViewSwitcher cardSwitcher;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView barCodeImage;

  @Bindable
  public PaybackCardSelectionViewModel mViewModel;

  static {
    // Because DEFAULT_VALUE is assigned in the static block, it is not a compile-time constant.
    DEFAULT_VALUE = 0;
  }

  public CardSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher cardSwitcher, TextView numberText, TextView labelText, ImageView barCodeImage,
      ImageView missingQRCodeImageView, TextView reloadTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSwitcher = cardSwitcher;
    this.numberText = numberText;
    this.labelText = labelText;
    this.barCodeImage = barCodeImage;
  }

  public abstract void setViewModel(@Nullable PaybackCardSelectionViewModel viewModel);

  /**
   * Returns the last bound view model, or null before one is bound.
   */
  @Nullable
  public PaybackCardSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast holds because DataBinderMapperImpl builds CardSelectionFragmentBindingImpl, a
    // subclass of this type, for the layout/card_selection_fragment_0 tag.
    return (CardSelectionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_selection_fragment, parent, attachToParent, null);
  }
}
