/*
 * A labelled checkbox row for one permission. The label comes from the android:label attribute,
 * either as a string resource shown in bold or as literal text. The checkbox is checked when the
 * status equals 1, and its changes go to SubscriptionToggleListener.
 */
package de.jaltavo.app.ui.accountoverview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.jaltavo.app.data.permission.OnPermissionChangedListener;
import de.jaltavo.app.data.permission.PbPermission;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.ui.widget.SpannableUtils;

import app.ui.permission.accountoverview.SubscriptionToggleListener;

import io.reactivex.annotations.Nullable;

import mx.payback.client.android.R;

public class MyAccountPermissionView extends RelativeLayout {

    /**
     * The permission last passed to setPermission.
     */
    public PbPermission permission;

    /**
     * A separate PbPermission built from the same type and status, so it is a different instance
     * from the one held in permission.
     */
    public PbPermission localPermission;
    public TextView labelView;
    public CheckBox checkBox;

    public OnPermissionChangedListener permissionChangedListener;

    public MyAccountPermissionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.view_my_account_permission, this, true);

        labelView = (TextView) findViewById(R.id.permission_checkbox_label);
        checkBox = (CheckBox) findViewById(R.id.permission_checkbox);

        // A resource id above zero is formatted in bold and made visible. Otherwise the attribute
        // is read as literal text, and a null or blank value leaves the label unchanged.
        int labelRsc = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "label", 0);
        if (labelRsc > 0) {
            SpannableUtils.setFormattedText(labelView, getContext().getString(labelRsc), Typeface.BOLD);
            labelView.setVisibility(View.VISIBLE);
        } else {
            String label = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "label");
            if (!StringUtils.isNullOrBlank(label)) {
                labelView.setText(label);
            }
        }

        // setChecked in setPermission also triggers this listener whenever it changes the checked
        // state.
        checkBox.setOnCheckedChangeListener(new SubscriptionToggleListener(this));
    }

    public final void setOnPermissionChangedListener(OnPermissionChangedListener listener) {
        this.permissionChangedListener = listener;
    }

    public final void setPermission(PbPermission permission) {
        // A null permission is ignored and the row keeps its previous state.
        if (permission != null) {
            this.permission = permission;
            localPermission = new PbPermission(permission.getType(), permission.getSubscriptionStatus());
            // Only status 1 checks the box; 0, -1 and any other value leave it unchecked.
            checkBox.setChecked(permission.getSubscriptionStatus() == 1);
        }
    }

}
