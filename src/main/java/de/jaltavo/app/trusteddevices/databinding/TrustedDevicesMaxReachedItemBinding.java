package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Item binding with no variables and no named views. It holds only the inflated root.
 */
public abstract class TrustedDevicesMaxReachedItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public TrustedDevicesMaxReachedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
