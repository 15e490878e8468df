/*
 * Holds the views of a settings row (title, subtitle, divider and a SwitchMaterial) together with
 * the bindable entity that the subclass reads when binding. The constructor passes the root and
 * local field count to ViewDataBinding and then stores the views it is given.
 */
package de.jaltavo.core.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.jaltavo.core.ui.ds.listitem.SettingsItemView;

public abstract class SettingsItemViewBinding extends ViewDataBinding {
    @Bindable
    public SettingsItemView.Entity mEntity;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final SwitchMaterial switchView;
    @NonNull
    public final TextView titleView;

    public SettingsItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView subtitleView
      , View dividerView
      , SwitchMaterial switchView
      , TextView titleView
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.switchView = switchView;
        this.titleView = titleView;
    }
}
