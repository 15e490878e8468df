/*
 * Binds a form of twenty TextInputEditText fields and twenty TextInputLayout wrappers to a
 * ChangeDataViewModel and the ChangeDataViewModelObservable it returns from getObservable. Data
 * moves both ways. executeBindings copies each observable value into its field, and copies each
 * FieldSpec's label, error, enabled state, visibility flag, length limit and input type into the
 * layouts and fields. Inverse listeners write typed text back through the observable's setters.
 * Every change first sets a bit in mDirtyFlags, through setViewModel, invalidateAll or
 * onChangeObservable, and executeBindings later consumes those bits so only the matching groups of
 * views are touched. Taps on fields reach handleClick, which calls the matching ViewModel click
 * method by numeric id.
 */
package de.jaltavo.app.account.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.jaltavo.app.account.ChangeDataConfig;
import de.jaltavo.app.account.generated.callback.OnClickListener;
import de.jaltavo.app.account.ui.changedata.ChangeDataViewModel;
import de.jaltavo.app.account.ui.changedata.ChangeDataViewModelObservable;
import de.jaltavo.core.android.BaseViewModel;
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView;

/**
 * Adds the view references, the dirty-bit bookkeeping and the callbacks to the layout's binding
 * type, and receives every field tap through handleClick as an OnClickListener.Listener. The bits
 * of mDirtyFlags are shared out like this: 0x1 for an all-properties notification, 0x2 for the
 * ViewModel variable, 0x4 for fieldsSpec, one bit per value from 0x8 up to 0x400000, and 0x800000
 * for a full invalidation. A new observable property needs its own free bit, and that bit must be
 * added to every mask in executeBindings that it should trigger.
 */
public class AccountChangeDataActivityBindingImpl extends AccountChangeDataActivityBinding implements OnClickListener.Listener {

