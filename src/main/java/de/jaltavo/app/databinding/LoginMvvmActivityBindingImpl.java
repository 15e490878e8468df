/*
 * Binds a login screen's views to a LoginViewModel and its LoginViewModelObservable in both
 * directions. Observable property changes arrive in onFieldChange, which sets bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and pushes only the affected values to the
 * views. Text typed into the three inputs comes back through the three InverseBindingListener
 * fields, which store the text or refresh the observable and then notify it, so the change lands
 * in onFieldChange again. Clicks and focus changes go through numbered callbacks into handleClick
 * and handleFocusChange, which act only once setViewModel or setVariable has supplied a view
 * model.
 */
package de.jaltavo.app.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import de.jaltavo.app.generated.callback.OnClickListener;
import de.jaltavo.app.generated.callback.OnFocusChangeListener;
import de.jaltavo.app.ui.login.mvvm.LoginViewModel;
import de.jaltavo.app.ui.login.mvvm.LoginViewModelObservable;
import de.jaltavo.app.ui.widget.NoOperationWatcher;
import de.jaltavo.app.ui.widget.ZipWatcher;
import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType;
import de.jaltavo.core.api.data.SecretType;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory;
import de.jaltavo.core.ui.widget.AbstractProgressButtonLegacyWidget;
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget;
import de.jaltavo.core.util.UiUtil;

/**
 * Implements both callback Listener interfaces so that each numbered OnClickListener and
 * OnFocusChangeListener created in the constructor forwards its events here with its source id.
 */
