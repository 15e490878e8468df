/*
 * Exposes the views of the redeem pad layout: ten digit keys, a backspace image, a done button and
 * the PIN input layout. It also holds the RedeemPadView.Entity whose hint and error the subclass
 * shows on that input layout. inflate builds the binding from R.layout.redeem_pad_view, and the
 * subclass passes the views to the constructor and implements setEntity.
 */
package de.jaltavo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.core.ui.widget.RedeemPadView;

import mx.payback.client.android.R;

public abstract class RedeemPadViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton key0Button;

  @NonNull
  public final MaterialButton key1Button;

  @NonNull
  public final MaterialButton key2Button;

  @NonNull
  public final MaterialButton key3Button;

  @NonNull
  public final MaterialButton key4Button;

  @NonNull
  public final MaterialButton key5Button;

  @NonNull
  public final MaterialButton key6Button;

  @NonNull
  public final MaterialButton key7Button;

  @NonNull
  public final MaterialButton key8Button;

  @NonNull
  public final MaterialButton key9Button;

  @NonNull
  public final ImageView backspaceImage;

  @NonNull
  public final FloatingActionButton doneButton;

  @NonNull
  public final TextInputLayout pinInputLayout;

  /**
   * Written only through the subclass's setEntity. getEntity returns it unchanged, which is null
   * until something has been set.
   */
  @Bindable
  protected RedeemPadView.Entity mEntity;

  /**
   * Stores all thirteen views it is given. The parameter order must match the order in which the
   * subclass passes its array slots.
   */
  public RedeemPadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton key0Button, MaterialButton key1Button, MaterialButton key2Button,
      MaterialButton key3Button, MaterialButton key4Button, MaterialButton key5Button,
      MaterialButton key6Button, MaterialButton key7Button, MaterialButton key8Button,
      MaterialButton key9Button, ImageView backspaceImage, FloatingActionButton doneButton,
      TextInputLayout pinInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key0Button = key0Button;
    this.key1Button = key1Button;
    this.key2Button = key2Button;
    this.key3Button = key3Button;
    this.key4Button = key4Button;
    this.key5Button = key5Button;
    this.key6Button = key6Button;
    this.key7Button = key7Button;
    this.key8Button = key8Button;
    this.key9Button = key9Button;
    this.backspaceImage = backspaceImage;
    this.doneButton = doneButton;
    this.pinInputLayout = pinInputLayout;
  }
  @Nullable
  public RedeemPadView.Entity getEntity() {
    return mEntity;
  }


  /**
   * The shown implementation stores the entity, marks it dirty and requests a rebind. The hint and
   * error appear after the next binding pass.
   */
  public abstract void setEntity(@Nullable RedeemPadView.Entity entity);

  @NonNull
  public static RedeemPadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses a null binding component and casts the binding registered for the layout to this type.
    return (RedeemPadViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.redeem_pad_view, root, attachToRoot, null);
  }
}
