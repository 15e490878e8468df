/*
 * Binds the my-account screen's views to a MyAccountViewModel and its MyAccountViewModelObservable
 * through the androidx ViewDataBinding contract. Property changes from the observable arrive in
 * onFieldChange, which sets one bit per property in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits and refreshes only the texts, switch state
 * and setVisible flags whose masks overlap them; each menu entry's flag is whether the account
 * config supplies its MyAccountItem. Clicks and long clicks come back through numbered callbacks
 * into handleClick and handleLongClick, which read the current view model and post items to its
 * events or copy data. The fingerprint switch writes its state back through an inverse binding
 * listener, and mDirtyFlags is read and written under this instance's lock.
 */
package de.jaltavo.app.account.databinding;

import android.content.res.Resources;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.jaltavo.app.account.AccountConfig;
import de.jaltavo.app.account.MyAccountConfig;
import de.jaltavo.app.account.MyAccountItem;
import de.jaltavo.app.account.generated.callback.OnClickListener;
import de.jaltavo.app.account.generated.callback.OnLongClickListener;
import de.jaltavo.app.account.ui.myaccount.MyAccountViewModel;
import de.jaltavo.app.account.ui.myaccount.MyAccountViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.android.lifecycle.SingleLiveEvent;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

import app.tracking.AppHelpers;

