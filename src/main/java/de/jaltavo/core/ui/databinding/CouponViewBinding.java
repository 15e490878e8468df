/*
 * Holds the views of the coupon card layout as fields and carries the coupon entity that a
 * concrete subclass turns into view state. A binding is created through inflate, which inflates
 * R.layout.coupon_view and casts the result to this type. The subclass constructor passes in the
 * views it found. setEntity is declared here but implemented in the subclass: it stores the entity
 * and schedules a rebind, and getEntity returns whatever was last stored.
 */
package de.jaltavo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import mx.payback.client.android.R;

public abstract class CouponViewBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView eSupplementImage;

  @NonNull
  public final TextView expirationText;

  @NonNull
  public final ImageView fastMovingConsumerGoodsImage;

  @NonNull
  public final Button goldenButton;

  @NonNull
  public final TextView incentivation;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final MotionLayout motionContainer;

  @NonNull
  public final TextView newText;

  @NonNull
  public final Button notActivatedButton;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final Button redeemOfflineButton;

  @NonNull
  public final Button redeemOnlineButton;

  @NonNull
  public final TextView sublineText;

  /**
   * Written only by the subclass's setEntity. A null value means no coupon is bound, and getEntity
   * returns it unchanged, null included.
   */
  @Bindable
  protected CouponView.Entity mEntity;

  /**
   * Receives every view the subclass located, in this fixed parameter order, but keeps only
   * fifteen of them as fields. The two check cards, the barrier and the two progress cards are
   * passed in without being stored, so they cannot be reached through this class.
   */
  public CouponViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView activatedOfflineCheck, MaterialCardView activatedOnlineCheck, Barrier barrier,
      MaterialCardView cardView, ImageView checkIcon, ImageView eSupplementImage, TextView expirationText,
      ImageView fastMovingConsumerGoodsImage, Button goldenButton, MaterialCardView goldenProgressView,
      TextView incentivation, ImageView infoIcon, MotionLayout motionContainer,
      TextView newText, Button notActivatedButton, MaterialCardView notActivatedProgressView,
      ImageView partnerLogo, Button redeemOfflineButton, Button redeemOnlineButton, TextView sublineText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkIcon = checkIcon;
    this.eSupplementImage = eSupplementImage;
    this.expirationText = expirationText;
    this.fastMovingConsumerGoodsImage = fastMovingConsumerGoodsImage;
    this.goldenButton = goldenButton;
    this.incentivation = incentivation;
    this.infoIcon = infoIcon;
    this.motionContainer = motionContainer;
    this.newText = newText;
    this.notActivatedButton = notActivatedButton;
    this.partnerLogo = partnerLogo;
    this.redeemOfflineButton = redeemOfflineButton;
    this.redeemOnlineButton = redeemOnlineButton;
    this.sublineText = sublineText;
  }

  @Nullable
  public CouponView.Entity getEntity() {
    return mEntity;
  }

  /**
   * The shown implementation stores the entity in mEntity, marks the entity dirty bit and requests
   * a rebind. The views change in the following binding pass, not during this call.
   */
  public abstract void setEntity(@Nullable CouponView.Entity entity);

  @NonNull
  public static CouponViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null binding component, and the cast assumes the binding registered for this layout
    // is of this type. attachToRoot decides whether the inflated card is added to root.
    return (CouponViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coupon_view, root, attachToRoot, null);
  }
}
