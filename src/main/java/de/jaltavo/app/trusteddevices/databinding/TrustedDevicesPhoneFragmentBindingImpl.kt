/*
 * Connects the phone-number enrollment layout to TrustedDevicesPhoneViewModel in both directions.
 * Observable fields control the input text, keyboard, error, step indicator, progress indicator
 * and submit button. Edits flow back through an inverse listener into phoneText, and through a
 * text watcher that revalidates the number. Nine dirty bits record what changed: 0x1 is the whole
 * observable, 0x2 the view model, 0x4–0x80 single observable fields, and 0x100 a full
 * invalidation. executeBindings takes and clears the bits, re-reads only the fields whose mask
 * matches, and pushes each one to its view. The one click listener calls saveRecoveryPhoneNumber.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener
import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneViewModel
import de.jaltavo.app.trusteddevices.ui.enrollment.phone.TrustedDevicesPhoneViewModelObservable
import de.jaltavo.core.ui.ds.stepindicator.StepIndicatorView
import mx.payback.client.android.R

open class TrustedDevicesPhoneFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TrustedDevicesPhoneFragmentBinding(
    bindingComponent, root, 1,
    bindings[1] as StepIndicatorView?,
    bindings[5] as CircularProgressIndicator?,
    bindings[6] as TextView?,
    bindings[2] as TextInputLayout?,
    bindings[7] as TextView?,
    bindings[8] as TextView?
), OnClickListener.Listener {

    /**
     * One watcher instance is cached and reused on every rebind, and only its value field changes.
     * The text view therefore keeps the same watcher object instead of getting a new one each
     * time.
     */
    var mViewModelAfterTextChangedAndroidBindingAdapter: AfterTextChangedImpl? = null

    // writes the edited text back into viewModel.observable.phoneText
    var phoneInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Runs on every text edit. It reads the current text and stores it in phoneText. Nothing
        // is stored when either the view model or its observable is null.
        override fun onChange() {
            val callbackArg0 = TextViewBindingAdapter.getTextString(phoneInput)
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelObs = viewModel.observable as TrustedDevicesPhoneViewModelObservable?
                if (viewModelObs != null) {
                    viewModelObs.phoneText = callbackArg0
                }
            }
        }
    }

    /**
     * The -1 start value is replaced by 0x100 when init calls invalidateAll.
     */
    var mDirtyFlags = -1L

    // views
    val mboundView0: ConstraintLayout
    val phoneInput: TextInputEditText
    val submitButton: Button

    // listeners
    val mCallback1: View.OnClickListener

    /**
     * Maps the 9 views under root. The three text views in sViewsWithIds land at indexes 6–8.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds))

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        phoneInput = bindings[3] as TextInputEditText
        phoneInput.setTag(null)
        submitButton = bindings[4] as Button
        submitButton.setTag(null)
        stepIndicator.setTag(null)
        progressIndicator.setTag(null)
        phoneInputLayout.setTag(null)
        setRootTag(root)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (variableId == 236) {
            setViewModel(variable as TrustedDevicesPhoneViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: TrustedDevicesPhoneViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(236)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelOrLoading(fieldId)
    }

    /**
     * Each observable field id sets its own bit: 200 → 0x4, 141 → 0x8, 143 → 0x10, 191 → 0x20, 131
     * → 0x40, 118 → 0x80. Field id 0 sets 0x1, which is part of every mask in executeBindings.
     * Unknown ids return false.
     */
    fun onChangeViewModelOrLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        } else if (fieldId == 200) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        } else if (fieldId == 141) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        } else if (fieldId == 143) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        } else if (fieldId == 191) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        } else if (fieldId == 131) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        } else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelAfterTextChangedAndroidBindingAdapter: AfterTextChangedImpl? = null
        val viewModel = mViewModel
        var phoneErrorText: String? = null
        var viewModelOrLoading: TrustedDevicesPhoneViewModelObservable? = null
        var loading = false
        var buttonEnabled = false
        var step: StepIndicatorView.Entity? = null
        var showKeyboard = false
        var phoneText: String? = null

        // 0x1ff is the union of all nine bits, so any change re-registers the observable as local
        // field 0.
        if ((dirtyFlags and 0x1ffL) != 0L) {
            if (viewModel != null) {
                viewModelOrLoading = viewModel.observable
            }
            updateRegistration(0, viewModelOrLoading)

            // Each mask combines 0x1, 0x2, 0x100 and one field bit. For example, a change to field
            // 143 sets only 0x10. Since 0x10 & 0x113 ≠ 0, phoneText is re-read and written to the
            // input. Since 0x10 & 0x183 = 0, loading is neither read nor applied.
            if ((dirtyFlags and 0x183L) != 0L) {
                if (viewModelOrLoading != null) {
                    loading = viewModelOrLoading.loading
                }
            }

            if ((dirtyFlags and 0x143L) != 0L) {
                if (viewModelOrLoading != null) {
                    buttonEnabled = viewModelOrLoading.nextButtonEnabled
                }
            }

            if ((dirtyFlags and 0x107L) != 0L) {
                if (viewModelOrLoading != null) {
                    step = viewModelOrLoading.step
                }
            }

            if ((dirtyFlags and 0x123L) != 0L) {
                if (viewModelOrLoading != null) {
                    showKeyboard = viewModelOrLoading.showSoftKeyboard
                }
            }

            if ((dirtyFlags and 0x10bL) != 0L) {
                if (viewModelOrLoading != null) {
                    phoneErrorText = viewModelOrLoading.phoneErrorText
                }
            }

            if ((dirtyFlags and 0x113L) != 0L) {
                if (viewModelOrLoading != null) {
                    phoneText = viewModelOrLoading.phoneText
                }
            }
            // The watcher depends only on the view model, not the observable, because
            // afterTextChanged reads viewModel.observable when it runs.
            if ((dirtyFlags and 0x102L) != 0L) {
                if (viewModel != null) {
                    var impl = mViewModelAfterTextChangedAndroidBindingAdapter
                    if (impl == null) {
                        impl = AfterTextChangedImpl()
                        mViewModelAfterTextChangedAndroidBindingAdapter = impl
                    }
                    // The watcher's value is set here before the watcher is installed at the
                    // setTextWatcher call. If there is no view model, the local stays null and no
                    // after-text-changed watcher is installed.
                    impl.value = viewModel
                    viewModelAfterTextChangedAndroidBindingAdapter = impl
                }
            }
        }
        if ((dirtyFlags and 0x113L) != 0L) {
            // Writing the text here triggers the inverse listener, which writes the same string
            // back into phoneText.
            TextViewBindingAdapter.setText(phoneInput, phoneText)
        }
        if ((dirtyFlags and 0x123L) != 0L) {
            MediaSessionCompat.showKeyboard(phoneInput, showKeyboard)
        }
        if ((dirtyFlags and 0x102L) != 0L) {
            // Only the after-text-changed watcher and the inverse listener are installed. The
            // before and on-change slots are null.
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, viewModelAfterTextChangedAndroidBindingAdapter, phoneInputandroidTextAttrChanged)
        }
        if ((dirtyFlags and 0x143L) != 0L) {
            submitButton.setEnabled(buttonEnabled)
        }
        if ((dirtyFlags and 0x100L) != 0L) {
            submitButton.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x107L) != 0L) {
            // A null step leaves the indicator's current entity in place instead of clearing it.
            step?.let { stepIndicator.entity = it }
        }
        if ((dirtyFlags and 0x183L) != 0L) {
            MediaSessionCompat.setVisible(progressIndicator, loading)
        }
        if ((dirtyFlags and 0x10bL) != 0L) {
            // A null error string is passed to setError as well.
            phoneInputLayout.setError(phoneErrorText)
        }
    }

    final override fun _internalCallbackOnClick(id: Int, view: View?) {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.saveRecoveryPhoneNumber()
        }
    }

    /**
     * Revalidates the number after each edit: the text is run through the view model's
     * isValidPhoneNumberInteractor, and the result goes to updatePhoneNumberValidity.
     */
    open class AfterTextChangedImpl : TextViewBindingAdapter.AfterTextChanged {
        var value: TrustedDevicesPhoneViewModel? = null

        override fun afterTextChanged(arg0: Editable?) {
            val viewModel = value!!
            val observable = viewModel.observable
            val interactor = viewModel.isValidPhoneNumberInteractor
            // A null Editable becomes the string "null" here, and that string is what gets
            // validated.
            val text = arg0.toString()
            observable.updatePhoneNumberValidity(interactor(text))
        }
    }

    companion object {
        /**
         * Lists the headline, text and usage views, which have no binding expressions. They are
         * mapped only so the superclass receives them at indexes 6–8.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.trusted_devices_phone_headline, 6)
            sViewsWithIds.put(R.id.trusted_devices_phone_text, 7)
            sViewsWithIds.put(R.id.trusted_devices_phone_usage, 8)
        }
    }
}