public class AccountMyAccountActivityBindingImpl extends AccountMyAccountActivityBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Maps the ids of four views that carry no bound expression to slots 21 to 24 of the array
     * filled by mapBindings, so the constructor can pick them out by index; slots 0 to 20 hold the
     * other views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in slot 21, which the constructor hands to the superclass as the
        // TopAppBarView; slots 22, 23 and 24 become the NestedScrollView, the LinearLayout and the
        // TextView argument.
        sViewsWithIds.put(mx.payback.client.android.R.id.toolbar, 21);
        sViewsWithIds.put(mx.payback.client.android.R.id.my_account_container, 22);
        sViewsWithIds.put(mx.payback.client.android.R.id.footer, 23);
        sViewsWithIds.put(mx.payback.client.android.R.id.more_love, 24);
    }

    /**
     * Held in this class rather than the superclass because slots 19 and 20 are not among the
     * views passed to super; both views get version text plus click and long-click callbacks.
     */
    @NonNull
    public final TextView appVersionNameView;
    @NonNull
    public final TextView appVersionBuildView;
    /**
     * Each callback pairs this binding with a fixed source id. The OnClickListener ones end in
     * handleClick and the OnLongClickListener ones in handleLongClick, which both switch on that
     * id. All are created once in the constructor and attached only when the invalidate-all bit is
     * bound.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;
    @Nullable
    public final View.OnClickListener mCallback13;
    @Nullable
    public final View.OnClickListener mCallback14;
    @Nullable
    public final View.OnClickListener mCallback15;
    @Nullable
    public final View.OnClickListener mCallback16;
    @Nullable
    public final View.OnClickListener mCallback17;
    @Nullable
    public final View.OnClickListener mCallback18;
    /**
     * Long-click ids 2, 19 and 21 have no case in handleClick; only handleLongClick acts on them.
     */
    @Nullable
    public final View.OnLongClickListener mCallback19;
    @Nullable
    public final View.OnLongClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback20;
    @Nullable
    public final View.OnLongClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    // Writes the switch state back into the fingerprint property of the observable
    public InverseBindingListener checkedChangeBinding = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the switch's checked state changes and pushes that state into the
            // observable. If the view model or its observable is null, the change is dropped and
            // the switch keeps its own state until the next bind.
            boolean thisIsChecked = switchToggle.isChecked();
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MyAccountViewModelObservable observable = (MyAccountViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    // If the observable reports this change, the rebind calls setChecked with the
                    // same value, which the adapter skips because the state already matches, so no
                    // loop forms.
                    observable.setFingerprintActivated(thisIsChecked);
                }
            }
        }
    };
    // bit 0: observable, bit 1: view model, bits 2-18: observable properties, bit 19: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Finds the 25 views of the inflated layout in one pass with mapBindings, using sViewsWithIds
     * for the id-only views, and hands the resulting array to the private constructor.
     */
    public AccountMyAccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    /**
     * Unpacks the view array: indices 0 to 18 and 21 to 24 go to the superclass, whose third
     * argument 1 is the number of observable slots this binding tracks, slot 0 being the view
     * model's observable.
     */
    private AccountMyAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[23]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[24]
                , (TextView) bindings[2]
                , (NestedScrollView) bindings[22]
                , (TextView) bindings[1]
                , (SwitchMaterial) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (TopAppBarView) bindings[21]
        );
        this.appVersionNameView = (TextView) bindings[19];
        // Resets the tag to null after the lookup, as is done for every bound view below, so no
        // lookup tag stays on the view.
        this.appVersionNameView.setTag(null);
        this.appVersionBuildView = (TextView) bindings[20];
        this.appVersionBuildView.setTag(null);
        this.contactView.setTag(null);
        this.privacyView.setTag(null);
        this.helpView.setTag(null);
        this.imprintView.setTag(null);
        this.termsListView.setTag(null);
        this.legalView.setTag(null);
        this.licensesView.setTag(null);
        this.resetView.setTag(null);
        this.cardTermsAndConditionsView.setTag(null);
        this.termsAndConditionsView.setTag(null);
        this.cardNumberView.setTag(null);
        this.customerNameView.setTag(null);
        this.switchToggle.setTag(null);
        this.changePermissionsView.setTag(null);
        this.changePasswordView.setTag(null);
        this.forgotSecretView.setTag(null);
        this.changeDataView.setTag(null);
        this.multifactorAuthenticationView.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up to return the existing binding for this view tree.
        root.setTag(mx.payback.client.android.R.id.dataBinding, this);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // The callbacks are built before invalidateAll, so they exist when the first
        // executeBindings attaches them; the number passed is the sourceId later seen in
        // handleClick or handleLongClick.
        mCallback13 = new OnClickListener(this, 13);
        mCallback18 = new OnClickListener(this, 18);
        mCallback3 = new OnClickListener(this, 3);
        mCallback19 = new OnLongClickListener(this, 19);
        mCallback9 = new OnClickListener(this, 9);
        mCallback10 = new OnClickListener(this, 10);
        mCallback14 = new OnClickListener(this, 14);
        mCallback20 = new OnClickListener(this, 20);
        mCallback7 = new OnClickListener(this, 7);
        mCallback2 = new OnLongClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 16);
        mCallback15 = new OnClickListener(this, 15);
        mCallback1 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 11);
        mCallback6 = new OnClickListener(this, 6);
        mCallback17 = new OnClickListener(this, 17);
        mCallback12 = new OnClickListener(this, 12);
        mCallback4 = new OnClickListener(this, 4);
        mCallback21 = new OnLongClickListener(this, 21);
        mCallback8 = new OnClickListener(this, 8);
        // Sets only the invalidate-all bit and requests the first rebind, which attaches every
        // listener and computes every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work. Before the constructor's
            // invalidateAll this includes the initial -1, in which every bit is set.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replacing the flags instead of OR-ing them loses nothing. Bit 19 (0x80000) is part of every
     * mask tested in executeBindings, so this one bit rebinds every view and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Only local field 0 is registered, through updateRegistration in executeBindings, so other
     * ids return false; a true return tells the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MyAccountViewModelObservable observable = (MyAccountViewModelObservable) object;
        return onChangeObservable(fieldId);
    }

    /**
     * Maps each observable property id to its own dirty bit; unknown ids return false and cause no
     * rebind. Field id 0 means every property changed and sets bit 0, which each mask that reads
     * the observable includes.
     */
    public final boolean onChangeObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // Example: id 234 sets 0x4, which only mask 0x80007 tests, so only customerNameView's text
        // is recomputed and set.
        if (fieldId == 234) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Id 232 sets 0x8, which only mask 0x8000b tests, so only the card number text is
        // refreshed.
        if (fieldId == 232) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        // Id 39 sets 0x10, which mask 0x80013 ties to changeDataView's setVisible flag.
        if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        // Ids 41, 127, 42, 40, 86, 96, 47 and 18 set bits 5 to 12. These drive change permissions,
        // multifactor, forgot secret, change password, the switch's checked state, help, contact
        // and the terms list, in that order.
        if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        // Ids 149, 213, 230, 115, 105 and 116 set bits 13 to 18 for the privacy, terms, card
        // terms, legal, imprint and licenses entries.
        if (fieldId == 149) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        if (fieldId == 213) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        if (fieldId == 230) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        if (fieldId == 105) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        if (fieldId == 116) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        // The version name, build id and biometrics flag have no bit of their own. They are reread
        // only under mask 0x80003, that is on field id 0, a new view model or invalidateAll.
        return false;
    }

    /**
     * Only variable id 236 is accepted, as the view model. The false return for other ids lets the
     * caller tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (236 == variableId) {
            // A variable of another type throws ClassCastException at this cast.
            setViewModel((MyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, which each mask that reads the observable includes, so the next executeBindings
     * rereads the new model's observable and moves the slot 0 registration to it. Listeners are
     * not reattached, because the callbacks read mViewModel when they fire.
     */
    public void setViewModel(@Nullable MyAccountViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(236);
        requestRebind();
    }

    /**
     * Routes each click by source id. Ids 3 to 16 read the matching MyAccountItem through
     * AccountConfig and MyAccountConfig and post it to accountItemEvent; 17 posts to resetEvent,
     * 18 and 20 to dismissEvent, and 1 copies the card number. A null view model makes every click
     * a no-op.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Read once per click, so a model set later through setViewModel is used without
        // reattaching listeners.
        MyAccountViewModel vm = mViewModel;

        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.copyCardNumber();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getChangeDataItem();
                        }
                    }
                    // A missing item throws instead of posting null. executeBindings derives this
                    // entry's setVisible flag from the same lookup, giving false when the item is
                    // missing.
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getChangePermissionsItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getMultifactorAuthenticationItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getChangePinItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                    // Reads the value back from the event instead of using item, and sends
                    // tracking only when that value asks for it through isTrackingToJump.
                    MyAccountItem currentItem = vm.accountItemEvent.getValue();
                    if (currentItem != null && currentItem.isTrackingToJump()) {
                        TrackerDelegate trackerDelegate = vm.trackerDelegate;
                        ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate,
                                mx.payback.client.android.R.string.account_adb_jumptoforgotsecret, trackerDelegate);
                        // The page is set before send() so the action is recorded under this
                        // screen's name.
                        builder.setPageNameId(vm.errorMessageRes);
                        builder.send();
                    }
                }
                break;
            }
            case 7: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getChangePasswordItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 8: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getHelpItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                    // Same pattern as case 6: tracking for the help entry depends on the item's
                    // isTrackingToJump.
                    MyAccountItem currentItem = vm.accountItemEvent.getValue();
                    if (currentItem != null && currentItem.isTrackingToJump()) {
                        TrackerDelegate trackerDelegate = vm.trackerDelegate;
                        ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate,
                                mx.payback.client.android.R.string.account_adb_jumptofaq, trackerDelegate);
                        builder.setPageNameId(vm.errorMessageRes);
                        builder.send();
                    }
                }
                break;
            }
            case 9: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getContactItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 10: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getAppLegalsItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 11: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getPrivacyLegalsItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                    // Unlike cases 6 and 8, the privacy entry always sends its tracking action
                    // once the item is posted.
                    TrackerDelegate trackerDelegate = vm.trackerDelegate;
                    ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate,
                            mx.payback.client.android.R.string.account_adb_jumptodataprotection, trackerDelegate);
                    builder.setPageNameId(vm.errorMessageRes);
                    builder.send();
                }
                break;
            }
            case 12: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getTermsItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                    // The terms and usage-terms clicks (ids 12 and 13) also track every time, each
                    // with its own string resource.
                    TrackerDelegate trackerDelegate = vm.trackerDelegate;
                    ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate,
                            mx.payback.client.android.R.string.account_adb_jumptotermsandconditions, trackerDelegate);
                    builder.setPageNameId(vm.errorMessageRes);
                    builder.send();
                }
                break;
            }
            case 13: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getUsageTermsItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                    TrackerDelegate trackerDelegate = vm.trackerDelegate;
                    ActionTrackingRequestBuilder builder = AppHelpers.newActionTracking(trackerDelegate,
                            mx.payback.client.android.R.string.account_adb_jumptotermsandconditionscard, trackerDelegate);
                    builder.setPageNameId(vm.errorMessageRes);
                    builder.send();
                }
                break;
            }
            case 14: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getLegalItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 15: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getImprintItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 16: {
                if (vm != null) {
                    SingleLiveEvent<MyAccountItem> accountItemEvent = vm.accountItemEvent;
                    AccountConfig accountConfig = vm.getObservable().getAccountConfig();
                    MyAccountItem item = null;
                    if (accountConfig != null) {
                        MyAccountConfig myAccountConfig = accountConfig.getMyAccountConfig();
                        if (myAccountConfig != null) {
                            item = myAccountConfig.getLicensesItem();
                        }
                    }
                    if (item == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    accountItemEvent.setValue(item);
                }
                break;
            }
            case 17: {
                if (vm != null) {
                    // The event carries no payload; null is posted only to signal the reset.
                    vm.resetEvent.setValue(null);
                }
                break;
            }
            case 18: {
                if (vm != null) {
                    vm.dismissEvent.setValue(null);
                }
                break;
            }
            // Plain clicks on the version name (id 18) and on the build view (id 20) post the same
            // dismiss signal.
            case 20: {
                if (vm != null) {
                    vm.dismissEvent.setValue(null);
                }
                break;
            }
            // Long-click ids 2, 19 and 21 and any unknown id land here and do nothing.
            default:
                break;
        }
    }

    /**
     * Returns true, consuming the long click, only when a view model exists; otherwise false lets
     * the view handle it normally. Ids 19 and 21, on the two version views, copy build info, and
     * id 2, on the card number, copies the card number.
     */
    @Override
    public final boolean handleLongClick(int sourceId, View callbackArg_0) {
        MyAccountViewModel vm = mViewModel;

        switch (sourceId) {
            case 21: {
                if (vm != null) {
                    vm.copyBuildInfo();
                    return true;
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.copyCardNumber();
                    return true;
                }
                break;
            }
            case 19: {
                if (vm != null) {
                    vm.copyBuildInfo();
                    return true;
                }
                break;
            }
        }
        // Reached for a null view model or an unknown id.
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then reads values only for set bits and
     * writes only the views whose masks overlap them. Bits set by another thread during binding
     * stay for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every value in this pass comes from the same model.
        BaseViewModel viewModel = mViewModel;
        // These defaults remain when the observable is null: every flag false and text null. The
        // formatted strings are the exception; they are still built, with a null argument.
        boolean termsListVisible = false;
        boolean canUseBiometrics = false;
        boolean imprintVisible = false;
        boolean helpVisible = false;
        boolean contactVisible = false;
        boolean forgotSecretVisible = false;
        boolean legalVisible = false;
        boolean changeDataVisible = false;
        boolean changePermissionsVisible = false;
        boolean fingerprintActivated = false;
        String buildText = null;
        String versionNameText = null;
        String customerNameText = null;
        boolean multifactorAuthenticationVisible = false;
        boolean changePasswordVisible = false;
        boolean privacyVisible = false;
        String cardNumberText = null;
        boolean termsAndConditionsVisible = false;
        boolean cardTermsAndConditionsVisible = false;
        boolean licensesVisible = false;

        // 0xfffff spans bits 0 to 19, so any dirty bit enters this block.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            MyAccountViewModelObservable observable = null;
            if (viewModel != null) {
                observable = (MyAccountViewModelObservable) viewModel.getObservable();
            }
            // Registers the current observable in slot 0 so its property changes reach
            // onFieldChange. The base class drops the listener on a previous observable, and null
            // just unregisters.
            updateRegistration(0, observable);
            // Each block below rereads one value when bit 0, 1 or 19 is set or when its own
            // property bit is, as 0x80203 does for bit 9.
            if ((dirtyFlags & 0x80203L) != 0L && observable != null) {
                fingerprintActivated = (Boolean) observable.isFingerprintActivated();
            }
            if ((dirtyFlags & 0x81003L) != 0L && observable != null) {
                // Each entry's flag is only whether AccountConfig, then MyAccountConfig, yields a
                // non-null item; a missing link at any level gives false.
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getAppLegalsItem();
                }
                termsListVisible = item != null;
            }
            // Version name, build id and biometrics change only on a new observable, a new model
            // or invalidateAll.
            if ((dirtyFlags & 0x80003L) != 0L) {
                String versionName = null;
                String buildId = null;
                if (observable != null) {
                    canUseBiometrics = observable.getCanUseBiometrics();
                    versionName = observable.getVersionName();
                    buildId = observable.getBuildId();
                }
                // The string resources take the raw value as a format argument; with a null
                // observable the text is still built, with null passed as that argument.
                versionNameText = appVersionNameView.getResources().getString(mx.payback.client.android.R.string.appversion_name, versionName);
                buildText = appVersionBuildView.getResources().getString(mx.payback.client.android.R.string.appversion_build, buildId);
            }
            if ((dirtyFlags & 0x84003L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getTermsItem();
                }
                termsAndConditionsVisible = item != null;
            }
            if ((dirtyFlags & 0xa0003L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getImprintItem();
                }
                imprintVisible = item != null;
            }
            if ((dirtyFlags & 0x80403L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getHelpItem();
                }
                helpVisible = item != null;
            }
            if ((dirtyFlags & 0x82003L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getPrivacyLegalsItem();
                }
                privacyVisible = item != null;
            }
            if ((dirtyFlags & 0x80803L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getContactItem();
                }
                contactVisible = item != null;
            }
            // 0x8000b adds bit 3, set by field id 232, to the base 0x80003.
            if ((dirtyFlags & 0x8000bL) != 0L) {
                String cardNumber = observable != null
                        ? (String) observable.getUserCardNumber()
                        : null;
                cardNumberText = cardNumberView.getResources().getString(mx.payback.client.android.R.string.customer_number, cardNumber);
            }
            // 0x80007 adds bit 2, set by field id 234, to the base 0x80003.
            if ((dirtyFlags & 0x80007L) != 0L) {
                String userName = observable != null
                        ? (String) observable.getUserName()
                        : null;
                Resources resources = customerNameView.getResources();
                customerNameText = resources.getString(mx.payback.client.android.R.string.mypayback_customer_name, userName);
            }
            if ((dirtyFlags & 0x90003L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getLegalItem();
                }
                legalVisible = item != null;
            }
            // The forgot-secret entry's flag comes from the change-PIN item, the same item that
            // case 6 in handleClick posts.
            if ((dirtyFlags & 0x80083L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getChangePinItem();
                }
                forgotSecretVisible = item != null;
            }
            if ((dirtyFlags & 0x80013L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getChangeDataItem();
                }
                changeDataVisible = item != null;
            }
            if ((dirtyFlags & 0xc0003L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getLicensesItem();
                }
                licensesVisible = item != null;
            }
            if ((dirtyFlags & 0x80043L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getMultifactorAuthenticationItem();
                }
                multifactorAuthenticationVisible = item != null;
            }
            if ((dirtyFlags & 0x80103L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getChangePasswordItem();
                }
                changePasswordVisible = item != null;
            }
            // cardTermsAndConditionsView follows the usage-terms item, which case 13 posts.
            if ((dirtyFlags & 0x88003L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getUsageTermsItem();
                }
                cardTermsAndConditionsVisible = item != null;
            }
            if ((dirtyFlags & 0x80023L) != 0L && observable != null) {
                AccountConfig accountConfig = observable.getAccountConfig();
                MyAccountConfig myAccountConfig;
                MyAccountItem item = null;
                if (accountConfig != null && (myAccountConfig = accountConfig.getMyAccountConfig()) != null) {
                    item = myAccountConfig.getChangePermissionsItem();
                }
                changePermissionsVisible = item != null;
            }
        }
        // Listeners are attached only when the invalidate-all bit is set, such as in the first
        // pass the constructor triggers. They need no rebinding, because each fires through
        // handleClick or handleLongClick, which reads mViewModel at that time.
        if ((dirtyFlags & 0x80000L) != 0L) {
            this.appVersionNameView.setOnClickListener(mCallback18);
            this.appVersionNameView.setOnLongClickListener(mCallback19);
            this.appVersionBuildView.setOnClickListener(mCallback20);
            this.appVersionBuildView.setOnLongClickListener(mCallback21);
            this.contactView.setOnClickListener(mCallback9);
            this.privacyView.setOnClickListener(mCallback11);
            this.helpView.setOnClickListener(mCallback8);
            this.imprintView.setOnClickListener(mCallback15);
            this.termsListView.setOnClickListener(mCallback10);
            this.legalView.setOnClickListener(mCallback14);
            this.licensesView.setOnClickListener(mCallback16);
            this.resetView.setOnClickListener(mCallback17);
            this.cardTermsAndConditionsView.setOnClickListener(mCallback13);
            this.termsAndConditionsView.setOnClickListener(mCallback12);
            this.cardNumberView.setOnClickListener(mCallback1);
            this.cardNumberView.setOnLongClickListener(mCallback2);
            // Attaches the inverse listener so user toggles reach checkedChangeBinding.onChange;
            // the null argument adds no other OnCheckedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.switchToggle, null, checkedChangeBinding);
            this.changePermissionsView.setOnClickListener(mCallback4);
            this.changePasswordView.setOnClickListener(mCallback7);
            this.forgotSecretView.setOnClickListener(mCallback6);
            this.changeDataView.setOnClickListener(mCallback3);
            this.multifactorAuthenticationView.setOnClickListener(mCallback5);
        }
        // The version texts and the switch's setVisible flag share mask 0x80003, matching the
        // block that computed them.
        if ((dirtyFlags & 0x80003L) != 0L) {
            TextViewBindingAdapter.setText(this.appVersionNameView, versionNameText);
            TextViewBindingAdapter.setText(this.appVersionBuildView, buildText);
            // The biometrics flag, not a config item, drives the switch's setVisible flag.
            MediaSessionCompat.setVisible(this.switchToggle, canUseBiometrics);
        }
        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its input may have changed. A value whose block was skipped keeps its
        // default and is not written either.
        if ((dirtyFlags & 0x80803L) != 0L) {
            MediaSessionCompat.setVisible(this.contactView, contactVisible);
        }
        if ((dirtyFlags & 0x82003L) != 0L) {
            MediaSessionCompat.setVisible(this.privacyView, privacyVisible);
        }
        if ((dirtyFlags & 0x80403L) != 0L) {
            MediaSessionCompat.setVisible(this.helpView, helpVisible);
        }
        if ((dirtyFlags & 0xa0003L) != 0L) {
            MediaSessionCompat.setVisible(this.imprintView, imprintVisible);
        }
        if ((dirtyFlags & 0x81003L) != 0L) {
            MediaSessionCompat.setVisible(this.termsListView, termsListVisible);
        }
        if ((dirtyFlags & 0x90003L) != 0L) {
            MediaSessionCompat.setVisible(this.legalView, legalVisible);
        }
        if ((dirtyFlags & 0xc0003L) != 0L) {
            MediaSessionCompat.setVisible(this.licensesView, licensesVisible);
        }
        if ((dirtyFlags & 0x88003L) != 0L) {
            MediaSessionCompat.setVisible(this.cardTermsAndConditionsView, cardTermsAndConditionsVisible);
        }
        if ((dirtyFlags & 0x84003L) != 0L) {
            MediaSessionCompat.setVisible(this.termsAndConditionsView, termsAndConditionsVisible);
        }
        if ((dirtyFlags & 0x8000bL) != 0L) {
            TextViewBindingAdapter.setText(this.cardNumberView, cardNumberText);
        }
        if ((dirtyFlags & 0x80007L) != 0L) {
            TextViewBindingAdapter.setText(this.customerNameView, customerNameText);
        }
        if ((dirtyFlags & 0x80203L) != 0L) {
            // setChecked skips the call when the state already matches, so a value that came from
            // the switch itself does not fire checkedChangeBinding again.
            CompoundButtonBindingAdapter.setChecked(this.switchToggle, fingerprintActivated);
        }
        if ((dirtyFlags & 0x80023L) != 0L) {
            MediaSessionCompat.setVisible(this.changePermissionsView, changePermissionsVisible);
        }
        if ((dirtyFlags & 0x80103L) != 0L) {
            MediaSessionCompat.setVisible(this.changePasswordView, changePasswordVisible);
        }
        if ((dirtyFlags & 0x80083L) != 0L) {
            MediaSessionCompat.setVisible(this.forgotSecretView, forgotSecretVisible);
        }
        // changeDataView follows bit 4, set by field id 39, besides the shared bits 0, 1 and 19.
        if ((dirtyFlags & 0x80013L) != 0L) {
            MediaSessionCompat.setVisible(this.changeDataView, changeDataVisible);
        }
        // multifactorAuthenticationView follows bit 6, set by field id 127.
        if ((dirtyFlags & 0x80043L) != 0L) {
            MediaSessionCompat.setVisible(this.multifactorAuthenticationView, multifactorAuthenticationVisible);
        }
    }
}
