/*
 * Binds the authentication confirm screen to its view model's observable. The title, message and
 * detail texts show the timestamp, device name and location, and the two buttons report CONFIRM or
 * DENY through onButtonClicked. Each observable property has its own dirty bit, so a change to one
 * property re-reads and rewrites only its own text view. A new model or a full invalidation
 * refreshes all three texts. Click listeners are attached only on the pass that follows
 * invalidateAll.
 */
package de.jaltavo.app.trusteddevices.databinding;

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
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmViewModel;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.confirm.TrustedDevicesAuthenticateConfirmViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.api.data.AuthorizationResponse;

import mx.payback.client.android.R;

public class TrustedDevicesAuthenticateConfirmFragmentBindingImpl extends TrustedDevicesAuthenticateConfirmFragmentBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 whole observable, 0x2 view model replaced, 0x4 field 219, 0x8 field 120, 0x10
     * field 60, 0x20 full invalidation. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Has source id 2 and is attached to the confirm button; mCallback2 below has source id 1 and
     * goes to the deny button.
     */
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    static {
        // Image, headline and text are located by id into slots 6 to 8. Slots 1 to 5 hold the
        // tagged title, detail, message, deny and confirm views.
        sViewsWithIds.put(R.id.trusted_devices_authenticate_confirm_image, 6);
        sViewsWithIds.put(R.id.trusted_devices_authenticate_confirm_headline, 7);
        sViewsWithIds.put(R.id.trusted_devices_authenticate_confirm_text, 8);
    }

    public TrustedDevicesAuthenticateConfirmFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TrustedDevicesAuthenticateConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Button) bindings[5]
                , (Button) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.confirmButton.setTag(null);
        this.denyButton.setTag(null);
        this.messageText.setTag(null);
        this.detailText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            setViewModel((TrustedDevicesAuthenticateConfirmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesAuthenticateConfirmViewModel viewModel) {
        // Only viewModel is written, and that is the field executeBindings and the click handler
        // read.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is part of all three text masks, so replacing the model rewrites the title,
            // message and detail texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Maps notifications from the slot-0 observable: id 0 sets 0x1, 219 sets 0x4, 120 sets 0x8 and
     * 60 sets 0x10, each returning true to request a rebind. Any other id returns false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 120) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // Source 1 is the deny listener and source 2 the confirm listener. Any other id does
        // nothing, and so does a click when there is no view model.
        if (sourceId != 1) {
            if (sourceId == 2) {
                TrustedDevicesAuthenticateConfirmViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onButtonClicked(AuthorizationResponse.CONFIRM);
                }
            }
        } else {
            TrustedDevicesAuthenticateConfirmViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onButtonClicked(AuthorizationResponse.DENY);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        String timestamp = null;
        String deviceName = null;
        String location = null;
        // 0x3f covers all six bits, so any pending work re-registers the observable before values
        // are read.
        if ((0x3fL & dirtyFlags) != 0L) {
            TrustedDevicesAuthenticateConfirmViewModelObservable observable;
            // With no model, the three values stay null and are passed as null to their text
            // views.
            if (viewModel != null) {
                observable = (TrustedDevicesAuthenticateConfirmViewModelObservable) viewModel.getObservable();
            } else {
                observable = null;
            }
            updateRegistration(0, observable);
            // 0x27 is 0x20|0x4|0x2|0x1, so only a field 219 change, a whole-object change, a new
            // model or a full invalidation re-reads the timestamp.
            if ((dirtyFlags & 0x27L) != 0L && observable != null) {
                timestamp = (String) observable.getTimestamp();
            }
            // 0x33 adds field 60's bit 0x10 to the shared bits and selects the device name.
            if ((dirtyFlags & 0x33L) != 0L && observable != null) {
                deviceName = (String) observable.getDeviceName();
            }
            // 0x2b adds field 120's bit 0x8 and selects the location.
            if ((dirtyFlags & 0x2bL) != 0L && observable != null) {
                location = (String) observable.getLocation();
            }
        }
        // Only a full invalidation attaches the listeners. Since they read the model at click
        // time, later passes do not need to re-attach them.
        if ((0x20L & dirtyFlags) != 0L) {
            this.confirmButton.setOnClickListener(mCallback3);
            this.denyButton.setOnClickListener(mCallback2);
        }
        // The write masks match the read masks, so a text view is set only when its value was
        // re-read in this pass; otherwise its null default would overwrite the shown text.
        if ((0x33L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, deviceName);
        }
        // Example: a field 120 change gives dirty 0x8. 0x8 & 0x33 and 0x8 & 0x27 are both 0, but
        // 0x8 & 0x2b is 8, so only detailText is rewritten.
        if ((0x2bL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, location);
        }
        if ((dirtyFlags & 0x27L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, timestamp);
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
            // Assigning 0x20 alone still hits every mask above, so a full invalidation binds the
            // listeners and all three texts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so changes from other slots are not handled.
        if (localFieldId != 0) {
            return false;
        }
        TrustedDevicesAuthenticateConfirmViewModelObservable observable = (TrustedDevicesAuthenticateConfirmViewModelObservable) object;
        return onChangeViewModel(fieldId);
    }
}
