/*
 * Binds the enrollment success screen. The only bound behaviour is the finish button, whose click
 * posts a Finish navigation event to the current view model. Views without expressions (the image,
 * headline and two texts) are located through sViewsWithIds. Because the click reads mViewModel
 * only when it happens, setting a view model marks a bit but changes no view.
 */
package de.jaltavo.app.trusteddevices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;

import mx.payback.client.android.R;

public class TrustedDevicesSuccessFragmentBindingImpl extends TrustedDevicesSuccessFragmentBinding implements de.jaltavo.app.trusteddevices.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of the image, headline and two texts to slots 2 to 5. Slots 0 and 1 hold the
     * root and the finish button, which are found through binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_success_image, 2);
        sViewsWithIds.put(R.id.trusted_devices_success_headline, 3);
        sViewsWithIds.put(R.id.trusted_devices_success_text1, 4);
        sViewsWithIds.put(R.id.trusted_devices_success_text2, 5);
    }
    /**
     * Bits: 0x1 marks a new view model and 0x2 a full invalidation. Only 0x2 affects any view.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener mFinishClickListener;

    public TrustedDevicesSuccessFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TrustedDevicesSuccessFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.finishButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mFinishClickListener = new OnClickListener(this, 1);
        // Sets 0x2 so that the first pass installs the finish listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 236 is the only accepted variable id. Any other id returns false without storing
        // anything.
        if (236 == variableId) {
            setViewModel((de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x1, which no mask in executeBindings tests, so the rebind it requests leaves
            // the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x2, so the listener is attached. A later setViewModel
        // leaves only 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.finishButton.setOnClickListener(mFinishClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model is read once at click time. With none set the click does nothing;
        // otherwise Finish is posted to its navigation events.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getNavigationEvents().setValue(de.jaltavo.app.trusteddevices.ui.enrollment.success.TrustedDevicesSuccessViewModel.NavigateToDestinations.Finish.INSTANCE);
        }
    }
}