    /**
     * Lists views that the binding finds by resource id rather than by binding tag, keyed by id
     * and valued by their slot in the array that mapBindings fills. Only the toolbar is listed,
     * and every slot used here must stay below the 42 slots requested in the public constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the toolbar in slot 41, the last of the 42 slots. This is why the private
        // constructor casts bindings[41] to TopAppBarView, so moving the index means changing both
        // places.
        sViewsWithIds.put(mx.payback.client.android.R.id.toolbar, 41);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;
    /**
     * The TextInputLayout fields sit at the odd slots 1 to 39 of the bindings array. For each of
     * them, executeBindings sets the enabled state, error text, hint and visibility flag from one
     * field's FieldSpec; mboundView1 takes the title spec.
     */
    @NonNull
    public final TextInputLayout mboundView1;
    /**
     * Unlike the other layouts, slot 11 receives only the visibility flag from the
     * customerReference spec, with no enabled state, error or hint. This matches the
     * customerReference field, whose text is bound one way only.
     */
    @NonNull
    public final TextInputLayout mboundView11;
    @NonNull
    public final TextInputLayout mboundView13;
    @NonNull
    public final TextInputLayout mboundView15;
    @NonNull
    public final TextInputLayout mboundView17;
    @NonNull
    public final TextInputLayout mboundView19;
    @NonNull
    public final TextInputLayout mboundView21;
    @NonNull
    public final TextInputLayout mboundView23;
    @NonNull
    public final TextInputLayout mboundView25;
    @NonNull
    public final TextInputLayout mboundView27;
    @NonNull
    public final TextInputLayout mboundView29;
    @NonNull
    public final TextInputLayout mboundView3;
    @NonNull
    public final TextInputLayout mboundView31;
    @NonNull
    public final TextInputLayout mboundView33;
    @NonNull
    public final TextInputLayout mboundView35;
    @NonNull
    public final TextInputLayout mboundView37;
    @NonNull
    public final TextInputLayout mboundView39;
    @NonNull
    public final TextInputLayout mboundView5;
    @NonNull
    public final TextInputLayout mboundView7;
    @NonNull
    public final TextInputLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener firstNameClickListener;
    /**
     * Each click listener field holds an OnClickListener built in the constructor from this
     * binding and a numeric id. The id, not the field, decides which ViewModel method handleClick
     * calls, so provinceClickListener with id 15 ends in onProvinceClick. The listeners are
     * attached to the inputs only in a pass where bit 0x800000 is set.
     */
    @Nullable
    public final View.OnClickListener provinceClickListener;
    @Nullable
    public final View.OnClickListener lastNameClickListener;
    @Nullable
    public final View.OnClickListener titleClickListener;
    @Nullable
    public final View.OnClickListener cityClickListener;
    @Nullable
    public final View.OnClickListener districtClickListener;
    @Nullable
    public final View.OnClickListener salutationClickListener;
    @Nullable
    public final View.OnClickListener additionalAddress1ClickListener;
    @Nullable
    public final View.OnClickListener zipCodeClickListener;
    @Nullable
    public final View.OnClickListener houseNumberClickListener;
    @Nullable
    public final View.OnClickListener floorClickListener;
    @Nullable
    public final View.OnClickListener mobileNumberClickListener;
    @Nullable
    public final View.OnClickListener emailClickListener;
    @Nullable
    public final View.OnClickListener phoneNumberClickListener;
    @Nullable
    public final View.OnClickListener streetClickListener;
    @Nullable
    public final View.OnClickListener dateOfBirthClickListener;
    @Nullable
    public final View.OnClickListener regionClickListener;
    @Nullable
    public final View.OnClickListener countryClickListener;
    @Nullable
    public final View.OnClickListener additionalLastNameClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener input1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.additionalAddress1
            String text = TextViewBindingAdapter.getTextString(input1);
            // Each inverse listener reads the field text first and then looks up the ViewModel. If
            // no ViewModel is set, or it has no observable, the typed text is dropped without
            // error and the observable keeps its old value.
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The cast assumes the bound BaseViewModel returns a
                // ChangeDataViewModelObservable; any other observable type would throw
                // ClassCastException on the first keystroke.
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    // Writes the text into additionalAddress1. If the setter notifies fieldId 7,
                    // onChangeObservable sets bit 0x4000 and the next pass calls setText on input1
                    // again. TextViewBindingAdapter.setText leaves the view alone when the text is
                    // equal, so the round trip does not loop.
                    observable.setAdditionalAddress1(text);
                }
            }
        }
    };
    /**
     * Copies input2 into additionalLastName. A notification for that property (fieldId 8, bit
     * 0x80) feeds the same text back to input2 on the next pass, and the null checks drop the edit
     * when no ViewModel or observable is present.
     */
    public InverseBindingListener input2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.additionalLastName
            String text = TextViewBindingAdapter.getTextString(input2);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setAdditionalLastName(text);
                }
            }
        }
    };
    /**
     * Copies input3 into city. A city notification sets bit 0x10000, which mask 0x810003 in
     * executeBindings routes back to input3 only, leaving the other fields and specs untouched.
     */
    public InverseBindingListener input3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.city
            String text = TextViewBindingAdapter.getTextString(input3);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setCity(text);
                }
            }
        }
    };
    /**
     * Copies input4 into country (fieldId 55, bit 0x100000, mask 0x900003). Text written by
     * executeBindings also fires this watcher, so a value pushed from the observable comes back to
     * setCountry unchanged.
     */
    public InverseBindingListener input4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.country
            String text = TextViewBindingAdapter.getTextString(input4);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setCountry(text);
                }
            }
        }
    };
    /**
     * Copies input5 into dateOfBirth as a plain string. No parsing or format check happens here,
     * so whatever text the field holds reaches setDateOfBirth as it is.
     */
    public InverseBindingListener input5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.dateOfBirth
            String text = TextViewBindingAdapter.getTextString(input5);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setDateOfBirth(text);
                }
            }
        }
    };
    /**
     * Copies input6 into district. A district notification sets bit 0x20000, and mask 0x820003
     * limits the rebind to input6.
     */
    public InverseBindingListener input6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.district
            String text = TextViewBindingAdapter.getTextString(input6);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setDistrict(text);
                }
            }
        }
    };
    /**
     * Copies input7 into email with no check here. Messages reach the email layout only through
     * the email FieldSpec's getValidationMessage, in a pass where the fieldsSpec bit 0x4 or a
     * wider bit is set.
     */
    public InverseBindingListener input7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.email
            String text = TextViewBindingAdapter.getTextString(input7);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setEmail(text);
                }
            }
        }
    };
    /**
     * Copies input8 into firstName (fieldId 87, bit 0x20). This instance is handed to
     * setTextWatcher on every full invalidation, and the adapter removes the watcher it added
     * before, so input8 does not collect duplicates.
     */
    public InverseBindingListener input8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.firstName
            String text = TextViewBindingAdapter.getTextString(input8);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setFirstName(text);
                }
            }
        }
    };
    /**
     * Copies input9 into floor (fieldId 89, bit 0x2000, mask 0x802003).
     */
    public InverseBindingListener input9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.floor
            String text = TextViewBindingAdapter.getTextString(input9);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setFloor(text);
                }
            }
        }
    };
    /**
     * Copies input10 into houseNumber. The value is stored as a String, so the binding enforces no
     * numeric form or range on it.
     */
    public InverseBindingListener input10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.houseNumber
            String text = TextViewBindingAdapter.getTextString(input10);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setHouseNumber(text);
                }
            }
        }
    };
    /**
     * Copies input11 into lastName (fieldId 113, bit 0x40). The separate additionalLastName field
     * is input2, which has its own listener.
     */
    public InverseBindingListener input11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.lastName
            String text = TextViewBindingAdapter.getTextString(input11);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setLastName(text);
                }
            }
        }
    };
    /**
     * Copies input12 into mobileNumber (fieldId 126). Its bit, 0x400000, is the highest observable
     * bit and is checked by mask 0xc00003.
     */
    public InverseBindingListener input12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.mobileNumber
            String text = TextViewBindingAdapter.getTextString(input12);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setMobileNumber(text);
                }
            }
        }
    };
    /**
     * Copies input13 into phoneNumber (fieldId 142, bit 0x200000, mask 0xa00003).
     */
    public InverseBindingListener input13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.phoneNumber
            String text = TextViewBindingAdapter.getTextString(input13);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setPhoneNumber(text);
                }
            }
        }
    };
    /**
     * Copies input14 into province (fieldId 150, bit 0x40000, mask 0x840003).
     */
    public InverseBindingListener input14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.province
            String text = TextViewBindingAdapter.getTextString(input14);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setProvince(text);
                }
            }
        }
    };
    /**
     * Copies input15 into region (fieldId 157, bit 0x80000). No listener exists for input16, which
     * is why the numbering jumps to input17, so customerReference text typed into input16 does not
     * reach the observable.
     */
    public InverseBindingListener input15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.region
            String text = TextViewBindingAdapter.getTextString(input15);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setRegion(text);
                }
            }
        }
    };
    /**
     * Copies input17 into salutation (fieldId 166, bit 0x10, mask 0x800013).
     */
    public InverseBindingListener input17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.salutation
            String text = TextViewBindingAdapter.getTextString(input17);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setSalutation(text);
                }
            }
        }
    };
    /**
     * Copies input18 into street (fieldId 203, bit 0x800, mask 0x800803).
     */
    public InverseBindingListener input18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.street
            String text = TextViewBindingAdapter.getTextString(input18);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setStreet(text);
                }
            }
        }
    };
    /**
     * Copies input19 into title (fieldId 220, bit 0x8). Its mask is 0x80000b rather than ending in
     * 3, because bit 0x8 shares the lowest hex digit with the 0x3 of the all-properties and
     * ViewModel bits.
     */
    public InverseBindingListener input19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.title
            String text = TextViewBindingAdapter.getTextString(input19);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setTitle(text);
                }
            }
        }
    };
    /**
     * Copies input20 into zipCode (fieldId 242, bit 0x8000, mask 0x808003).
     */
    public InverseBindingListener input20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.observable.zipCode
            String text = TextViewBindingAdapter.getTextString(input20);
            BaseViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) viewModel.getObservable();
                if (observable != null) {
                    observable.setZipCode(text);
                }
            }
        }
    };
    /**
     * Holds pending work as a bit set, guarded by synchronized(this). It starts with every bit
     * set, but the constructor's invalidateAll overwrites it with 0x800000 before any pass runs.
     * After that, setters only OR bits in, and executeBindings swaps the value for zero.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point when the layout is inflated. mapBindings walks the view tree under root and
     * fills a 42-slot array: tagged views by their binding tag, and the toolbar through
     * sViewsWithIds. The array is then passed to the private constructor.
     */
    public AccountChangeDataActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    /**
     * Receives the filled array. Every cast below assumes the layout put the expected view type in
     * each slot; a mismatch fails here with ClassCastException while the screen is being created.
     */
    private AccountChangeDataActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to reserve one observed-object slot. Slot 0 is used by
        // updateRegistration for the observable, and onFieldChange rejects any other slot. The
        // even slots 2 to 40 hold the TextInputEditText fields and slot 41 the toolbar, passed in
        // the parameter order the superclass constructor expects.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[24]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[28]
            , (TextInputEditText) bindings[36]
            , (TextInputEditText) bindings[16]
            , (TextInputEditText) bindings[30]
            , (TextInputEditText) bindings[14]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[22]
            , (TextInputEditText) bindings[20]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[40]
            , (TextInputEditText) bindings[38]
            , (TextInputEditText) bindings[32]
            , (TextInputEditText) bindings[34]
            , (TextInputEditText) bindings[12]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[18]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[26]
            , (TopAppBarView) bindings[41]
            );
        // Slot 0 holds the root CoordinatorLayout of the screen.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Each setTag(null) removes the marker tag that mapBindings used to find the view, leaving
        // the plain tag of every bound view empty.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextInputLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextInputLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (TextInputLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (TextInputLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (TextInputLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView29 = (TextInputLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (TextInputLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (TextInputLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (TextInputLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (TextInputLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (TextInputLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        // The twenty inputs are cleared the same way; their references are the fields the super
        // call above received.
        this.input1.setTag(null);
        this.input2.setTag(null);
        this.input3.setTag(null);
        this.input4.setTag(null);
        this.input5.setTag(null);
        this.input6.setTag(null);
        this.input7.setTag(null);
        this.input8.setTag(null);
        this.input9.setTag(null);
        this.input10.setTag(null);
        this.input11.setTag(null);
        this.input12.setTag(null);
        this.input13.setTag(null);
        this.input14.setTag(null);
        this.input15.setTag(null);
        // input16 is cleared like the others and later receives customerReference text, but it
        // gets no click listener and no text watcher.
        this.input16.setTag(null);
        this.input17.setTag(null);
        this.input18.setTag(null);
        this.input19.setTag(null);
        this.input20.setTag(null);
        // Stores this binding on the root view under the dataBinding id, which is where the data
        // binding library looks for an existing binding for that root.
        root.setTag(mx.payback.client.android.R.id.dataBinding, this);
        // listeners
        firstNameClickListener = new OnClickListener(this, 3);
        // Each id passed to OnClickListener, including 3 for firstName above, must equal the case
        // in handleClick that handles that field. Ids 1 to 19 are each used once. Two
        // listeners with the same id would run the same field's handler.
        provinceClickListener = new OnClickListener(this, 15);
        lastNameClickListener = new OnClickListener(this, 4);
        titleClickListener = new OnClickListener(this, 1);
        cityClickListener = new OnClickListener(this, 13);
        districtClickListener = new OnClickListener(this, 14);
        salutationClickListener = new OnClickListener(this, 2);
        additionalAddress1ClickListener = new OnClickListener(this, 11);
        zipCodeClickListener = new OnClickListener(this, 12);
        houseNumberClickListener = new OnClickListener(this, 9);
        floorClickListener = new OnClickListener(this, 10);
        mobileNumberClickListener = new OnClickListener(this, 19);
        emailClickListener = new OnClickListener(this, 6);
        phoneNumberClickListener = new OnClickListener(this, 18);
        streetClickListener = new OnClickListener(this, 8);
        dateOfBirthClickListener = new OnClickListener(this, 7);
        regionClickListener = new OnClickListener(this, 16);
        countryClickListener = new OnClickListener(this, 17);
        additionalLastNameClickListener = new OnClickListener(this, 5);
        // Sets only bit 0x800000 and schedules a pass. Because that bit is part of every mask in
        // executeBindings, the first pass fills every view and attaches every listener and text
        // watcher.
        invalidateAll();
    }

    /**
     * Lets callers set layout variables by id. Only 236, handled as the viewModel variable, is
     * recognised, and the cast throws ClassCastException for any object that is not a
     * ChangeDataViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 236 is the same id that setViewModel passes to notifyPropertyChanged, so the two must
        // change together.
        if (236 == variableId) {
            setViewModel((ChangeDataViewModel) variable);
        } else {
            // Returning false tells the caller that the id does not belong to this layout, and
            // nothing is marked dirty.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the ViewModel and then marks bit 0x2. That bit is in every value mask and in the spec
     * mask 0x800007, so the next pass reads every value and spec from the new observable.
     * Listeners, which depend only on 0x800000, stay as they are.
     */
    public void setViewModel(@Nullable ChangeDataViewModel viewModel) {
        // The field is written outside the lock. handleClick and the inverse listeners read it on
        // each call rather than keeping a copy, so they pick up the new ViewModel without being
        // rebuilt.
        mViewModel = viewModel;
        synchronized(this) {
                // Bits are only ever added here; clearing them is left to executeBindings.
                mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding, which is itself observable, that property
        // 236 changed.
        notifyPropertyChanged(236);
        // Schedules a pass instead of binding at once, so several setters called in a row collapse
        // into one executeBindings call.
        requestRebind();
    }

    /**
     * Replaces all pending bits with 0x800000 rather than OR-ing them in. That is enough because
     * every mask in executeBindings contains this bit: for example, 0x800000 & 0x804003 is
     * nonzero, so input1's text is set even though bit 0x4000 was never marked.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    // Marks the binding dirty for the observable property with the given BR id.
    private boolean onChangeObservable(int fieldId) {
        // fieldId 0 is the all-properties notification and sets bit 0x1. Every value mask and the
        // spec mask include that bit, so one notifyChange on the observable refreshes every field
        // and spec.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // fieldsSpec
            synchronized(this) {
                    // fieldsSpec gets bit 0x4, which appears only in mask 0x800007. A new
                    // FieldsSpec therefore refreshes hints, errors, enabled states, visibility,
                    // length limits and input types, but leaves the field texts alone.
                    mDirtyFlags |= 0x4L;
            }
            // Returning true for a recognised id makes the library schedule a rebind. Several
            // notifications before that pass merge into one through the OR-ed bits.
            return true;
        }
        else if (fieldId == 220) {
            // title
            synchronized(this) {
                    // From title on, each value property owns one bit, doubling from 0x8 for title
                    // up to 0x400000 for mobileNumber. The bit must match the one in that value's
                    // mask in executeBindings, or its change will not reach the view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 166) {
            // salutation
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // firstName
            synchronized(this) {
                    // firstName's bit 0x20 pairs with mask 0x800023 in executeBindings, which
                    // reads getFirstName and writes input8.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 113) {
            // lastName
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // additionalLastName
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // customerReference
            synchronized(this) {
                    // customerReference's bit 0x100 drives only the one-way text of input16, since
                    // no listener writes input16 back.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 66) {
            // email
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // dateOfBirth
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 203) {
            // street
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // houseNumber
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // floor
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // additionalAddress1
            synchronized(this) {
                    // additionalAddress1 has fieldId 7 and additionalLastName fieldId 8. Both are
                    // matched by equality, so the order of these branches does not affect which
                    // one matches.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 242) {
            // zipCode
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 44) {
            // city
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 65) {
            // district
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // province
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 157) {
            // region
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            // country
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 142) {
            // phoneNumber
            synchronized(this) {
                    // phoneNumber and mobileNumber hold the last two free bits below 0x800000. Any
                    // further property would need a bit outside 0xffffff, and the guard mask at
                    // the start of executeBindings would then have to include it.
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 126) {
            // mobileNumber
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Any other id returns false, so the change is treated as irrelevant and no pass is
        // scheduled. A newly added observable property is ignored until it gets a branch here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including right after construction, when
            // invalidateAll has left 0x800000 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observable registered in executeBindings, is observed, so callbacks for
        // any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        ChangeDataViewModelObservable observable = (ChangeDataViewModelObservable) object;
        // The result of onChangeObservable decides whether the library schedules a new pass.
        return onChangeObservable(fieldId);
    }

    /**
     * Runs one binding pass. It takes and clears the pending bits, reads only the observable
     * values and specs whose masks intersect those bits, then writes them to the views in the same
     * grouping. Each value mask is that value's own bit plus 0x1 (all properties), 0x2 (ViewModel)
     * and 0x800000 (full invalidation); the spec mask uses 0x4 in place of a value bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping under the lock means a change that arrives while this pass runs sets a fresh
        // bit in mDirtyFlags and triggers another pass, instead of being lost when this pass
        // finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with the same ViewModel even if
        // setViewModel runs in the meantime.
        BaseViewModel viewModel = mViewModel;

        // text values
        String additionalAddress1Value = null;
        // A value stays null when the observable is missing or when its mask is not hit. In the
        // second case the null is never written, because the setText calls at the end test the
        // same masks.
        String streetValue = null;
        String firstNameValue = null;
        String emailValue = null;
        String additionalLastNameValue = null;
        String dateOfBirthValue = null;
        String salutationValue = null;
        String houseNumberValue = null;
        String phoneNumberValue = null;
        String floorValue = null;
        String mobileNumberValue = null;
        String provinceValue = null;
        String cityValue = null;
        String customerReferenceValue = null;
        String lastNameValue = null;
        String districtValue = null;
        String regionValue = null;
        String zipCodeValue = null;
        String titleValue = null;
        String countryValue = null;

        // field specs
        String districtLabel = null;
        // Spec locals start as null, 0 and false. When a field has no spec, only its enabled flag
        // is raised to true, so a missing spec gives an enabled layout with no label, no error and
        // a false visibility flag.
        String districtValidationMessage = null;
        int districtInputType = 0;
        int districtMaxLength = 0;
        boolean districtIsText = false;
        boolean districtIsSelectorOrDate = false;
        boolean districtEnabled = false;
        boolean districtHasConfig = false;

        String additionalLastNameLabel = null;
        String additionalLastNameValidationMessage = null;
        int additionalLastNameInputType = 0;
        int additionalLastNameMaxLength = 0;
        boolean additionalLastNameIsText = false;
        boolean additionalLastNameIsSelectorOrDate = false;
        boolean additionalLastNameEnabled = false;
        boolean additionalLastNameHasConfig = false;

        String salutationLabel = null;
        String salutationValidationMessage = null;
        int salutationInputType = 0;
        int salutationMaxLength = 0;
        boolean salutationIsText = false;
        boolean salutationIsSelectorOrDate = false;
        boolean salutationEnabled = false;
        boolean salutationHasConfig = false;

        String lastNameLabel = null;
        String lastNameValidationMessage = null;
        int lastNameInputType = 0;
        int lastNameMaxLength = 0;
        boolean lastNameIsText = false;
        boolean lastNameIsSelectorOrDate = false;
        boolean lastNameEnabled = false;
        boolean lastNameHasConfig = false;

        String provinceLabel = null;
        String provinceValidationMessage = null;
        int provinceInputType = 0;
        int provinceMaxLength = 0;
        boolean provinceIsText = false;
        boolean provinceIsSelectorOrDate = false;
        boolean provinceEnabled = false;
        boolean provinceHasConfig = false;

        String phoneNumberLabel = null;
        String phoneNumberValidationMessage = null;
        int phoneNumberInputType = 0;
        int phoneNumberMaxLength = 0;
        boolean phoneNumberIsText = false;
        boolean phoneNumberIsSelectorOrDate = false;
        boolean phoneNumberEnabled = false;
        boolean phoneNumberHasConfig = false;

        String streetLabel = null;
        String streetValidationMessage = null;
        int streetInputType = 0;
        int streetMaxLength = 0;
        boolean streetIsText = false;
        boolean streetIsSelectorOrDate = false;
        boolean streetEnabled = false;
        boolean streetHasConfig = false;

        String dateOfBirthLabel = null;
        String dateOfBirthValidationMessage = null;
        int dateOfBirthInputType = 0;
        int dateOfBirthMaxLength = 0;
        boolean dateOfBirthIsText = false;
        boolean dateOfBirthIsSelectorOrDate = false;
        boolean dateOfBirthEnabled = false;
        boolean dateOfBirthHasConfig = false;

        // customerReference has only a visibility flag, matching the single call its layout
        // receives later.
        boolean customerReferenceHasConfig = false;

        String titleLabel = null;
        String titleValidationMessage = null;
        int titleInputType = 0;
        int titleMaxLength = 0;
        boolean titleIsText = false;
        boolean titleIsSelectorOrDate = false;
        boolean titleEnabled = false;
        boolean titleHasConfig = false;

        String mobileNumberLabel = null;
        String mobileNumberValidationMessage = null;
        int mobileNumberInputType = 0;
        int mobileNumberMaxLength = 0;
        boolean mobileNumberIsText = false;
        boolean mobileNumberIsSelectorOrDate = false;
        boolean mobileNumberEnabled = false;
        boolean mobileNumberHasConfig = false;

        String zipCodeLabel = null;
        String zipCodeValidationMessage = null;
        int zipCodeInputType = 0;
        int zipCodeMaxLength = 0;
        boolean zipCodeIsText = false;
        boolean zipCodeIsSelectorOrDate = false;
        boolean zipCodeEnabled = false;
        boolean zipCodeHasConfig = false;

        String cityLabel = null;
        String cityValidationMessage = null;
        int cityInputType = 0;
        int cityMaxLength = 0;
        boolean cityIsText = false;
        boolean cityIsSelectorOrDate = false;
        boolean cityEnabled = false;
        boolean cityHasConfig = false;

        String regionLabel = null;
        String regionValidationMessage = null;
        int regionInputType = 0;
        int regionMaxLength = 0;
        boolean regionIsText = false;
        boolean regionIsSelectorOrDate = false;
        boolean regionEnabled = false;
        boolean regionHasConfig = false;

        String additionalAddress1Label = null;
        String additionalAddress1ValidationMessage = null;
        int additionalAddress1InputType = 0;
        int additionalAddress1MaxLength = 0;
        boolean additionalAddress1IsText = false;
        boolean additionalAddress1IsSelectorOrDate = false;
        boolean additionalAddress1Enabled = false;
        boolean additionalAddress1HasConfig = false;

        String houseNumberLabel = null;
        String houseNumberValidationMessage = null;
        int houseNumberInputType = 0;
        int houseNumberMaxLength = 0;
        boolean houseNumberIsText = false;
        boolean houseNumberIsSelectorOrDate = false;
        boolean houseNumberEnabled = false;
        boolean houseNumberHasConfig = false;

        String countryLabel = null;
        String countryValidationMessage = null;
        int countryInputType = 0;
        int countryMaxLength = 0;
        boolean countryIsText = false;
        boolean countryIsSelectorOrDate = false;
        boolean countryEnabled = false;
        boolean countryHasConfig = false;

        String emailLabel = null;
        String emailValidationMessage = null;
        int emailInputType = 0;
        int emailMaxLength = 0;
        boolean emailIsText = false;
        boolean emailIsSelectorOrDate = false;
        boolean emailEnabled = false;
        boolean emailHasConfig = false;

        String floorLabel = null;
        String floorValidationMessage = null;
        int floorInputType = 0;
        int floorMaxLength = 0;
        boolean floorIsText = false;
        boolean floorIsSelectorOrDate = false;
        boolean floorEnabled = false;
        boolean floorHasConfig = false;

        String firstNameLabel = null;
        String firstNameValidationMessage = null;
        int firstNameInputType = 0;
        int firstNameMaxLength = 0;
        boolean firstNameIsText = false;
        boolean firstNameIsSelectorOrDate = false;
        boolean firstNameEnabled = false;
        boolean firstNameHasConfig = false;

        // 0xffffff covers every bit the setters above can mark, from 0x1 to 0x800000. When none of
        // them is set, the observable is neither fetched nor re-registered.
        if ((dirtyFlags & 0xffffffL) != 0L) {
            ChangeDataViewModelObservable observable = null;
            if (viewModel != null) {
                // A ViewModel whose getObservable returns any other type fails this cast.
                observable = (ChangeDataViewModelObservable) viewModel.getObservable();
            }
            // Registers the current observable in slot 0, replacing any earlier one, so its
            // property notifications reach onFieldChange. Passing null after the ViewModel has
            // been cleared removes the old registration.
            updateRegistration(0, observable);
            // Worked example: a notification for additionalAddress1 (fieldId 7) leaves dirtyFlags
            // at 0x4000. 0x4000 & 0x804003 is nonzero, so the value is read. 0x4000 & 0x800007 is
            // zero, so specs are skipped, and 0x4000 & 0x800000 is zero, so listeners are not
            // re-attached. The final 0x804003 test then writes only input1. Every read also needs
            // a non-null observable.
            if ((dirtyFlags & 0x804003L) != 0L && observable != null) {
                additionalAddress1Value = observable.getAdditionalAddress1();
            }
            if ((dirtyFlags & 0x800803L) != 0L && observable != null) {
                streetValue = observable.getStreet();
            }
            if ((dirtyFlags & 0x800023L) != 0L && observable != null) {
                firstNameValue = observable.getFirstName();
            }
            if ((dirtyFlags & 0x800203L) != 0L && observable != null) {
                emailValue = observable.getEmail();
            }
            if ((dirtyFlags & 0x800083L) != 0L && observable != null) {
                additionalLastNameValue = observable.getAdditionalLastName();
            }
            if ((dirtyFlags & 0x800403L) != 0L && observable != null) {
                dateOfBirthValue = observable.getDateOfBirth();
            }
            // Specs are re-read only for bits 0x1, 0x2, 0x4 or 0x800000. A single value change,
            // such as bit 0x4000, skips this block entirely, so notifications caused by typing do
            // not touch labels, errors or input types.
            if ((dirtyFlags & 0x800007L) != 0L) {
                ChangeDataViewModelObservable.FieldsSpec fieldsSpec = null;
                if (observable != null) {
                    fieldsSpec = observable.getFieldsSpec();
                }
                ChangeDataViewModelObservable.FieldSpec districtSpec = null;
                ChangeDataViewModelObservable.FieldSpec additionalLastNameSpec = null;
                ChangeDataViewModelObservable.FieldSpec salutationSpec = null;
                ChangeDataViewModelObservable.FieldSpec lastNameSpec = null;
                ChangeDataViewModelObservable.FieldSpec provinceSpec = null;
                ChangeDataViewModelObservable.FieldSpec phoneNumberSpec = null;
                ChangeDataViewModelObservable.FieldSpec streetSpec = null;
                ChangeDataViewModelObservable.FieldSpec dateOfBirthSpec = null;
                ChangeDataViewModelObservable.FieldSpec customerReferenceSpec = null;
                ChangeDataViewModelObservable.FieldSpec titleSpec = null;
                ChangeDataViewModelObservable.FieldSpec mobileNumberSpec = null;
                ChangeDataViewModelObservable.FieldSpec zipCodeSpec = null;
                ChangeDataViewModelObservable.FieldSpec citySpec = null;
                ChangeDataViewModelObservable.FieldSpec regionSpec = null;
                ChangeDataViewModelObservable.FieldSpec additionalAddress1Spec = null;
                ChangeDataViewModelObservable.FieldSpec houseNumberSpec = null;
                ChangeDataViewModelObservable.FieldSpec countrySpec = null;
                ChangeDataViewModelObservable.FieldSpec emailSpec = null;
                ChangeDataViewModelObservable.FieldSpec floorSpec = null;
                ChangeDataViewModelObservable.FieldSpec firstNameSpec = null;
                // With no FieldsSpec, every per-field spec stays null and each field falls into
                // its else branch below.
                if (fieldsSpec != null) {
                    districtSpec = fieldsSpec.getDistrict();
                    additionalLastNameSpec = fieldsSpec.getAdditionalLastName();
                    salutationSpec = fieldsSpec.getSalutation();
                    lastNameSpec = fieldsSpec.getLastName();
                    provinceSpec = fieldsSpec.getProvince();
                    phoneNumberSpec = fieldsSpec.getPhoneNumber();
                    streetSpec = fieldsSpec.getStreet();
                    dateOfBirthSpec = fieldsSpec.getDateOfBirth();
                    customerReferenceSpec = fieldsSpec.getCustomerReference();
                    titleSpec = fieldsSpec.getTitle();
                    mobileNumberSpec = fieldsSpec.getMobileNumber();
                    zipCodeSpec = fieldsSpec.getZipCode();
                    citySpec = fieldsSpec.getCity();
                    regionSpec = fieldsSpec.getRegion();
                    additionalAddress1Spec = fieldsSpec.getAdditionalAddress1();
                    houseNumberSpec = fieldsSpec.getHouseNumber();
                    countrySpec = fieldsSpec.getCountry();
                    emailSpec = fieldsSpec.getEmail();
                    floorSpec = fieldsSpec.getFloor();
                    firstNameSpec = fieldsSpec.getFirstName();
                }
                // a missing spec leaves the field enabled with default values
                if (districtSpec != null) {
                    // The layout's enabled flag is the negation of isDisabled. When the spec
                    // reports disabled, district's layout gets setEnabled(false) while its text is
                    // still bound in both directions.
                    districtEnabled = !districtSpec.isDisabled();
                    districtHasConfig = districtSpec.getHasConfig();
                    districtMaxLength = districtSpec.getMaxLength();
                    districtIsText = districtSpec.isText();
                    districtIsSelectorOrDate = districtSpec.isSelectorOrDate();
                    districtValidationMessage = districtSpec.getValidationMessage();
                    // getInputType returns a boxed value, and safeUnbox maps null to 0, so a spec
                    // without an input type passes 0 to setRawInputType.
                    districtInputType = ViewDataBinding.safeUnbox(districtSpec.getInputType());
                    districtLabel = districtSpec.getLabel();
                } else {
                    districtEnabled = true;
                }
                if (additionalLastNameSpec != null) {
                    additionalLastNameIsSelectorOrDate = additionalLastNameSpec.isSelectorOrDate();
                    additionalLastNameInputType = ViewDataBinding.safeUnbox(additionalLastNameSpec.getInputType());
                    additionalLastNameValidationMessage = additionalLastNameSpec.getValidationMessage();
                    additionalLastNameHasConfig = additionalLastNameSpec.getHasConfig();
                    additionalLastNameMaxLength = additionalLastNameSpec.getMaxLength();
                    additionalLastNameEnabled = !additionalLastNameSpec.isDisabled();
                    additionalLastNameLabel = additionalLastNameSpec.getLabel();
                    additionalLastNameIsText = additionalLastNameSpec.isText();
                } else {
                    additionalLastNameEnabled = true;
                }
                if (salutationSpec != null) {
                    salutationIsSelectorOrDate = salutationSpec.isSelectorOrDate();
                    salutationIsText = salutationSpec.isText();
                    salutationValidationMessage = salutationSpec.getValidationMessage();
                    salutationEnabled = !salutationSpec.isDisabled();
                    salutationMaxLength = salutationSpec.getMaxLength();
                    salutationLabel = salutationSpec.getLabel();
                    salutationHasConfig = salutationSpec.getHasConfig();
                    salutationInputType = ViewDataBinding.safeUnbox(salutationSpec.getInputType());
                } else {
                    salutationEnabled = true;
                }
                if (lastNameSpec != null) {
                    lastNameLabel = lastNameSpec.getLabel();
                    lastNameMaxLength = lastNameSpec.getMaxLength();
                    lastNameValidationMessage = lastNameSpec.getValidationMessage();
                    lastNameEnabled = !lastNameSpec.isDisabled();
                    lastNameInputType = ViewDataBinding.safeUnbox(lastNameSpec.getInputType());
                    lastNameHasConfig = lastNameSpec.getHasConfig();
                    lastNameIsText = lastNameSpec.isText();
                    lastNameIsSelectorOrDate = lastNameSpec.isSelectorOrDate();
                } else {
                    lastNameEnabled = true;
                }
                if (provinceSpec != null) {
                    provinceInputType = ViewDataBinding.safeUnbox(provinceSpec.getInputType());
                    provinceIsText = provinceSpec.isText();
                    provinceEnabled = !provinceSpec.isDisabled();
                    provinceMaxLength = provinceSpec.getMaxLength();
                    provinceIsSelectorOrDate = provinceSpec.isSelectorOrDate();
                    provinceHasConfig = provinceSpec.getHasConfig();
                    provinceLabel = provinceSpec.getLabel();
                    provinceValidationMessage = provinceSpec.getValidationMessage();
                } else {
                    provinceEnabled = true;
                }
                if (phoneNumberSpec != null) {
                    phoneNumberInputType = ViewDataBinding.safeUnbox(phoneNumberSpec.getInputType());
                    phoneNumberValidationMessage = phoneNumberSpec.getValidationMessage();
                    phoneNumberEnabled = !phoneNumberSpec.isDisabled();
                    phoneNumberIsText = phoneNumberSpec.isText();
                    phoneNumberHasConfig = phoneNumberSpec.getHasConfig();
                    phoneNumberLabel = phoneNumberSpec.getLabel();
                    phoneNumberMaxLength = phoneNumberSpec.getMaxLength();
                    phoneNumberIsSelectorOrDate = phoneNumberSpec.isSelectorOrDate();
                } else {
                    phoneNumberEnabled = true;
                }
                if (streetSpec != null) {
                    streetEnabled = !streetSpec.isDisabled();
                    streetInputType = ViewDataBinding.safeUnbox(streetSpec.getInputType());
                    streetIsSelectorOrDate = streetSpec.isSelectorOrDate();
                    streetValidationMessage = streetSpec.getValidationMessage();
                    streetLabel = streetSpec.getLabel();
                    streetIsText = streetSpec.isText();
                    streetHasConfig = streetSpec.getHasConfig();
                    streetMaxLength = streetSpec.getMaxLength();
                } else {
                    streetEnabled = true;
                }
                if (dateOfBirthSpec != null) {
                    dateOfBirthIsText = dateOfBirthSpec.isText();
                    dateOfBirthLabel = dateOfBirthSpec.getLabel();
                    dateOfBirthMaxLength = dateOfBirthSpec.getMaxLength();
                    dateOfBirthIsSelectorOrDate = dateOfBirthSpec.isSelectorOrDate();
                    dateOfBirthEnabled = !dateOfBirthSpec.isDisabled();
                    dateOfBirthValidationMessage = dateOfBirthSpec.getValidationMessage();
                    dateOfBirthHasConfig = dateOfBirthSpec.getHasConfig();
                    dateOfBirthInputType = ViewDataBinding.safeUnbox(dateOfBirthSpec.getInputType());
                } else {
                    dateOfBirthEnabled = true;
                }
                // Without a customerReference spec the visibility flag stays false, and there is
                // no enabled flag to default for it.
                if (customerReferenceSpec != null) {
                    customerReferenceHasConfig = customerReferenceSpec.getHasConfig();
                }
                if (titleSpec != null) {
                    titleLabel = titleSpec.getLabel();
                    titleValidationMessage = titleSpec.getValidationMessage();
                    titleHasConfig = titleSpec.getHasConfig();
                    titleMaxLength = titleSpec.getMaxLength();
                    titleEnabled = !titleSpec.isDisabled();
                    titleIsText = titleSpec.isText();
                    titleInputType = ViewDataBinding.safeUnbox(titleSpec.getInputType());
                    titleIsSelectorOrDate = titleSpec.isSelectorOrDate();
                } else {
                    titleEnabled = true;
                }
                if (mobileNumberSpec != null) {
                    mobileNumberLabel = mobileNumberSpec.getLabel();
                    mobileNumberIsText = mobileNumberSpec.isText();
                    mobileNumberInputType = ViewDataBinding.safeUnbox(mobileNumberSpec.getInputType());
                    mobileNumberEnabled = !mobileNumberSpec.isDisabled();
                    mobileNumberIsSelectorOrDate = mobileNumberSpec.isSelectorOrDate();
                    mobileNumberValidationMessage = mobileNumberSpec.getValidationMessage();
                    mobileNumberMaxLength = mobileNumberSpec.getMaxLength();
                    mobileNumberHasConfig = mobileNumberSpec.getHasConfig();
                } else {
                    mobileNumberEnabled = true;
                }
                if (zipCodeSpec != null) {
                    zipCodeEnabled = !zipCodeSpec.isDisabled();
                    zipCodeMaxLength = zipCodeSpec.getMaxLength();
                    zipCodeLabel = zipCodeSpec.getLabel();
                    zipCodeValidationMessage = zipCodeSpec.getValidationMessage();
                    zipCodeIsSelectorOrDate = zipCodeSpec.isSelectorOrDate();
                    zipCodeHasConfig = zipCodeSpec.getHasConfig();
                    zipCodeInputType = ViewDataBinding.safeUnbox(zipCodeSpec.getInputType());
                    zipCodeIsText = zipCodeSpec.isText();
                } else {
                    zipCodeEnabled = true;
                }
                if (citySpec != null) {
                    cityIsText = citySpec.isText();
                    cityHasConfig = citySpec.getHasConfig();
                    cityMaxLength = citySpec.getMaxLength();
                    cityEnabled = !citySpec.isDisabled();
                    cityLabel = citySpec.getLabel();
                    cityInputType = ViewDataBinding.safeUnbox(citySpec.getInputType());
                    cityIsSelectorOrDate = citySpec.isSelectorOrDate();
                    cityValidationMessage = citySpec.getValidationMessage();
                } else {
                    cityEnabled = true;
                }
                if (regionSpec != null) {
                    regionEnabled = !regionSpec.isDisabled();
                    regionHasConfig = regionSpec.getHasConfig();
                    regionInputType = ViewDataBinding.safeUnbox(regionSpec.getInputType());
                    regionIsText = regionSpec.isText();
                    regionLabel = regionSpec.getLabel();
                    regionValidationMessage = regionSpec.getValidationMessage();
                    regionMaxLength = regionSpec.getMaxLength();
                    regionIsSelectorOrDate = regionSpec.isSelectorOrDate();
                } else {
                    regionEnabled = true;
                }
                if (additionalAddress1Spec != null) {
                    additionalAddress1Label = additionalAddress1Spec.getLabel();
                    additionalAddress1HasConfig = additionalAddress1Spec.getHasConfig();
                    additionalAddress1IsSelectorOrDate = additionalAddress1Spec.isSelectorOrDate();
                    additionalAddress1MaxLength = additionalAddress1Spec.getMaxLength();
                    additionalAddress1IsText = additionalAddress1Spec.isText();
                    additionalAddress1Enabled = !additionalAddress1Spec.isDisabled();
                    additionalAddress1InputType = ViewDataBinding.safeUnbox(additionalAddress1Spec.getInputType());
                    additionalAddress1ValidationMessage = additionalAddress1Spec.getValidationMessage();
                } else {
                    additionalAddress1Enabled = true;
                }
                if (houseNumberSpec != null) {
                    houseNumberHasConfig = houseNumberSpec.getHasConfig();
                    houseNumberIsSelectorOrDate = houseNumberSpec.isSelectorOrDate();
                    houseNumberEnabled = !houseNumberSpec.isDisabled();
                    houseNumberIsText = houseNumberSpec.isText();
                    houseNumberMaxLength = houseNumberSpec.getMaxLength();
                    houseNumberLabel = houseNumberSpec.getLabel();
                    houseNumberValidationMessage = houseNumberSpec.getValidationMessage();
                    houseNumberInputType = ViewDataBinding.safeUnbox(houseNumberSpec.getInputType());
                } else {
                    houseNumberEnabled = true;
                }
                if (countrySpec != null) {
                    countryHasConfig = countrySpec.getHasConfig();
                    countryEnabled = !countrySpec.isDisabled();
                    countryIsSelectorOrDate = countrySpec.isSelectorOrDate();
                    countryValidationMessage = countrySpec.getValidationMessage();
                    countryIsText = countrySpec.isText();
                    countryMaxLength = countrySpec.getMaxLength();
                    countryInputType = ViewDataBinding.safeUnbox(countrySpec.getInputType());
                    countryLabel = countrySpec.getLabel();
                } else {
                    countryEnabled = true;
                }
                if (emailSpec != null) {
                    emailValidationMessage = emailSpec.getValidationMessage();
                    emailInputType = ViewDataBinding.safeUnbox(emailSpec.getInputType());
                    emailLabel = emailSpec.getLabel();
                    emailEnabled = !emailSpec.isDisabled();
                    emailMaxLength = emailSpec.getMaxLength();
                    emailHasConfig = emailSpec.getHasConfig();
                    emailIsText = emailSpec.isText();
                    emailIsSelectorOrDate = emailSpec.isSelectorOrDate();
                } else {
                    emailEnabled = true;
                }
                if (floorSpec != null) {
                    floorIsSelectorOrDate = floorSpec.isSelectorOrDate();
                    floorHasConfig = floorSpec.getHasConfig();
                    floorMaxLength = floorSpec.getMaxLength();
                    floorEnabled = !floorSpec.isDisabled();
                    floorValidationMessage = floorSpec.getValidationMessage();
                    floorIsText = floorSpec.isText();
                    floorInputType = ViewDataBinding.safeUnbox(floorSpec.getInputType());
                    floorLabel = floorSpec.getLabel();
                } else {
                    floorEnabled = true;
                }
                if (firstNameSpec != null) {
                    firstNameMaxLength = firstNameSpec.getMaxLength();
                    firstNameIsSelectorOrDate = firstNameSpec.isSelectorOrDate();
                    firstNameHasConfig = firstNameSpec.getHasConfig();
                    firstNameEnabled = !firstNameSpec.isDisabled();
                    firstNameInputType = ViewDataBinding.safeUnbox(firstNameSpec.getInputType());
                    firstNameIsText = firstNameSpec.isText();
                    firstNameLabel = firstNameSpec.getLabel();
                    firstNameValidationMessage = firstNameSpec.getValidationMessage();
                } else {
                    firstNameEnabled = true;
                }
                // flags for the label fallbacks of the hints
                dirtyFlags |= districtLabel == null ? 36028797018963968L : 18014398509481984L;
                dirtyFlags |= additionalLastNameLabel == null ? 35184372088832L : 17592186044416L;
                dirtyFlags |= salutationLabel == null ? 34359738368L : 17179869184L;
                dirtyFlags |= lastNameLabel == null ? 140737488355328L : 70368744177664L;
                dirtyFlags |= provinceLabel == null ? 134217728L : 67108864L;
                dirtyFlags |= phoneNumberLabel == null ? 137438953472L : 68719476736L;
                dirtyFlags |= streetLabel == null ? 8796093022208L : 4398046511104L;
                dirtyFlags |= dateOfBirthLabel == null ? 2199023255552L : 1099511627776L;
                dirtyFlags |= titleLabel == null ? 2147483648L : 1073741824L;
                dirtyFlags |= mobileNumberLabel == null ? 8589934592L : 4294967296L;
                dirtyFlags |= zipCodeLabel == null ? 144115188075855872L : 72057594037927936L;
                dirtyFlags |= cityLabel == null ? 536870912L : 268435456L;
                dirtyFlags |= regionLabel == null ? 562949953421312L : 281474976710656L;
                dirtyFlags |= additionalAddress1Label == null ? 2251799813685248L : 1125899906842624L;
                dirtyFlags |= houseNumberLabel == null ? 549755813888L : 274877906944L;
                dirtyFlags |= countryLabel == null ? 576460752303423488L : 288230376151711744L;
                dirtyFlags |= emailLabel == null ? 33554432L : 16777216L;
                dirtyFlags |= floorLabel == null ? 9007199254740992L : 4503599627370496L;
                dirtyFlags |= firstNameLabel == null ? 2305843009213693952L : 1152921504606846976L;
            }
            // Salutation's mask 0x800013 combines bit 0x10 with 0x3 and 0x800000. The remaining
            // value reads follow the same pattern after the spec block, and their order has no
            // effect because each read fills only its own local.
            if ((dirtyFlags & 0x800013L) != 0L && observable != null) {
                salutationValue = observable.getSalutation();
            }
            if ((dirtyFlags & 0x801003L) != 0L && observable != null) {
                houseNumberValue = observable.getHouseNumber();
            }
            // For phoneNumber, bit 0x200000 plus 0x800003 gives 0xa00003. A phoneNumber
            // notification on its own therefore reads this value and, at the end, sets input13's
            // text and nothing else.
            if ((dirtyFlags & 0xa00003L) != 0L && observable != null) {
                phoneNumberValue = observable.getPhoneNumber();
            }
            if ((dirtyFlags & 0x802003L) != 0L && observable != null) {
                floorValue = observable.getFloor();
            }
            if ((dirtyFlags & 0xc00003L) != 0L && observable != null) {
                mobileNumberValue = observable.getMobileNumber();
            }
            if ((dirtyFlags & 0x840003L) != 0L && observable != null) {
                provinceValue = observable.getProvince();
            }
            if ((dirtyFlags & 0x810003L) != 0L && observable != null) {
                cityValue = observable.getCity();
            }
            // customerReference is read the same way as the editable values, though only input16
            // shows it.
            if ((dirtyFlags & 0x800103L) != 0L && observable != null) {
                customerReferenceValue = observable.getCustomerReference();
            }
            if ((dirtyFlags & 0x800043L) != 0L && observable != null) {
                lastNameValue = observable.getLastName();
            }
            if ((dirtyFlags & 0x820003L) != 0L && observable != null) {
                districtValue = observable.getDistrict();
            }
            if ((dirtyFlags & 0x880003L) != 0L && observable != null) {
                regionValue = observable.getRegion();
            }
            if ((dirtyFlags & 0x808003L) != 0L && observable != null) {
                zipCodeValue = observable.getZipCode();
            }
            // Title's bit 0x8, plus 0x3, plus 0x800000 gives 0x80000b.
            if ((dirtyFlags & 0x80000bL) != 0L && observable != null) {
                titleValue = observable.getTitle();
            }
            if ((dirtyFlags & 0x900003L) != 0L && observable != null) {
                countryValue = observable.getCountry();
            }
        }
        // Writes every spec-driven property to the views. It runs under the same mask as the block
        // that filled the spec locals, so whenever it runs, those locals hold values just read or
        // their defaults.
        if ((dirtyFlags & 0x800007L) != 0L) {
            // hints fall back to the default labels when the spec has none
            String emailHint = emailLabel == null ? mboundView13.getResources().getString(mx.payback.client.android.R.string.general_label_email) : emailLabel;
            String provinceHint = provinceLabel == null ? mboundView31.getResources().getString(mx.payback.client.android.R.string.general_label_province) : provinceLabel;
            String cityHint = cityLabel == null ? mboundView27.getResources().getString(mx.payback.client.android.R.string.general_label_city) : cityLabel;
            String titleHint = titleLabel == null ? mboundView1.getResources().getString(mx.payback.client.android.R.string.general_label_title) : titleLabel;
            String mobileNumberHint = mobileNumberLabel == null ? mboundView39.getResources().getString(mx.payback.client.android.R.string.general_label_mobilephone) : mobileNumberLabel;
            String salutationHint = salutationLabel == null ? mboundView3.getResources().getString(mx.payback.client.android.R.string.general_label_salutation) : salutationLabel;
            String phoneNumberHint = phoneNumberLabel == null ? mboundView37.getResources().getString(mx.payback.client.android.R.string.general_label_phone) : phoneNumberLabel;
            String houseNumberHint = houseNumberLabel == null ? mboundView19.getResources().getString(mx.payback.client.android.R.string.general_label_houseno) : houseNumberLabel;
            String dateOfBirthHint = dateOfBirthLabel == null ? mboundView15.getResources().getString(mx.payback.client.android.R.string.general_label_date_of_birth) : dateOfBirthLabel;
            String streetHint = streetLabel == null ? mboundView17.getResources().getString(mx.payback.client.android.R.string.general_label_street) : streetLabel;
            String additionalLastNameHint = additionalLastNameLabel == null ? mboundView9.getResources().getString(mx.payback.client.android.R.string.general_label_mothername) : additionalLastNameLabel;
            String lastNameHint = lastNameLabel == null ? mboundView7.getResources().getString(mx.payback.client.android.R.string.general_label_last_name) : lastNameLabel;
            String regionHint = regionLabel == null ? mboundView33.getResources().getString(mx.payback.client.android.R.string.general_label_region) : regionLabel;
            String additionalAddress1Hint = additionalAddress1Label == null ? mboundView23.getResources().getString(mx.payback.client.android.R.string.general_label_address_addition1) : additionalAddress1Label;
            String floorHint = floorLabel == null ? mboundView21.getResources().getString(mx.payback.client.android.R.string.general_label_houseno_floor) : floorLabel;
            String districtHint = districtLabel == null ? mboundView29.getResources().getString(mx.payback.client.android.R.string.general_label_district) : districtLabel;
            String zipCodeHint = zipCodeLabel == null ? mboundView25.getResources().getString(mx.payback.client.android.R.string.general_label_zip) : zipCodeLabel;
            String countryHint = countryLabel == null ? mboundView35.getResources().getString(mx.payback.client.android.R.string.general_label_country) : countryLabel;
            String firstNameHint = firstNameLabel == null ? mboundView5.getResources().getString(mx.payback.client.android.R.string.general_label_first_name) : firstNameLabel;

            // Each layout gets four updates in this order: enabled flag, error text, hint and the
            // hasConfig flag. Title's layout is mboundView1, and the other layouts follow in the
            // same way below.
            this.mboundView1.setEnabled(titleEnabled);
            // A null validation message clears any error the TextInputLayout shows, so when a spec
            // drops its message, the error disappears on the next spec pass.
            this.mboundView1.setError(titleValidationMessage);
            this.mboundView1.setHint(titleHint);
            // The layout and its hasConfig flag are passed to MediaSessionCompat.setVisible. Every
            // layout uses this same call, and a field without a spec passes false.
            MediaSessionCompat.setVisible(this.mboundView1, titleHasConfig);
            // The customerReference layout receives only this call in the whole pass.
            MediaSessionCompat.setVisible(this.mboundView11, customerReferenceHasConfig);
            this.mboundView13.setEnabled(emailEnabled);
            this.mboundView13.setError(emailValidationMessage);
            this.mboundView13.setHint(emailHint);
            MediaSessionCompat.setVisible(this.mboundView13, emailHasConfig);
            this.mboundView15.setEnabled(dateOfBirthEnabled);
            this.mboundView15.setError(dateOfBirthValidationMessage);
            this.mboundView15.setHint(dateOfBirthHint);
            MediaSessionCompat.setVisible(this.mboundView15, dateOfBirthHasConfig);
            this.mboundView17.setEnabled(streetEnabled);
            this.mboundView17.setError(streetValidationMessage);
            this.mboundView17.setHint(streetHint);
            MediaSessionCompat.setVisible(this.mboundView17, streetHasConfig);
            this.mboundView19.setEnabled(houseNumberEnabled);
            this.mboundView19.setError(houseNumberValidationMessage);
            this.mboundView19.setHint(houseNumberHint);
            MediaSessionCompat.setVisible(this.mboundView19, houseNumberHasConfig);
            this.mboundView21.setEnabled(floorEnabled);
            this.mboundView21.setError(floorValidationMessage);
            this.mboundView21.setHint(floorHint);
            MediaSessionCompat.setVisible(this.mboundView21, floorHasConfig);
            this.mboundView23.setEnabled(additionalAddress1Enabled);
            this.mboundView23.setError(additionalAddress1ValidationMessage);
            this.mboundView23.setHint(additionalAddress1Hint);
            MediaSessionCompat.setVisible(this.mboundView23, additionalAddress1HasConfig);
            this.mboundView25.setEnabled(zipCodeEnabled);
            this.mboundView25.setError(zipCodeValidationMessage);
            this.mboundView25.setHint(zipCodeHint);
            MediaSessionCompat.setVisible(this.mboundView25, zipCodeHasConfig);
            this.mboundView27.setEnabled(cityEnabled);
            this.mboundView27.setError(cityValidationMessage);
            this.mboundView27.setHint(cityHint);
            MediaSessionCompat.setVisible(this.mboundView27, cityHasConfig);
            this.mboundView29.setEnabled(districtEnabled);
            this.mboundView29.setError(districtValidationMessage);
            this.mboundView29.setHint(districtHint);
            MediaSessionCompat.setVisible(this.mboundView29, districtHasConfig);
            this.mboundView3.setEnabled(salutationEnabled);
            this.mboundView3.setError(salutationValidationMessage);
            this.mboundView3.setHint(salutationHint);
            MediaSessionCompat.setVisible(this.mboundView3, salutationHasConfig);
            this.mboundView31.setEnabled(provinceEnabled);
            this.mboundView31.setError(provinceValidationMessage);
            this.mboundView31.setHint(provinceHint);
            MediaSessionCompat.setVisible(this.mboundView31, provinceHasConfig);
            this.mboundView33.setEnabled(regionEnabled);
            this.mboundView33.setError(regionValidationMessage);
            this.mboundView33.setHint(regionHint);
            MediaSessionCompat.setVisible(this.mboundView33, regionHasConfig);
            this.mboundView35.setEnabled(countryEnabled);
            this.mboundView35.setError(countryValidationMessage);
            this.mboundView35.setHint(countryHint);
            MediaSessionCompat.setVisible(this.mboundView35, countryHasConfig);
            this.mboundView37.setEnabled(phoneNumberEnabled);
            this.mboundView37.setError(phoneNumberValidationMessage);
            this.mboundView37.setHint(phoneNumberHint);
            MediaSessionCompat.setVisible(this.mboundView37, phoneNumberHasConfig);
            this.mboundView39.setEnabled(mobileNumberEnabled);
            this.mboundView39.setError(mobileNumberValidationMessage);
            this.mboundView39.setHint(mobileNumberHint);
            MediaSessionCompat.setVisible(this.mboundView39, mobileNumberHasConfig);
            this.mboundView5.setEnabled(firstNameEnabled);
            this.mboundView5.setError(firstNameValidationMessage);
            this.mboundView5.setHint(firstNameHint);
            MediaSessionCompat.setVisible(this.mboundView5, firstNameHasConfig);
            this.mboundView7.setEnabled(lastNameEnabled);
            this.mboundView7.setError(lastNameValidationMessage);
            this.mboundView7.setHint(lastNameHint);
            MediaSessionCompat.setVisible(this.mboundView7, lastNameHasConfig);
            this.mboundView9.setEnabled(additionalLastNameEnabled);
            this.mboundView9.setError(additionalLastNameValidationMessage);
            this.mboundView9.setHint(additionalLastNameHint);
            MediaSessionCompat.setVisible(this.mboundView9, additionalLastNameHasConfig);
            // When a field's spec is not text, the field is not focusable in touch mode. The first
            // tap is then delivered as a click to additionalAddress1ClickListener instead of
            // moving focus and opening the keyboard.
            this.input1.setFocusableInTouchMode(additionalAddress1IsText);
            // Long-click is enabled only when the spec marks the field as a selector or date
            // field.
            this.input1.setLongClickable(additionalAddress1IsSelectorOrDate);
            // With no spec the max length is 0, and that value is passed to
            // TextViewBindingAdapter.setMaxLength unchanged.
            TextViewBindingAdapter.setMaxLength(this.input1, additionalAddress1MaxLength);
            this.input2.setFocusableInTouchMode(additionalLastNameIsText);
            this.input2.setLongClickable(additionalLastNameIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input2, additionalLastNameMaxLength);
            this.input3.setFocusableInTouchMode(cityIsText);
            this.input3.setLongClickable(cityIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input3, cityMaxLength);
            this.input4.setFocusableInTouchMode(countryIsText);
            this.input4.setLongClickable(countryIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input4, countryMaxLength);
            this.input5.setFocusableInTouchMode(dateOfBirthIsText);
            this.input5.setLongClickable(dateOfBirthIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input5, dateOfBirthMaxLength);
            this.input6.setFocusableInTouchMode(districtIsText);
            this.input6.setLongClickable(districtIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input6, districtMaxLength);
            this.input7.setFocusableInTouchMode(emailIsText);
            this.input7.setLongClickable(emailIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input7, emailMaxLength);
            this.input8.setFocusableInTouchMode(firstNameIsText);
            this.input8.setLongClickable(firstNameIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input8, firstNameMaxLength);
            this.input9.setFocusableInTouchMode(floorIsText);
            this.input9.setLongClickable(floorIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input9, floorMaxLength);
            this.input10.setFocusableInTouchMode(houseNumberIsText);
            this.input10.setLongClickable(houseNumberIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input10, houseNumberMaxLength);
            this.input11.setFocusableInTouchMode(lastNameIsText);
            this.input11.setLongClickable(lastNameIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input11, lastNameMaxLength);
            this.input12.setFocusableInTouchMode(mobileNumberIsText);
            this.input12.setLongClickable(mobileNumberIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input12, mobileNumberMaxLength);
            this.input13.setFocusableInTouchMode(phoneNumberIsText);
            this.input13.setLongClickable(phoneNumberIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input13, phoneNumberMaxLength);
            this.input14.setFocusableInTouchMode(provinceIsText);
            this.input14.setLongClickable(provinceIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input14, provinceMaxLength);
            this.input15.setFocusableInTouchMode(regionIsText);
            this.input15.setLongClickable(regionIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input15, regionMaxLength);
            // The list skips input16, so the customerReference field keeps whatever focus,
            // long-click and length settings the layout gave it.
            this.input17.setFocusableInTouchMode(salutationIsText);
            this.input17.setLongClickable(salutationIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input17, salutationMaxLength);
            this.input18.setFocusableInTouchMode(streetIsText);
            this.input18.setLongClickable(streetIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input18, streetMaxLength);
            this.input19.setFocusableInTouchMode(titleIsText);
            this.input19.setLongClickable(titleIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input19, titleMaxLength);
            this.input20.setFocusableInTouchMode(zipCodeIsText);
            this.input20.setLongClickable(zipCodeIsSelectorOrDate);
            TextViewBindingAdapter.setMaxLength(this.input20, zipCodeMaxLength);
            // Raw input types are applied only when getBuildSdkInt reports SDK level 3 or higher.
            // setRawInputType changes the content type without altering the transformation method,
            // unlike setInputType.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.input1.setRawInputType(additionalAddress1InputType);
                this.input2.setRawInputType(additionalLastNameInputType);
                this.input3.setRawInputType(cityInputType);
                this.input4.setRawInputType(countryInputType);
                this.input5.setRawInputType(dateOfBirthInputType);
                this.input6.setRawInputType(districtInputType);
                this.input7.setRawInputType(emailInputType);
                this.input8.setRawInputType(firstNameInputType);
                this.input9.setRawInputType(floorInputType);
                this.input10.setRawInputType(houseNumberInputType);
                this.input11.setRawInputType(lastNameInputType);
                this.input12.setRawInputType(mobileNumberInputType);
                this.input13.setRawInputType(phoneNumberInputType);
                this.input14.setRawInputType(provinceInputType);
                this.input15.setRawInputType(regionInputType);
                this.input17.setRawInputType(salutationInputType);
                this.input18.setRawInputType(streetInputType);
                this.input19.setRawInputType(titleInputType);
                this.input20.setRawInputType(zipCodeInputType);
            }
        }
        // Click listeners and text watchers are attached only when bit 0x800000 is set, which only
        // invalidateAll does, so ViewModel or observable changes never re-attach them. The
        // listeners read mViewModel when they fire, so they keep working after setViewModel
        // without being replaced.
        if ((dirtyFlags & 0x800000L) != 0L) {
            this.input1.setOnClickListener(additionalAddress1ClickListener);
            // The three null arguments leave the before, on and after text-change callbacks unset,
            // so only the inverse listener is called. setTextWatcher drops the watcher it
            // installed earlier on the same view.
            TextViewBindingAdapter.setTextWatcher(this.input1, null, null, null, input1androidTextAttrChanged);
            this.input2.setOnClickListener(additionalLastNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input2, null, null, null, input2androidTextAttrChanged);
            this.input3.setOnClickListener(cityClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input3, null, null, null, input3androidTextAttrChanged);
            this.input4.setOnClickListener(countryClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input4, null, null, null, input4androidTextAttrChanged);
            this.input5.setOnClickListener(dateOfBirthClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input5, null, null, null, input5androidTextAttrChanged);
            this.input6.setOnClickListener(districtClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input6, null, null, null, input6androidTextAttrChanged);
            this.input7.setOnClickListener(emailClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input7, null, null, null, input7androidTextAttrChanged);
            this.input8.setOnClickListener(firstNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input8, null, null, null, input8androidTextAttrChanged);
            this.input9.setOnClickListener(floorClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input9, null, null, null, input9androidTextAttrChanged);
            this.input10.setOnClickListener(houseNumberClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input10, null, null, null, input10androidTextAttrChanged);
            this.input11.setOnClickListener(lastNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input11, null, null, null, input11androidTextAttrChanged);
            this.input12.setOnClickListener(mobileNumberClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input12, null, null, null, input12androidTextAttrChanged);
            this.input13.setOnClickListener(phoneNumberClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input13, null, null, null, input13androidTextAttrChanged);
            this.input14.setOnClickListener(provinceClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input14, null, null, null, input14androidTextAttrChanged);
            this.input15.setOnClickListener(regionClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input15, null, null, null, input15androidTextAttrChanged);
            this.input17.setOnClickListener(salutationClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input17, null, null, null, input17androidTextAttrChanged);
            this.input18.setOnClickListener(streetClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input18, null, null, null, input18androidTextAttrChanged);
            this.input19.setOnClickListener(titleClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input19, null, null, null, input19androidTextAttrChanged);
            this.input20.setOnClickListener(zipCodeClickListener);
            TextViewBindingAdapter.setTextWatcher(this.input20, null, null, null, input20androidTextAttrChanged);
        }
        // Texts are written last, each under the same mask as its read above, so a field is
        // written only when its value local was actually filled. With a null observable, the null
        // value is passed to setText.
        if ((dirtyFlags & 0x804003L) != 0L) {
            TextViewBindingAdapter.setText(this.input1, additionalAddress1Value);
        }
        if ((dirtyFlags & 0x800083L) != 0L) {
            TextViewBindingAdapter.setText(this.input2, additionalLastNameValue);
        }
        if ((dirtyFlags & 0x810003L) != 0L) {
            TextViewBindingAdapter.setText(this.input3, cityValue);
        }
        if ((dirtyFlags & 0x900003L) != 0L) {
            TextViewBindingAdapter.setText(this.input4, countryValue);
        }
        if ((dirtyFlags & 0x800403L) != 0L) {
            TextViewBindingAdapter.setText(this.input5, dateOfBirthValue);
        }
        if ((dirtyFlags & 0x820003L) != 0L) {
            TextViewBindingAdapter.setText(this.input6, districtValue);
        }
        if ((dirtyFlags & 0x800203L) != 0L) {
            TextViewBindingAdapter.setText(this.input7, emailValue);
        }
        if ((dirtyFlags & 0x800023L) != 0L) {
            TextViewBindingAdapter.setText(this.input8, firstNameValue);
        }
        if ((dirtyFlags & 0x802003L) != 0L) {
            TextViewBindingAdapter.setText(this.input9, floorValue);
        }
        if ((dirtyFlags & 0x801003L) != 0L) {
            TextViewBindingAdapter.setText(this.input10, houseNumberValue);
        }
        if ((dirtyFlags & 0x800043L) != 0L) {
            TextViewBindingAdapter.setText(this.input11, lastNameValue);
        }
        if ((dirtyFlags & 0xc00003L) != 0L) {
            TextViewBindingAdapter.setText(this.input12, mobileNumberValue);
        }
        if ((dirtyFlags & 0xa00003L) != 0L) {
            TextViewBindingAdapter.setText(this.input13, phoneNumberValue);
        }
        if ((dirtyFlags & 0x840003L) != 0L) {
            TextViewBindingAdapter.setText(this.input14, provinceValue);
        }
        if ((dirtyFlags & 0x880003L) != 0L) {
            TextViewBindingAdapter.setText(this.input15, regionValue);
        }
        // input16 shows customerReference (mask 0x800103), but it has no watcher, so edits to it
        // stay in the view.
        if ((dirtyFlags & 0x800103L) != 0L) {
            TextViewBindingAdapter.setText(this.input16, customerReferenceValue);
        }
        if ((dirtyFlags & 0x800013L) != 0L) {
            TextViewBindingAdapter.setText(this.input17, salutationValue);
        }
        if ((dirtyFlags & 0x800803L) != 0L) {
            TextViewBindingAdapter.setText(this.input18, streetValue);
        }
        if ((dirtyFlags & 0x80000bL) != 0L) {
            TextViewBindingAdapter.setText(this.input19, titleValue);
        }
        if ((dirtyFlags & 0x808003L) != 0L) {
            TextViewBindingAdapter.setText(this.input20, zipCodeValue);
        }
    }

    // callback impls
    @Override
    public final void handleClick(int sourceId, View view) {
        // Ids 1 to 19 come from the listeners built in the constructor. Each case reads mViewModel
        // at click time and does nothing when no ViewModel is set.
        switch (sourceId) {
            case 1: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTitleClick();
                }
                break;
            }
            case 2: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSalutationClick();
                }
                break;
            }
            case 3: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFirstNameClick();
                }
                break;
            }
            case 4: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLastNameClick();
                }
                break;
            }
            case 5: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAdditionalLastNameClick();
                }
                break;
            }
            case 6: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEmailClick();
                }
                break;
            }
            case 7: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDateOfBirthClick();
                }
                break;
            }
            case 8: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onStreetClick();
                }
                break;
            }
            case 9: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onHouseNumberClick();
                }
                break;
            }
            case 10: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFloorClick();
                }
                break;
            }
            case 11: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAdditionalAddress1Click();
                }
                break;
            }
            case 12: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onZipCodeClick();
                }
                break;
            }
            case 13: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCityClick();
                }
                break;
            }
            case 14: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDistrictClick();
                }
                break;
            }
            case 15: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onProvinceClick();
                }
                break;
            }
            case 16: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRegionClick();
                }
                break;
            }
            case 17: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCountryClick();
                }
                break;
            }
            case 18: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPhoneNumberClick();
                }
                break;
            }
            case 19: {
                ChangeDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMobileNumberClick();
                }
                break;
            }
            // Any id outside 1 to 19 is ignored.
            default:
                break;
        }
    }
}
