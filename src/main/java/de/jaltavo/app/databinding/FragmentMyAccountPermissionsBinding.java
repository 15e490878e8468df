/*
 * Holds references to the six MyAccountPermissionView and five TextView views of the account
 * permissions layout. The static inflate passes the layout id and the default DataBindingComponent
 * to ViewDataBinding.inflateInternal and returns the resulting binding. The constructor stores
 * each passed view in a final field, by position.
 */
package de.jaltavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ui.accountoverview.MyAccountPermissionView;

import mx.payback.client.android.R;

public abstract class FragmentMyAccountPermissionsBinding extends ViewDataBinding {

    /**
     * Assigned in the static block instead of at its declaration, so it is not a compile-time
     * constant and is not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final MyAccountPermissionView firstPermissionView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final MyAccountPermissionView secondPermissionView;

    @NonNull
    public final MyAccountPermissionView thirdPermissionView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    @NonNull
    public final TextView fifthTextView;

    @NonNull
    public final MyAccountPermissionView fourthPermissionView;

    @NonNull
    public final MyAccountPermissionView fifthPermissionView;

    @NonNull
    public final MyAccountPermissionView sixthPermissionView;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public static FragmentMyAccountPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_account_permissions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The int goes to ViewDataBinding as the number of observed objects. Views are assigned by
     * position, and several share a type, so passing two TextViews in swapped order would compile
     * yet bind the wrong fields.
     */
    public FragmentMyAccountPermissionsBinding(Object obj, View view, int i, MyAccountPermissionView myAccountPermissionView, TextView textView, MyAccountPermissionView myAccountPermissionView2, MyAccountPermissionView myAccountPermissionView3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, MyAccountPermissionView myAccountPermissionView4, MyAccountPermissionView myAccountPermissionView5, MyAccountPermissionView myAccountPermissionView6) {
        super(obj, view, i);
        this.firstPermissionView = myAccountPermissionView;
        this.firstTextView = textView;
        this.secondPermissionView = myAccountPermissionView2;
        this.thirdPermissionView = myAccountPermissionView3;
        this.secondTextView = textView2;
        this.thirdTextView = textView3;
        this.fourthTextView = textView4;
        this.fifthTextView = textView5;
        this.fourthPermissionView = myAccountPermissionView4;
        this.fifthPermissionView = myAccountPermissionView5;
        this.sixthPermissionView = myAccountPermissionView6;
    }
}
