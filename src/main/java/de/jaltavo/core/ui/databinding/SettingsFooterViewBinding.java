/*
 * Holds the action and footer text views of the settings footer item together with the
 * SettingsFooterView.Entity bound to them. The subclass sets the entity through setVariable.
 */
package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.ds.listitem.SettingsFooterView;

public abstract class SettingsFooterViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected SettingsFooterView.Entity mEntity;

  public SettingsFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.footerText = footerText;
  }

}
