/*
 * Holds the title and subtitle text views of the settings header item together with the
 * SettingsHeaderView.Entity bound to them. The constructor stores both views it receives, and the
 * protected entity field is meant to be written by a subclass.
 */
package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.ds.listitem.SettingsHeaderView;

public abstract class SettingsHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected SettingsHeaderView.Entity mEntity;

  public SettingsHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
