package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.jaltavo.core.ui.ds.coupon.CouponView;

/**
 * Holds the coupon layout's views and the bound entity. Every view field is final and assigned
 * once in the constructor, so each view passed in must be non-null.
 */
public abstract class CouponViewBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView supplementImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView activatedIcon;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView codeText;

  @Bindable
  public CouponView.Entity entity;

  /**
   * Parameters are matched by position, so the subclass must pass views in exactly this order. The
   * two activation checks, the barrier and both plain cards are accepted here but not stored.
   */
  public CouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView activatedOfflineCheck, MaterialCardView activatedOnlineCheck, Barrier barrier,
      MaterialCardView cardView, ImageView checkIcon, ImageView eSupplementImage, TextView infoText,
      ImageView logoImage, Button actionButton, MaterialCardView materialCardView,
      TextView descriptionText, ImageView newCouponBadge, MotionLayout motionContainer,
      TextView newIndicationText, Button secondaryButton, MaterialCardView materialCardView2,
      ImageView activatedIcon, Button primaryButton, Button notActivatedButton, TextView voucherCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkIcon = checkIcon;
    this.supplementImage = eSupplementImage;
    // Fields are filled by position, not by name: titleText takes infoText, subtitleText takes
    // descriptionText, validityText takes newIndicationText, and tertiaryButton takes
    // notActivatedButton.
    this.titleText = infoText;
    this.logoImage = logoImage;
    this.actionButton = actionButton;
    this.subtitleText = descriptionText;
    this.badgeImage = newCouponBadge;
    this.motionContainer = motionContainer;
    this.validityText = newIndicationText;
    this.secondaryButton = secondaryButton;
    this.activatedIcon = activatedIcon;
    this.primaryButton = primaryButton;
    this.tertiaryButton = notActivatedButton;
    this.codeText = voucherCodeText;
  }

  /**
   * Null is accepted. The implementation then binds null texts and false for the info-icon flag.
   */
  public abstract void setEntity(@Nullable CouponView.Entity entity);
}
