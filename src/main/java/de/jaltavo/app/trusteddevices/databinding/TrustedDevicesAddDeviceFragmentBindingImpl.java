/*
 * Binds the add-device fragment to its view model. The status text mirrors the observable's device
 * name, the add-device button forwards clicks to onConfirmClicked, and the info text is filled
 * once from a string. Model changes and observable notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings drains those bits under the lock and updates only what they
 * cover; the listener and info text are set only on a full invalidation.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceViewModel;
import de.jaltavo.app.trusteddevices.ui.management.list.add.TrustedDevicesAddDeviceViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesAddDeviceFragmentBindingImpl extends TrustedDevicesAddDeviceFragmentBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending work bits: 0x1 whole observable changed, 0x2 view model replaced, 0x4 observable
     * field 60 changed, 0x8 full invalidation. The -1 start value is replaced by invalidateAll in
     * the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * A single listener with source id 1, created once in the constructor and attached to the
     * button in executeBindings.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    static {
        // These views are reached by id rather than by binding tag and land in array slots 4 to 6;
        // slots 1 to 3 hold the tagged status text, info text and button.
        sViewsWithIds.put(R.id.trusted_devices_add_device_headline, 4);
        sViewsWithIds.put(R.id.trusted_devices_add_device_text1, 5);
        sViewsWithIds.put(R.id.trusted_devices_add_device_image, 6);
    }

    public TrustedDevicesAddDeviceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // Fills 7 slots: 0 root, 1 status text, 2 info text, 3 button, 4 headline, 5 first text, 6
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TrustedDevicesAddDeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (Button) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.addDeviceButton.setTag(null);
        this.infoText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only 0x8, so the first pass binds the status text, the click listener and the info
        // text together.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 236 is recognised; other ids return false.
        if (236 == variableId) {
            setViewModel((TrustedDevicesAddDeviceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesAddDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 falls inside the 0xf mask, so a new model refreshes the status text. It does not
            // touch the listener or the info text, which depend on 0x8 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Maps observable notifications to bits: id 0 (all properties) sets 0x1 and id 60 sets 0x4,
     * and both return true to request a rebind. Any other id returns false and changes nothing.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // The model is read at click time, so a later setViewModel takes effect without
        // re-attaching the listener, and a click with no model does nothing. sourceId is not
        // checked because only one listener exists.
        TrustedDevicesAddDeviceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onConfirmClicked();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means notifications that arrive during
        // binding queue a new pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        long changedFlags = 0xfL & dirtyFlags;
        String deviceName = null;
        if (changedFlags != 0L) {
            TrustedDevicesAddDeviceViewModelObservable observable;
            if (viewModel != null) {
                observable = (TrustedDevicesAddDeviceViewModelObservable) viewModel.getObservable();
            } else {
                observable = null;
            }
            // Points the slot-0 listener at the current observable, or detaches it when there is
            // none, so a replaced model's changes no longer trigger a rebind.
            updateRegistration(0, observable);
            if (observable != null) {
                // Without a model or observable, deviceName stays null and is passed as null to
                // the status text.
                deviceName = (String) observable.getDeviceName();
            }
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(this.statusText, deviceName);
        }
        // Example: a field 60 change gives dirty 0x4. That passes the 0xf check above but not this
        // 0x8 check, so only the status text is rewritten.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.addDeviceButton.setOnClickListener(mCallback1);
            TextView infoText = this.infoText;
            // sets the info text from its string resource
            MediaSessionCompat.setHtmlWithLinks(infoText, infoText.getResources().getString(R.string.mfa_screen_adddevice_info));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 alone; because 0x8 also lies inside 0xf, a full invalidation refreshes
            // the status text as well.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        TrustedDevicesAddDeviceViewModelObservable observable = (TrustedDevicesAddDeviceViewModelObservable) object;
        return onChangeViewModel(fieldId);
    }
}
