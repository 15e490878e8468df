/*
 * Binds a scroll-view layout of permission sections in which only one view gets a value: the
 * heading string resource is set on secondTextView through MediaSessionCompat.setHtmlWithLinks.
 * The constructor maps the views into a twelve-slot array, passes them to the superclass in the
 * order it expects, and then schedules a first bind. No observable fields are registered, so
 * onFieldChange never asks for a rebind. mDirtyFlags is the shared state: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings takes and clears it under the same lock.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import mx.payback.client.android.R;

public class FragmentMyAccountPermissionsBindingImpl extends FragmentMyAccountPermissionsBinding {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Indexes 2 to 11 are views found by id. Slots 0 and 1 are not in this map; they hold the
        // root and secondTextView, whose tags the constructor clears.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.permission_headline_marketing, 2);
        viewIds.put(R.id.permission_marketing, 3);
        viewIds.put(R.id.permission_headline_newsletter, 4);
        viewIds.put(R.id.permission_newsletter, 5);
        viewIds.put(R.id.permission_newsletter_redemption, 6);
        viewIds.put(R.id.permission_headline_campaign, 7);
        viewIds.put(R.id.permission_campaign, 8);
        viewIds.put(R.id.permission_campaign_redemption, 9);
        viewIds.put(R.id.permission_account_redemption_headline, 10);
        viewIds.put(R.id.permission_account_redemption, 11);
    }
    @androidx.annotation.NonNull
    public final android.widget.ScrollView mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1, the only
     * bit this binding reads.
     */
    public long mDirtyFlags = -1L;
    public FragmentMyAccountPermissionsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the size of the bindings array, one more than the highest index, 11, in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    // the views are mapped once and then handed to the real constructor
    private FragmentMyAccountPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is registered. Each cast relies on the
        // view at that index having the matching type; for example, index 11 must be a
        // MyAccountPermissionView.
        super(bindingComponent, root, 0
                , (de.jaltavo.app.ui.accountoverview.MyAccountPermissionView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (de.jaltavo.app.ui.accountoverview.MyAccountPermissionView) bindings[8]
                , (de.jaltavo.app.ui.accountoverview.MyAccountPermissionView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (de.jaltavo.app.ui.accountoverview.MyAccountPermissionView) bindings[3]
                , (de.jaltavo.app.ui.accountoverview.MyAccountPermissionView) bindings[5]
                , (de.jaltavo.app.ui.accountoverview.MyAccountPermissionView) bindings[6]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTextView.setTag(null);
        setRootTag(root);
        // Called last so that every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against an invalidation on another thread while
        // executeBindings swaps it out.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means that a change arriving during the bind sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists here, set by invalidateAll, so the heading is applied once per full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                MediaSessionCompat.setHtmlWithLinks(this.secondTextView, this.secondTextView.getResources().getString(R.string.mypayback_permission_text_heading));
        }
    }
}
