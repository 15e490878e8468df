/*
 * Declares the recovery choice screen's binding: it keeps two cards and their two labels as fields
 * and holds a nullable view model that subclasses update through setViewModel.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceViewModel;

public abstract class TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding extends ViewDataBinding {
  /**
   * Holds the view passed as cardView, while secondCard holds the view passed as cardTwo, so
   * callers must pass the cards in that constructor order.
   */
  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  public TrustedDevicesAuthenticationRecoveryChoiceViewModel mViewModel;

  public TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView headline, ImageView icon, MaterialCardView cardView,
      TextView description, MaterialCardView cardTwo, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = cardView;
    this.secondCard = cardTwo;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesAuthenticationRecoveryChoiceViewModel viewModel);

  @Nullable
  public TrustedDevicesAuthenticationRecoveryChoiceViewModel getViewModel() {
    return mViewModel;
  }
}
