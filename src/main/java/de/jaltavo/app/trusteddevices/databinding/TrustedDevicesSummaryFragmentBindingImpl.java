/*
 * Binds the enrollment summary screen. The view model's observable supplies a step entity for the
 * step indicator and a phone number for the action text, and four click listeners route clicks
 * back to the view model. Setting the view model, or a property change from the registered
 * observable, sets bits in mDirtyFlags. executeBindings takes and clears those bits, re-registers
 * the observable and updates only the views whose masks match. The two HTML texts and all click
 * listeners are applied only on full invalidation.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;

import mx.payback.client.android.R;

public class TrustedDevicesSummaryFragmentBindingImpl extends TrustedDevicesSummaryFragmentBinding implements de.jaltavo.app.trusteddevices.generated.callback.OnClickListener.Listener {

    /**
     * Maps views without expressions to slots 8 to 12. Slots 0 to 7 hold the root and the seven
     * bound views, which are found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_summary_headline, 8);
        sViewsWithIds.put(R.id.trusted_devices_summary_guideline, 9);
        sViewsWithIds.put(R.id.trusted_devices_summary_second_step_title1, 10);
        sViewsWithIds.put(R.id.trusted_devices_summary_second_step_description, 11);
        sViewsWithIds.put(R.id.trusted_devices_summary_barrier, 12);
    }
    /**
     * Bits: 0x1 marks the whole observable, 0x2 a new view model, 0x4 and 0x8 single observable
     * properties, and 0x10 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener mConfirmClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSecondaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener mActionClickListener;
    @Nullable
    public final android.view.View.OnClickListener mCloseClickListener;

    public TrustedDevicesSummaryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 7 come from binding tags and 8 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private TrustedDevicesSummaryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observable. The casts follow the base
        // constructor's parameter order, so slot 5 becomes the offline info view and slot 7 the
        // confirm button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.actionView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.offlineInfoView.setTag(null);
        this.stepIndicator.setTag(null);
        this.confirmButton.setTag(null);
        this.closeButton.setTag(null);
        this.legalView.setTag(null);
        this.secondaryButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mConfirmClickListener = new OnClickListener(this, 4);
        mSecondaryClickListener = new OnClickListener(this, 2);
        mActionClickListener = new OnClickListener(this, 3);
        mCloseClickListener = new OnClickListener(this, 1);
        // Leaves 0x10, which every mask includes, so the first pass sets the HTML texts, all
        // listeners, the step and the phone number.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 236 is the only accepted variable id. Other ids return false without storing anything.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both property masks, so a new view model causes both the step and the
            // phone number to be reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, filled by updateRegistration in
            // executeBindings.
            case 0 : {
                // the cast checks the type of the registered observable
                de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModelObservable viewModelObservable = (de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModelObservable) object;
                return onChangeViewModelObservable(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelObservable(int fieldId) {
        // fieldId 0 marks the whole object changed and sets 0x1, which is in every mask. 200 sets
        // 0x4, tested only by 0x17 for the step, and 142 sets 0x8, tested only by 0x1b for the
        // phone number. Other ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets changes made during this pass set fresh
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumber = null;
        de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel viewModel = mViewModel;
        de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModelObservable viewModelObservable = null;
        de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView.Entity viewModelStep = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getObservable()
                    viewModelObservable = (de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModelObservable) viewModel.getObservable();
                }
                // Re-registering on every pass follows a replaced observable. A null view model
                // passes null and stops observing the old one.
                updateRegistration(0, viewModelObservable);

                // 0x1b = 0x10|0x08|0x02|0x01. Example: onFieldChange(0, obs, 142) leaves 0x8,
                // which matches 0x1f and 0x1b but not 0x17. Only the phone number is reread, and
                // the step indicator is left alone.
                if ((dirtyFlags & 0x1bL) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().phoneNumber
                        viewModelPhoneNumber = (java.lang.String) viewModelObservable.getPhoneNumber();
                    }
                }
                // 0x17 = 0x10|0x04|0x02|0x01. Without an observable the step stays null and is
                // passed to the indicator as null.
                if ((dirtyFlags & 0x17L) != 0) {
                    if (viewModelObservable != null) {
                        // read viewModel.getObservable().step
                        viewModelStep = (de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView.Entity) viewModelObservable.getStep();
                    }
                }
        }
        // Runs only on full invalidation, because these texts come from string resources and the
        // listeners are final. Nothing here depends on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            MediaSessionCompat.setHtmlWithLinks(this.offlineInfoView, this.offlineInfoView.getResources().getString(R.string.mfa_summary_offline_info));
            this.confirmButton.setOnClickListener(mConfirmClickListener);
            this.closeButton.setOnClickListener(mCloseClickListener);
            this.actionView.setOnClickListener(mActionClickListener);
            this.secondaryButton.setOnClickListener(mSecondaryClickListener);
            MediaSessionCompat.setHtmlWithLinks(this.legalView, this.legalView.getResources().getString(R.string.mfa_summary_legal));
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.stepIndicator.setEntity(viewModelStep);
        }
        // A null phone number from a missing observable clears the action text.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelPhoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.jaltavo.app.trusteddevices.ui.enrollment.summary.TrustedDevicesSummaryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each listener in the constructor. The view model was read
        // once into a local above, and with none set no case calls anything.
        switch(sourceId) {
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onConfirmClicked()
                    viewModel.onConfirmClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.navigateToEditPhoneNumber()
                    viewModel.navigateToEditPhoneNumber();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.navigateToEditPhoneNumber()
                    viewModel.navigateToEditPhoneNumber();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.navigateToEditPhoneNumber()
                    viewModel.navigateToEditPhoneNumber();
                }
                break;
            }
        }
    }
}
