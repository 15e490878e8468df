/*
 * Exposes the views of the PIN pad layout as fields: ten digit keys, backspace, confirm, clear and
 * the digits hint container. It also holds the PinPadView.Entity that the concrete subclass binds.
 * inflate builds the binding from R.layout.pin_pad_view, the subclass constructor supplies the
 * views, and setEntity, implemented there, stores the entity and requests a rebind.
 */
package de.jaltavo.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.jaltavo.core.ui.widget.PinPadView;

import mx.payback.client.android.R;

public abstract class PinPadViewBinding extends ViewDataBinding {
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
  public final ImageButton backspaceButton;

  @NonNull
  public final FloatingActionButton confirmButton;

  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final LinearLayout digitsHintContainer;

  /**
   * Written only through the subclass's setEntity. getEntity returns it unchanged, which is null
   * until something has been set.
   */
  @Bindable
  protected PinPadView.Entity mEntity;

  /**
   * Stores every view it is given. The parameter order, key0 first and then key1 to key9, must
   * match the order in which the subclass passes its array slots, or keys end up in the wrong
   * fields.
   */
  public PinPadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton key0Button, MaterialButton key1Button, MaterialButton key2Button,
      MaterialButton key3Button, MaterialButton key4Button, MaterialButton key5Button,
      MaterialButton key6Button, MaterialButton key7Button, MaterialButton key8Button,
      MaterialButton key9Button, ImageButton backspaceButton, FloatingActionButton confirmButton,
      MaterialButton clearButton, LinearLayout digitsHintContainer) {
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
    this.backspaceButton = backspaceButton;
    this.confirmButton = confirmButton;
    this.clearButton = clearButton;
    this.digitsHintContainer = digitsHintContainer;
  }
  @Nullable
  public PinPadView.Entity getEntity() {
    return mEntity;
  }


  /**
   * The shown implementation records the entity, sets the entity dirty bit and requests a rebind,
   * so the views are updated in the next binding pass.
   */
  public abstract void setEntity(@Nullable PinPadView.Entity entity);

  @NonNull
  public static PinPadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses a null binding component and casts the binding registered for R.layout.pin_pad_view to
    // this type.
    return (PinPadViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pin_pad_view, root, attachToRoot, null);
  }
}
