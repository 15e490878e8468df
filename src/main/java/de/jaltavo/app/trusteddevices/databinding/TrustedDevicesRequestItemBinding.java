/*
 * Abstract base for a pending-request list item binding. It holds the detail and name text views
 * and the bindable entity. It also inflates the trusted_devices_request_item layout through the
 * data binding library and casts the result. Subclasses implement setEntity so that storing an
 * entity also schedules a rebind.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import mx.payback.client.android.R;

public abstract class TrustedDevicesRequestItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.TextView nameView;

    /**
     * Read by the subclass's executeBindings and click callback. Set it through setEntity rather
     * than directly; a direct write is not followed by a rebind.
     */
    @Bindable
    public de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder.Entity mEntity;

    static {
        DEFAULT_VALUE = 0;
    }

    public TrustedDevicesRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailView
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailView = detailView;
        this.nameView = nameView;
    }
    public abstract void setEntity(@Nullable de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder.Entity Entity);

    @Nullable
    public de.jaltavo.app.trusteddevices.ui.management.pendingrequests.viewholder.PendingRequestViewHolder.Entity getEntity() {
        return mEntity;
    }

  @NonNull
  public static TrustedDevicesRequestItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is cast without a check to whatever binding the library creates for this layout.
    return (TrustedDevicesRequestItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trusted_devices_request_item, parent, attachToParent, null);
  }
}
