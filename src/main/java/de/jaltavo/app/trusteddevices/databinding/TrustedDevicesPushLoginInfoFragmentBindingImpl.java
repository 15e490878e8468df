/*
 * Binds a push-login info screen to its view model. The view model's observable supplies a loading
 * flag, a headline and a push info text, which go into a progress indicator and two text views,
 * and the action button posts a Finish navigation event. Setting the view model, or a change
 * reported by the registered observable, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask they hit.
 * The constructor creates the click listener before calling invalidateAll, because the first pass
 * installs that listener.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;

import mx.payback.client.android.R;

public class TrustedDevicesPushLoginInfoFragmentBindingImpl extends TrustedDevicesPushLoginInfoFragmentBinding implements de.jaltavo.app.trusteddevices.generated.callback.OnClickListener.Listener {

    /**
     * Views with no binding expression that still get a slot in the bindings array. The lock icon
     * takes index 5, after the root and the four bound views at 0 to 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_push_login_info_lock_icon, 5);
    }
    /**
     * Pending-change bits, guarded by this. 0x1 marks the observable as a whole, 0x2 a new view
     * model, and 0x4, 0x8 and 0x10 single observable properties. 0x20 marks a full invalidation.
     * The field starts with all bits set, and the constructor replaces that through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Built once in the constructor with source id 1, so clicks come back to
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mActionButtonClickListener;

    public TrustedDevicesPushLoginInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 are found through the layout's binding tags, and index 5
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TrustedDevicesPushLoginInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        // Storing the binding on the root view lets the library find this instance again from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mActionButtonClickListener = new OnClickListener(this, 1);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass reads
        // all three properties and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already covers every view update.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 236 is the only variable id this binding accepts. For any other id nothing is stored and
        // false is returned.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every read mask, so a new view model refreshes the registration and
            // all three views on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the observable registered by updateRegistration(0, ...), and it is
            // the only local field.
            case 0 : {
                // the cast checks the type of the registered observable
                de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModelObservable viewModelObservable = (de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModelObservable) object;
                return onChangeViewModelObservable(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelObservable(int fieldId) {
        // fieldId 0 reports the whole object as changed and sets 0x1, which all masks include.
        // Each other handled id sets one bit read by one mask; for example, 94 sets 0x4, which
        // only 0x27 (headline) tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched and return false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingMUi = false;
        de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel viewModel = mViewModel;
        de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModelObservable viewModelObservable = null;
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelPushInfoText = null;

        // 0x3f is every bit, so any pending change re-reads the observable from the current view
        // model.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getObservable()
                    viewModelObservable = (de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModelObservable) viewModel.getObservable();
                }
                // Re-registering on each pass moves observation onto a replaced observable. With
                // no view model, null is passed and slot 0 stops observing the old one.
                updateRegistration(0, viewModelObservable);

                // 0x2b = 0x20|0x08|0x02|0x01: the loading flag is reread only after a full
                // invalidation, a new view model, a whole-object change or field id 118. Without
                // an observable it stays false.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().loading
                        viewModelLoadingMUi = (Boolean) viewModelObservable.getLoading();
                    }
                }
                // 0x27 adds bit 0x4 (field id 94) to the shared bits. The headline stays null
                // without an observable, which clears the text.
                if ((dirtyFlags & 0x27L) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().headline
                        viewModelHeadline = (java.lang.String) viewModelObservable.getHeadline();
                    }
                }
                // 0x33 adds bit 0x10 (field id 151). pushInfoText stays null without an
                // observable.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().pushInfoText
                        viewModelPushInfoText = (java.lang.String) viewModelObservable.getPushInfoText();
                    }
                }
        }
        // The listener never changes, so it is installed only on full invalidation (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            this.actionButton.setOnClickListener(mActionButtonClickListener);
        }
        // Example: after onFieldChange(0, observable, 118) the flags are 0x8. Both 0x3f and 0x2b
        // match, so the loading flag is reread and only this call runs, while both text views keep
        // their text.
        if ((dirtyFlags & 0x2bL) != 0) {

            MediaSessionCompat.setVisible(this.progressIndicator, viewModelLoadingMUi);
        }
        // Under 0x33, titleText receives pushInfoText. A null value from a missing observable
        // blanks it.
        if ((dirtyFlags & 0x33L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPushInfoText);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelHeadline);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, and a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Only source id 1 exists here, so sourceId is not checked. The click posts the Finish
            // singleton to the view model's navigate events.
            viewModel.getNavigateEvents().setValue(de.jaltavo.app.trusteddevices.ui.push.TrustedDevicesPushLoginInfoViewModel.NavigateToDestinations.Finish.INSTANCE);
        }
    }
}
