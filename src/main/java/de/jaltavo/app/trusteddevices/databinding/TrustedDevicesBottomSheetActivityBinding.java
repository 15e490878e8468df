/*
 * Declares the bottom-sheet activity's binding: it keeps the sheet's card as a field and holds a
 * nullable view model that subclasses update through setViewModel.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.trusteddevices.ui.TrustedDevicesViewModel;

public abstract class TrustedDevicesBottomSheetActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bottomSheetCard;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesViewModel mViewModel;

  public TrustedDevicesBottomSheetActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bottomSheetViewContainer, ImageView bracdropDragImage,
      FragmentContainerView navHost) {
    super(_bindingComponent, _root, _localFieldCount);
    // bottomSheetCard receives the card passed as bottomSheetViewContainer, the first view
    // argument.
    this.bottomSheetCard = bottomSheetViewContainer;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesViewModel viewModel);

  @Nullable
  public TrustedDevicesViewModel getViewModel() {
    return mViewModel;
  }
}