public class LoginMvvmActivityBindingImpl extends LoginMvvmActivityBinding implements OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Gives slots 15, 16 and 17 of the 18-slot array that mapBindings fills to three views found
     * by id; the base constructor takes all three.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mx.payback.client.android.R.id.login_activity_root, 15);
        sViewsWithIds.put(mx.payback.client.android.R.id.frameLayout, 16);
        sViewsWithIds.put(mx.payback.client.android.R.id.login_welcome_tour_view_pager, 17);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Holds bindings[12], the button whose text resource comes from getTermsLabel; its clicks
     * reach handleClick as source 8.
     */
    @NonNull
    public final Button mboundView10;
    /**
     * Holds bindings[13], shown only when showWelcomeTourButton is true; its clicks are source 9
     * and fire navigateToWelcomeTour.
     */
    @NonNull
    public final Button mboundView12;
    /**
     * Holds bindings[14]; its clicks are source 10, which sends a tracking request and fires
     * showError.
     */
    @NonNull
    public final Button mboundView13;
    /**
     * Shows aliasError, the error computed from the username typed into thirdInput.
     */
    @NonNull
    public final TextInputLayout mboundView4;
    /**
     * Shows dateOfBirthError, and its visibility follows isEmailLoginEnabled.
     */
    @NonNull
    public final TextInputLayout mboundView6;
    /**
     * Shows secretError, and its hint resource comes from getPasswordLabel.
     */
    @NonNull
    public final TextInputLayout mboundView8;
    // listeners
    @Nullable
    public final View.OnFocusChangeListener mCallback182;
    /**
     * Click source 10, attached to mboundView13.
     */
    @Nullable
    public final View.OnClickListener mCallback185;
    /**
     * Click source 6, attached to progressButton; it runs viewModel.login().
     */
    @Nullable
    public final View.OnClickListener mCallback186;
    /**
     * Click source 3, attached to firstInput.
     */
    @Nullable
    public final View.OnClickListener mCallback187;
    /**
     * Focus source 4, attached to firstInput.
     */
    @Nullable
    public final View.OnFocusChangeListener mCallback183;
    /**
     * Click source 8, attached to mboundView10.
     */
    @Nullable
    public final View.OnClickListener mCallback188;
    /**
     * Click source 7, attached to actionButton.
     */
    @Nullable
    public final View.OnClickListener mCallback189;
    /**
     * Click source 1, attached to placeholderView.
     */
    @Nullable
    public final View.OnClickListener mCallback190;
    /**
     * Click source 9, attached to mboundView12.
     */
    @Nullable
    public final View.OnClickListener mCallback191;
    /**
     * Focus source 5, attached to secondInput; mCallback182, source 2, serves thirdInput.
     */
    @Nullable
    public final View.OnFocusChangeListener mCallback184;

    /**
     * Uses one bit per dependency. 0x1 is the observable as a whole, 0x2 a new view model, and 0x4
     * to 0x20000 each stand for one observable field id, as mapped in onChangeObservable. 0x40000
     * comes from invalidateAll. The starting -1 is overwritten by the invalidateAll call at the
     * end of the constructor.
     */
    public long mDirtyFlags = -1L;
    // Watcher currently attached to secondInput, removed before another one is attached
    private TextWatcher mSecretWatcher;

    // Inverse Binding Event Handlers
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed text is not stored; the observable refreshes its views instead
            TextViewBindingAdapter.getTextString(firstInput);
            // With no view model or no observable yet, typing into firstInput has no effect beyond
            // the view itself.
            LoginViewModel viewModel = LoginMvvmActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                LoginViewModelObservable observable = viewModel.getObservable();
                if (observable != null) {
                    observable.refreshViews();
                }
            }
        }
    };
    /**
     * Copies secondInput's text into observable.password and notifies ids 169 and 121.
     * onChangeObservable turns these into bits 0x4000 and 0x8000. On the next executeBindings,
     * secondInput's text is rebound under mask 0x44003, and progressButton's enabled state is
     * recomputed under 0x48003.
     */
    public InverseBindingListener secretListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String propertyValue = TextViewBindingAdapter.getTextString(secondInput);
            LoginViewModel viewModel = LoginMvvmActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                LoginViewModelObservable observable = viewModel.getObservable();
                if (observable != null) {
                    observable.password = propertyValue;
                    observable.notifyPropertyChanged(169);
                    observable.notifyPropertyChanged(121);
                }
            }
        }
    };
    /**
     * Follows the same path for thirdInput: username is stored, 234 sets 0x80 so thirdInput's text
     * is rebound under mask 0x40083, and 121 sets 0x8000 for the login button.
     */
    public InverseBindingListener aliasListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String propertyValue = TextViewBindingAdapter.getTextString(thirdInput);
            LoginViewModel viewModel = LoginMvvmActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                LoginViewModelObservable observable = viewModel.getObservable();
                if (observable != null) {
                    observable.username = propertyValue;
                    observable.notifyPropertyChanged(234);
                    observable.notifyPropertyChanged(121);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 18 slots, indices 0 to 17, with the bound
     * views, using sViewsWithIds for slots 15 to 17.
     */
    public LoginMvvmActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private LoginMvvmActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observable slot, index 0, which
        // executeBindings fills through updateRegistration(0, observable).
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[15]
            , (TextInputEditText) bindings[7]
            , (ProgressButtonLegacyWidget) bindings[10]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[5]
            , (ViewPager) bindings[17]
            , (View) bindings[2]
            , (WormDotsIndicator) bindings[3]
            , (Button) bindings[11]
            );
        // The layout's binding markers were kept in these tags so mapBindings could find the
        // views; now that the views sit in fields, the tags are cleared.
        this.imageView.setTag(null);
        this.firstInput.setTag(null);
        this.progressButton.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.placeholderView.setTag(null);
        // Keeps the slots the base constructor does not take (0, 4, 6, 8, 12, 13 and 14).
        // mboundView10, mboundView12 and mboundView13 hold slots 12, 13 and 14.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (Button) bindings[12];
        this.mboundView10.setTag(null);
        this.mboundView12 = (Button) bindings[13];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView4 = (TextInputLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.dotsIndicator.setTag(null);
        this.actionButton.setTag(null);
        // Lets library lookups from the root view, such as DataBindingUtil.getBinding, return this
        // binding.
        root.setTag(mx.payback.client.android.R.id.dataBinding, this);
        // listeners
        mCallback182 = new OnFocusChangeListener(this, 2);
        // The second argument is the source id that handleClick and handleFocusChange
        // switch on. For example, id 6 goes to progressButton and triggers login.
        mCallback185 = new OnClickListener(this, 10);
        mCallback186 = new OnClickListener(this, 6);
        mCallback187 = new OnClickListener(this, 3);
        mCallback183 = new OnFocusChangeListener(this, 4);
        mCallback188 = new OnClickListener(this, 8);
        mCallback189 = new OnClickListener(this, 7);
        mCallback190 = new OnClickListener(this, 1);
        mCallback191 = new OnClickListener(this, 9);
        mCallback184 = new OnFocusChangeListener(this, 5);
        // Comes after every callback field is assigned, because the 0x40000 pass of
        // executeBindings attaches those callbacks to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 alone is enough for a full first pass, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 if it is checked before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 236 is accepted, and it goes to setViewModel. Returning false for any
        // other id tells the caller that this layout has no such variable.
        if (236 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x2 is part of every mask in executeBindings, so a new view model re-registers the
        // observable and recomputes every value, including the secret watcher.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding object that variable 236 changed, then schedules the
        // rebind.
        notifyPropertyChanged(236);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered in executeBindings. No other local field
        // exists, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable(fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed observable property as dirty
    public final boolean onChangeObservable(int fieldId) {
        // Field id 0 is what the data binding library reports when an observable signals that all
        // its properties changed. Bit 0x1 appears in every mask except the secret watcher's, so
        // nearly every value is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            // Every other known field id sets its own single bit. For example, 185 sets 0x4, which
            // only the header image mask 0x40007 reads.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 233) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // An unknown field id leaves the flags unchanged and returns false, so the library
        // requests no rebind for it.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change flagged while this pass runs
        // is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once, so the whole pass works with one instance even if
        // setViewModel runs meanwhile.
        LoginViewModel viewModel = this.viewModel;
        TextWatcher secretWatcher;
        CharSequence secretText;
        CharSequence dateOfBirthText;
        boolean dateSelected;
        boolean dotsVisible;
        boolean loginButtonEnabled;
        int secretEnd;
        boolean dateOfBirthVisible;
        String secretError;
        int overlayVisibility;
        boolean loading;
        int secondaryButtonState;
        boolean imageVisible;
        String dateOfBirthError;
        CharSequence aliasText;
        boolean inputsEnabled;
        String aliasError;
        boolean welcomeTourButtonVisible;

        // Only values whose dirty bits are set are read from the view model
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            // Yields a ZipWatcher when email login is enabled, a NoOperationWatcher otherwise, and
            // null when there is no view model. Its mask holds only 0x2 and 0x40000, so it is
            // rebuilt only for a new view model or after invalidateAll.
            secretWatcher = (dirtyFlags & 0x40002L) != 0L && viewModel != null
                    ? viewModel.loginSetting.isEmailLoginEnabled() ? new ZipWatcher() : new NoOperationWatcher()
                    : null;
            LoginViewModelObservable observable;
            if (viewModel != null) {
                observable = viewModel.getObservable();
            } else {
                observable = null;
            }
            // Registering the observable as local field 0 routes its notifications to
            // onFieldChange. Passing null, as happens with no view model, leaves no observable
            // registered.
            updateRegistration(0, observable);
            // inputsEnabled is the opposite of loading: while a login runs, both text inputs are
            // disabled and progressButton shows progress. With no observable, loading is false and
            // the inputs are enabled.
            if ((dirtyFlags & 0x40043L) != 0L) {
                if (observable != null) {
                    loading = observable.loading;
                } else {
                    loading = false;
                }
                inputsEnabled = !loading;
            } else {
                loading = false;
                inputsEnabled = false;
            }
            secretText = (dirtyFlags & 0x44003L) != 0L && observable != null ? observable.password : null;
            // The placeholder is GONE only when an observable exists and keepLoggedIn is false.
            // With no observable, it stays VISIBLE.
            overlayVisibility = (dirtyFlags & 0x4000bL) != 0L && observable != null && !observable.keepLoggedIn
                    ? View.GONE : View.VISIBLE;
            // A message is produced only for a non-blank password that fails isPasswordValid, and
            // its resource is chosen from the SecretType that the password text maps to. A blank
            // password gives null, which clears the error shown on mboundView8.
            secretError = (dirtyFlags & 0x41003L) != 0L && observable != null
                    && !StringUtils.isNullOrBlank(observable.password) && !observable.isPasswordValid()
                    ? observable.resourceHelper.getString(observable.loginUtils.getSecretErrorResId(
                            SecretType.Companion.fromValue(observable.password.toString())))
                    : null;
            // The date of birth follows the same rule: a non-blank value that fails
            // isDateOfBirthValid gets a message through getSecretErrorResId, and anything else
            // gives null.
            dateOfBirthError = (dirtyFlags & 0x40203L) != 0L && observable != null
                    && !StringUtils.isNullOrBlank(observable.getDisplayDateOfBirth()) && !observable.isDateOfBirthValid()
                    ? observable.resourceHelper.getString(observable.loginUtils.getSecretErrorResId(
                            SecretType.Companion.fromValue(((String) observable.getDisplayDateOfBirth()).toString())))
                    : null;
            dateOfBirthText = (dirtyFlags & 0x40803L) != 0L && observable != null ? observable.getDisplayDateOfBirth() : null;
            dotsVisible = (dirtyFlags & 0x40013L) != 0L && observable != null && !observable.keepLoggedIn;
            aliasText = (dirtyFlags & 0x40083L) != 0L && observable != null ? observable.username : null;
            dateSelected = (dirtyFlags & 0x40103L) != 0L && observable != null && observable.dateSelected;
            if ((dirtyFlags & 0x42003L) != 0L && observable != null) {
                // The hint resource id for mboundView8 is 0 when there is no observable.
                secretEnd = observable.loginSetting.getPasswordLabel();
            } else {
                secretEnd = 0;
            }
            // The header image is shown only when headerImageVisible is true and keepLoggedIn is
            // false; a null observable hides it.
            imageVisible = (dirtyFlags & 0x40007L) != 0L && observable != null
                    && observable.headerImageVisible && !observable.keepLoggedIn;
            welcomeTourButtonVisible = (dirtyFlags & 0x60003L) != 0L && observable != null
                    && observable.loginSetting.showWelcomeTourButton();
            dateOfBirthVisible = (dirtyFlags & 0x40403L) != 0L && observable != null
                    && observable.loginSetting.isEmailLoginEnabled();
            // Requires all three validity checks to pass and no login to be running. For example,
            // a valid password and username with an invalid date of birth gives false, so
            // progressButton stays disabled.
            loginButtonEnabled = (dirtyFlags & 0x48003L) != 0L && observable != null && observable.isPasswordValid()
                    && observable.isUsernameValid() && observable.isDateOfBirthValid() && !observable.loading;
            if ((dirtyFlags & 0x50003L) != 0L && observable != null) {
                // This resource id becomes mboundView10's text; it is 0 when there is no
                // observable.
                secondaryButtonState = observable.loginSetting.getTermsLabel();
            } else {
                secondaryButtonState = 0;
            }
            // An alias error is set only for a non-blank username that fails isUsernameValid, and
            // its resource comes from the AliasType parsed from the username.
            if ((dirtyFlags & 0x40023L) != 0L && observable != null
                    && !StringUtils.isNullOrBlank(observable.username) && !observable.isUsernameValid()) {
                aliasError = observable.resourceHelper.getString(observable.loginUtils.getAliasErrorResId(
                        AliasType.fromString(observable.username.toString())));
            } else {
                aliasError = null;
            }
        } else {
            // These defaults only satisfy definite assignment. Every view update below is guarded
            // by a mask that lies within 0x7ffff, so none of them runs on this path.
            aliasError = null;
            welcomeTourButtonVisible = false;
            loginButtonEnabled = false;
            secretWatcher = null;
            secondaryButtonState = 0;
            aliasText = null;
            loading = false;
            dateOfBirthText = null;
            secretText = null;
            imageVisible = false;
            inputsEnabled = false;
            dateSelected = false;
            overlayVisibility = 0;
            secretError = null;
            dateOfBirthError = null;
            dateOfBirthVisible = false;
            secretEnd = 0;
            dotsVisible = false;
        }
        // Each view update below runs only when one of its inputs changed. Its mask equals the
        // mask used to compute its value above, so the value applied is always one read in this
        // pass.
        if ((dirtyFlags & 0x40007L) != 0L) {
            MediaSessionCompat.setVisible(this.imageView, imageVisible);
        }
        // Runs only on the invalidateAll pass, attaching listeners, inverse text watchers and
        // maximum lengths once. The callbacks read this.viewModel when they fire, so a later view
        // model change needs no reattachment.
        if ((dirtyFlags & 0x40000L) != 0L) {
            this.firstInput.setOnClickListener(mCallback187);
            this.firstInput.setOnFocusChangeListener(mCallback183);
            // The last argument hooks inputListener, so each text change in firstInput runs its
            // onChange; secondInput and thirdInput are hooked to their own listeners in the same
            // way.
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, inputListener);
            this.progressButton.setOnClickListener(mCallback186);
            // The maximum lengths for secondInput and thirdInput come from integer resources.
            TextViewBindingAdapter.setMaxLength(this.secondInput,
                    this.secondInput.getResources().getInteger(mx.payback.client.android.R.integer.secretInputLength));
            this.secondInput.setOnFocusChangeListener(mCallback184);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secretListener);
            TextViewBindingAdapter.setMaxLength(this.thirdInput,
                    this.thirdInput.getResources().getInteger(mx.payback.client.android.R.integer.aliasInputLength));
            this.thirdInput.setOnFocusChangeListener(mCallback182);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, aliasListener);
            this.placeholderView.setOnClickListener(mCallback190);
            this.mboundView10.setOnClickListener(mCallback188);
            this.mboundView12.setOnClickListener(mCallback191);
            this.mboundView13.setOnClickListener(mCallback185);
            this.actionButton.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x40803L) != 0L) {
            // firstInput displays getDisplayDateOfBirth, so it is rewritten when field 26 sets bit
            // 0x800.
            TextViewBindingAdapter.setText(this.firstInput, dateOfBirthText);
        }
        if ((dirtyFlags & 0x48003L) != 0L) {
            this.progressButton.setEnabled(loginButtonEnabled);
        }
        if ((dirtyFlags & 0x40043L) != 0L) {
            AbstractProgressButtonLegacyWidget.setShowProgress(this.progressButton, loading);
            this.secondInput.setEnabled(inputsEnabled);
            this.thirdInput.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x40002L) != 0L) {
            // This runs on every view model change and replaces the earlier watcher, if any.
            if (mSecretWatcher != null) {
                this.secondInput.removeTextChangedListener(mSecretWatcher);
            }
            // Keeping the attached watcher in mSecretWatcher is what lets the next view model
            // change remove it, so secondInput never holds two watchers from this code.
            mSecretWatcher = secretWatcher;
            if (secretWatcher != null) {
                this.secondInput.addTextChangedListener(secretWatcher);
            }
        }
        if ((dirtyFlags & 0x44003L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the write-back triggered by secretListener does not loop. thirdInput relies on the
            // same behavior below.
            TextViewBindingAdapter.setText(this.secondInput, secretText);
        }
        if ((dirtyFlags & 0x40103L) != 0L) {
            // secondInput and thirdInput both receive the same dateSelected value.
            MediaSessionCompat.showKeyboard(this.secondInput, dateSelected);
            MediaSessionCompat.showKeyboard(this.thirdInput, dateSelected);
        }
        if ((dirtyFlags & 0x40083L) != 0L) {
            TextViewBindingAdapter.setText(this.thirdInput, aliasText);
        }
        if ((dirtyFlags & 0x4000bL) != 0L) {
            this.placeholderView.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x50003L) != 0L) {
            // The text resource id is 0 when there is no observable.
            MediaSessionCompat.setTextRes(this.mboundView10, secondaryButtonState);
        }
        if ((dirtyFlags & 0x60003L) != 0L) {
            MediaSessionCompat.setVisible(this.mboundView12, welcomeTourButtonVisible);
        }
        if ((dirtyFlags & 0x40023L) != 0L) {
            this.mboundView4.setError(aliasError);
        }
        if ((dirtyFlags & 0x40203L) != 0L) {
            this.mboundView6.setError(dateOfBirthError);
        }
        if ((dirtyFlags & 0x40403L) != 0L) {
            // mboundView6 receives both the date-of-birth error above and this visibility, which
            // follows isEmailLoginEnabled.
            MediaSessionCompat.setVisible(this.mboundView6, dateOfBirthVisible);
        }
        if ((dirtyFlags & 0x41003L) != 0L) {
            this.mboundView8.setError(secretError);
        }
        if ((dirtyFlags & 0x42003L) != 0L) {
            MediaSessionCompat.setHintRes(this.mboundView8, secretEnd);
        }
        if ((dirtyFlags & 0x40013L) != 0L) {
            MediaSessionCompat.setVisible(this.dotsIndicator, dotsVisible);
        }
    }

    // callback impls
    @Override
    public final void handleFocusChange(int sourceId, View view, boolean hasFocus) {
        // Source 2 is thirdInput, 4 is firstInput and 5 is secondInput. Losing focus notifies the
        // field behind that input's error text: 233 sets 0x20 for aliasError, 27 sets 0x200 for
        // dateOfBirthError, and 170 sets 0x1000 for secretError.
        LoginViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 2: {
                if (viewModel != null) {
                    if (!hasFocus) {
                        viewModel.getObservable().notifyPropertyChanged(233);
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    // When firstInput gains focus, the date is reset and showDialog fires, exactly
                    // as when firstInput is clicked (source 3).
                    if (hasFocus) {
                        viewModel.getObservable().onDateReset();
                        viewModel.showDialog.setValue(null);
                    } else {
                        viewModel.getObservable().notifyPropertyChanged(27);
                    }
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    if (!hasFocus) {
                        // The extra 121 also sets 0x8000, so the login button's enabled state is
                        // recomputed after the secret field loses focus.
                        viewModel.getObservable().notifyPropertyChanged(170);
                        viewModel.getObservable().notifyPropertyChanged(121);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Each source id matches a view: 1 placeholderView, 3 firstInput, 6 progressButton, 7
        // actionButton, 8 mboundView10, 9 mboundView12, 10 mboundView13.
        LoginViewModel viewModel = this.viewModel;
        switch (sourceId) {
            case 1: {
                // Source 1 opens the keyboard for the clicked placeholderView itself.
                UiUtil.showKeyboard(view, true);
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.getObservable().onDateReset();
                    viewModel.showDialog.setValue(null);
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    // progressButton is disabled unless loginButtonEnabled was true in the last
                    // binding pass, so a disabled button does not reach this path.
                    viewModel.login();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    // When offline, only the offline snackbar is shown; the break leaves the
                    // switch, so no tracking request is sent and snackbarShown does not fire.
                    if (viewModel.networkUtils.isOffline()) {
                        viewModel.snackbarManager.show(SnackbarEventFactory.createOfflineEvent(viewModel.loginRepository.context));
                        break;
                    }
                    TrackerDelegate tracker = viewModel.tracker;
                    // The tracking request is built and sent before snackbarShown fires.
                    ActionTrackingRequestBuilder requestBuilder = new ActionTrackingRequestBuilder(mx.payback.client.android.R.string.adb_jumptoregistration, tracker);
                    requestBuilder.setPageNameId(mx.payback.client.android.R.string.adb_welcome_tour_login);
                    requestBuilder.send();
                    viewModel.snackbarShown.setValue(null);
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    // Sources 8 and 9 fire their events with a null value and do nothing else.
                    viewModel.secondaryActionEvent.setValue(null);
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.navigateToWelcomeTour.setValue(null);
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    TrackerDelegate tracker = viewModel.tracker;
                    // Unlike source 7, this path sends its tracking request and fires showError
                    // without checking whether the device is offline.
                    ActionTrackingRequestBuilder requestBuilder = new ActionTrackingRequestBuilder(mx.payback.client.android.R.string.adb_jumptoforgotsecret, tracker);
                    requestBuilder.setPageNameId(mx.payback.client.android.R.string.adb_welcome_tour_login);
                    requestBuilder.send();
                    viewModel.showError.setValue(null);
                }
                break;
            }
            default:
                break;
        }
    }
}
