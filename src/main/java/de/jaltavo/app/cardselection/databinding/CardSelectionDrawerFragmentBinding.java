/*
 * Abstract base for the card drawer binding: it keeps the header and subheader text views and the
 * bound PaybackCardDrawerViewModel, and inflate creates the binding straight from the
 * card_selection_drawer_fragment layout.
 */
package de.jaltavo.app.cardselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.cardselection.ui.paybackcarddrawer.PaybackCardDrawerViewModel;

import mx.payback.client.android.R;

public abstract class CardSelectionDrawerFragmentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  @Bindable
  public PaybackCardDrawerViewModel mViewModel;

  static {
    // Because DEFAULT_VALUE is assigned in the static block, it is not a compile-time constant,
    // and readers go through the field.
    DEFAULT_VALUE = 0;
  }

  public CardSelectionDrawerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView icDrag, Guideline toolbarGuideline, TextView headerText,
      TextView txtCardDrawerHeader, TextView txtCardDrawerSubheader, TextView subheaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.subheaderText = subheaderText;
  }

  public abstract void setViewModel(@Nullable PaybackCardDrawerViewModel viewModel);

  @Nullable
  public PaybackCardDrawerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CardSelectionDrawerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // No binding component is passed. The cast holds because DataBinderMapperImpl builds
    // CardSelectionDrawerFragmentBindingImpl, a subclass of this type, for the
    // layout/card_selection_drawer_fragment_0 tag.
    return (CardSelectionDrawerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_selection_drawer_fragment, parent, attachToParent, null);
  }
}
