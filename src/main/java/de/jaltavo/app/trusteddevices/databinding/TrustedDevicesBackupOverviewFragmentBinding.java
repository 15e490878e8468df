/*
 * Declares the backup overview screen's binding: it keeps a circular progress indicator and a
 * status text as fields, holds a nullable view model that subclasses update through setViewModel,
 * and offers inflate to build the layout as this type.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import de.jaltavo.app.trusteddevices.ui.backup.overview.TrustedDevicesBackupOverviewViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import mx.payback.client.android.R;

public abstract class TrustedDevicesBackupOverviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView statusText;

  /**
   * Null until setViewModel stores a model, and getViewModel returns it as stored.
   */
  @Bindable
  public TrustedDevicesBackupOverviewViewModel mViewModel;

  public TrustedDevicesBackupOverviewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator progressIndicator, TextView title,
      TextView subtitle, TextView infoText, TextView statusText, TextView confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
    // statusText is the fifth view argument, after title, subtitle and infoText, which are all
    // TextViews too, so callers must keep that order.
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable TrustedDevicesBackupOverviewViewModel viewModel);

  @Nullable
  public TrustedDevicesBackupOverviewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * parent and attachToParent carry their LayoutInflater meaning, and null means no custom binding
   * component. The cast holds only for a binding of this type or a subclass of it.
   */
  @NonNull
  public static TrustedDevicesBackupOverviewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return (TrustedDevicesBackupOverviewFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_backup_overview_fragment, parent, attachToParent, null);
  }
}
