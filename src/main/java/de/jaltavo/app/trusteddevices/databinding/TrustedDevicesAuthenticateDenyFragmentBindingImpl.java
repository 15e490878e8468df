/*
 * Connects the deny screen's two buttons to navigation events on its view model. The constructor
 * maps the inflated tree into six slots, clears the binding tags, stores itself on the root and
 * leaves only the listener bit dirty, so the first executeBindings pass attaches both click
 * listeners. A click reaches _internalCallbackOnClick, which reads the view model current at that
 * moment. Source id 1 posts a change-password destination that carries an intent from the config,
 * and source id 2 posts close. Setting the view model only marks a bit and requests a rebind,
 * because the model is read only when a click happens.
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

import de.jaltavo.app.trusteddevices.TrustedDevicesConfig;
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener;
import de.jaltavo.app.trusteddevices.ui.authenticate.approval.deny.TrustedDevicesAuthenticateDenyViewModel;

import mx.payback.client.android.R;

public class TrustedDevicesAuthenticateDenyFragmentBindingImpl extends TrustedDevicesAuthenticateDenyFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots 3 to 5 are found by view id. Slots 0 to 2 hold the root and the two buttons, whose
     * tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trusted_devices_authenticate_deny_image, 3);
        sViewsWithIds.put(R.id.trusted_devices_authenticate_deny_headline, 4);
        sViewsWithIds.put(R.id.trusted_devices_authenticate_deny_text, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback9;

    public TrustedDevicesAuthenticateDenyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two buttons, then the image, headline and text at the slots set
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TrustedDevicesAuthenticateDenyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags once mapping is done. The root instead carries this binding under the
        // dataBinding tag key, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        this.changePasswordButton.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the source ids _internalCallbackOnClick branches on. executeBindings
        // attaches id 1 to the change-password button and id 2 to the close button.
        mCallback9 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, the bit that makes executeBindings
                // attach the listeners. In the constructor this overwrites the all-ones start
                // value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the viewModel bit that executeBindings does
            // not act on, until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 236 is accepted. Any other id returns false and changes nothing, and an
        // object of the wrong type fails the cast with a ClassCastException.
        if (236 == variableId) {
            setViewModel((TrustedDevicesAuthenticateDenyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrustedDevicesAuthenticateDenyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the viewModel bit. For example, flags at 0x0 after the first pass become 0x1
            // here. The next pass finds 0x1 & 0x2 == 0, attaches nothing and only clears the
            // flags, while later clicks read the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed for field changes, which matches the zero local-field count passed
        // to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so any change made during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation. They need no rebinding when the
        // view model changes, because they read it at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.changePasswordButton.setOnClickListener(mCallback10);
            this.closeButton.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        TrustedDevicesAuthenticateDenyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // False when no view model is set. Every branch then does nothing, so a click before
        // setViewModel is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (sourceId == 1) {
            if (viewModelJavaLangObjectNull) {
                TrustedDevicesConfig config = viewModel.getTrustedDevicesConfig().get();
                // When the config is null, the change-password click is dropped and no event is
                // posted.
                if (config != null) {
                    viewModel.getNavigationEvents().setValue(new TrustedDevicesAuthenticateDenyViewModel.NavigateToDestinations.ChangePassword(config.getNavigator().getChangeSecretIntent()));
                }
            }
        }
        else if (sourceId == 2) {
            if (viewModelJavaLangObjectNull) {
                // Close needs no config and posts the shared Close instance.
                viewModel.getNavigationEvents().setValue(TrustedDevicesAuthenticateDenyViewModel.NavigateToDestinations.Close.INSTANCE);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
