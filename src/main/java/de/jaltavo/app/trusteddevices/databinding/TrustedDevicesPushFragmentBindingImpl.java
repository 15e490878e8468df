/*
 * Binds the trusted-devices push layout to a TrustedDevicesPushViewModel and turns taps on its two
 * buttons into tracking calls and navigation events. The constructor maps six view slots and
 * creates one listener per button, id 1 for allow and 2 for deny. executeBindings attaches both
 * listeners when the full-rebind bit is set. _internalCallbackOnClick reads the view model stored
 * at click time. Allow sends a granted action and navigates to Settings with an intent for the
 * app's notification settings; deny sends a denied action and navigates to Explanation(false).
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.interactor.CreateAppNotificationsIntentInteractor;
import de.jaltavo.app.trusteddevices.ui.enrollment.push.TrustedDevicesPushViewModel;
import de.jaltavo.core.android.lifecycle.SingleLiveEvent;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;

import app.tracking.AppHelpers;

import mx.payback.client.android.R;

public class TrustedDevicesPushFragmentBindingImpl extends TrustedDevicesPushFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots for views found by id: image 3, headline 4, text 5. Slot 0 is the root, and slots 1
     * and 2 are the allow and deny buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_push_image, 3);
        sViewsWithIds.put(R.id.trusted_devices_push_headline, 4);
        sViewsWithIds.put(R.id.trusted_devices_push_text, 5);
    }

    // 0x1: view model changed, 0x2: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mDenyClickListener;
    @Nullable
    public final View.OnClickListener mAllowClickListener;

    public TrustedDevicesPushFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TrustedDevicesPushFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as denyButton and slot 1 as allowButton, in the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.denyButton.setTag(null);
        this.allowButton.setTag(null);
        setRootTag(root);
        // listeners
        mDenyClickListener = new OnClickListener(this, 2);
        // The ids 1 for allow and 2 for deny must match the branches in _internalCallbackOnClick;
        // swapping them would swap the two actions.
        mAllowClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 236 is accepted; other ids return false.
        if (236 == variableId) {
            setViewModel((TrustedDevicesPushViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesPushViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        // Marks 0x1 and asks for a rebind, but executeBindings acts only on 0x2, so the listeners
        // are not reattached; they read mViewModel when clicked.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a bit set meanwhile is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.denyButton.setOnClickListener(mDenyClickListener);
            this.allowButton.setOnClickListener(mAllowClickListener);
        }
    }

    // Called by the generated click listeners: 1 = allow, 2 = deny
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 fall through both branches and do nothing; a null view model also
        // skips tracking and navigation.
        if (sourceId == 1) {
            TrustedDevicesPushViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TrackerDelegate trackerDelegate = viewModel.getTrackerDelegate();
                ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate,
                        R.string.trusted_devices_adb_push_permission_granted_action, trackerDelegate);
                // The tracking request is tagged with the view model's title resource as its page
                // name before it is sent.
                builder.setPageNameId(viewModel.getTitleResId());
                builder.send();
                SingleLiveEvent<TrustedDevicesPushViewModel.NavigateToDestinations> navigateEvents = viewModel.getNavigationEvents();
                // The interactor here only supplies the Context used for the package name and uid.
                CreateAppNotificationsIntentInteractor interactor = viewModel.getCreateAppNotificationsIntentInteractor();
                // Opens the system notification settings of this app
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", interactor.getContext().getPackageName());
                intent.putExtra("app_uid", interactor.getContext().getApplicationInfo().uid);
                // API 26 and above read the package from EXTRA_APP_PACKAGE, while the app_package
                // and app_uid extras serve older releases, so both are set.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.putExtra("android.provider.extra.APP_PACKAGE", interactor.getContext().getPackageName());
                }
                navigateEvents.setValue(new TrustedDevicesPushViewModel.NavigateToDestinations.Settings(intent));
            }
        } else if (sourceId == 2) {
            TrustedDevicesPushViewModel viewModel = mViewModel;
            if (viewModel != null) {
                TrackerDelegate trackerDelegate = viewModel.getTrackerDelegate();
                ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate,
                        R.string.trusted_devices_adb_push_permission_denied_action, trackerDelegate);
                builder.setPageNameId(viewModel.getTitleResId());
                builder.send();
                // Deny opens no settings; it navigates to Explanation with false.
                viewModel.getNavigationEvents().setValue(new TrustedDevicesPushViewModel.NavigateToDestinations.Explanation(false));
            }
        }
    }
}
