package de.jaltavo.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ui.accountoverview.MyAccountPermissionView;

/**
 * Holds the views of the permissions layout. The constructor sets every view field once.
 */
public abstract class FragmentMyAccountPermissionsBinding extends ViewDataBinding {

    /**
     * Because it is assigned in a static block, it is not a compile-time constant. Other classes
     * read the field at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final MyAccountPermissionView permissionView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final MyAccountPermissionView permissionView2;

    @NonNull
    public final MyAccountPermissionView permissionView3;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final MyAccountPermissionView permissionView4;

    @NonNull
    public final MyAccountPermissionView permissionView5;

    @NonNull
    public final MyAccountPermissionView permissionView6;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order must match how the concrete binding passes its views. Swapping two views of
     * the same type still compiles but wires the wrong view.
     */
    public FragmentMyAccountPermissionsBinding(Object obj, View view, int i, MyAccountPermissionView myAccountPermissionView, TextView textView, MyAccountPermissionView myAccountPermissionView2, MyAccountPermissionView myAccountPermissionView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, MyAccountPermissionView myAccountPermissionView4, MyAccountPermissionView myAccountPermissionView5, MyAccountPermissionView myAccountPermissionView6) {
        super(obj, view, i);
        this.permissionView = myAccountPermissionView;
        this.textView = textView;
        this.permissionView2 = myAccountPermissionView2;
        this.permissionView3 = myAccountPermissionView3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.permissionView4 = myAccountPermissionView4;
        this.permissionView5 = myAccountPermissionView5;
        this.permissionView6 = myAccountPermissionView6;
    }
}
