/*
 * Binds a change-secret screen to a ChangeSecretViewModel and its ChangeSecretViewModelObservable;
 * the screen has two text fields, their input layouts, a progress submit button and a toolbar.
 * Setters and observable field changes only set bits in dirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them, then pushes just the affected values
 * into the views. Text edits flow the other way, through two inverse listeners that write the
 * field contents into the observable. Losing focus on either field runs the secret type's
 * validation regex and may set an error message, and a click on the submit button calls
 * onSaveClicked.
 */
package de.jaltavo.app.account.databinding

import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.text.InputFilter
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import de.jaltavo.app.account.generated.callback.OnClickListener
import de.jaltavo.app.account.generated.callback.OnFocusChangeListener
import de.jaltavo.app.account.ui.changesecret.ChangeSecretViewModel
import de.jaltavo.app.account.ui.changesecret.ChangeSecretViewModelObservable
import de.jaltavo.core.ui.widget.ProgressButtonLegacyWidget
import de.jaltavo.core.ui.ds.topappbar.TopAppBarView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import mx.payback.client.android.R

/**
 * Takes the view array built by mapBindings. The superclass gets its views by fixed index and a
 * count of one observable slot, which is slot 0 used by updateRegistration in executeBindings.
 */
class AccountChangeSecretActivityBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    AccountChangeSecretActivityBinding(
        bindingComponent, root, 1, bindings[5] as ProgressButtonLegacyWidget,
        bindings[4] as TextInputEditText, bindings[3] as TextInputLayout,
        bindings[2] as TextInputEditText, bindings[1] as TextInputLayout,
        bindings[6] as TopAppBarView
    ), OnFocusChangeListener.Listener, OnClickListener.Listener {

    /**
     * Maps the views under root into the seven-slot array, then delegates to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, bindings(bindingComponent, root))

    /**
     * Inverse binding for input1. Each text change is written into the observable's secretRepeat.
     * Nothing happens while viewModel is null or its observable is of another type.
     */
    private var secretTextListener = object : InverseBindingListener {
        override fun onChange() {
            val secretString = TextViewBindingAdapter.getTextString(input1)
            viewModel?.let {
                (it.observable as? ChangeSecretViewModelObservable)?.secretRepeat = secretString
            }
        }
    }

    /**
     * Inverse binding for input2, whose text goes into secret. This matches executeBindings, which
     * shows secret, hint and secretError on input2 and its layout.
     */
    private var confirmSecretTextListener = object : InverseBindingListener {
        override fun onChange() {
            val secretRepeatString = TextViewBindingAdapter.getTextString(input2)
            viewModel?.let {
                (it.observable as? ChangeSecretViewModelObservable)?.secret = secretRepeatString
            }
        }
    }

    /**
     * Bit set of pending updates: 0x1 is the observable slot, 0x2 the viewModel, 0x4 to 0x100
     * single observable fields (see setDirtyForField) and 0x200 a full invalidation. The starting
     * value of -1 is replaced by invalidateAll in init, and every access holds the instance lock.
     */
    private var dirtyFlags = -1L

    /**
     * Only slot 0 is registered, so a change reported for any other slot is ignored and returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // The cast throws if slot 0 holds a non-null object of another type; the value itself is
        // not used.
        observable as ChangeSecretViewModelObservable?
        return setDirtyForField(fieldId)
    }

    private val coordinatorLayout: CoordinatorLayout =
        bindings[0] as CoordinatorLayout

    /**
     * Focus callback id 2, attached to input1; handleFocusChange checks secretRepeat for it.
     */
    private val mCallback7 = OnFocusChangeListener(this, 2)
    private val mCallback8 = OnClickListener(this, 3)
    /**
     * Focus callback id 1, attached to input2; handleFocusChange checks secret for it.
     */
    private val mCallback6 = OnFocusChangeListener(this, 1)

    /**
     * Only one click callback exists (id 3, the submit button), so sourceId is not checked.
     */
    override fun handleClick(sourceId: Int, callbackArg: View) {
        viewModel?.onSaveClicked()
    }

    /**
     * Validation runs only on blur, when focusOrBlur is false. An invalid value gets the type's
     * invalidMessage as its error, and a valid value does not clear an existing error here.
     */
    override fun handleFocusChange(sourceId: Int, callbackArg: View, focusOrBlur: Boolean) {
        if (sourceId == 1) {
            viewModel?.let { viewModel ->
                if (!focusOrBlur) {
                    if (!viewModel.getChangeSecretType().validationRegex.matches(viewModel.observable.secret)) {
                        viewModel.observable.secretError = viewModel.resourceHelper.getString(viewModel.getChangeSecretType().invalidMessage)
                    }
                }
            }
        } else if (sourceId == 2) {
            // Source 2 is input1, the repeat field, so secretRepeat is checked and
            // secretErrorRepeat is set.
            viewModel?.let { viewModel ->
                if (!focusOrBlur) {
                    if (!viewModel.getChangeSecretType().validationRegex.matches(viewModel.observable.secretRepeat)) {
                        viewModel.observable.secretErrorRepeat = viewModel.resourceHelper.getString(viewModel.getChangeSecretType().invalidMessage)
                    }
                }
            }
        }
    }


    /**
     * Clears the tags on the mapped views and tags root with this binding so the binding can be
     * found from the view. invalidateAll then schedules the first full bind.
     */
    init {
        submitButton.setTag(null)
        (coordinatorLayout as CoordinatorLayout).setTag(null)
        input1.setTag(null)
        inputLayout1.setTag(null)
        input2.setTag(null)
        inputLayout2.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * True while any dirty bit, the initial 0x200 included, has not yet been taken by
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because 0x200 makes every mask in
            // executeBindings match.
            dirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * 236 is the variable id for viewModel; any other id is rejected with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (236 == variableId) {
            setViewModel(variable as ChangeSecretViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets bit 0x2, which every mask in executeBindings contains except the 0x200 listener setup,
     * so a new view model refreshes all bound values.
     */
    override fun setViewModel(viewModel: ChangeSecretViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(236)
        requestRebind()
    }

    // Marks the bindings that depend on the changed observable field as dirty.
    private fun setDirtyForField(id: Int): Boolean {
        // Each field id maps to one bit. For example, field 171 sets 0x20, and only mask 547
        // (0x200|0x20|0x2|0x1) contains it, so just secretErrorRepeat is reread and set on
        // inputLayout1. Unknown ids return false and leave dirtyFlags unchanged.
        when (id) {
            0 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
                return true
            }
            170 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
                return true
            }
            43 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8
                return true
            }
            169 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
                return true
            }
            171 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
                return true
            }
            172 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40
                return true
            }
            33 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80
                return true
            }
            106 -> synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100
                return true
            }
        }
        return false
    }

    /**
     * Reads the flags and viewModel once, computes each needed value from the observable, then
     * updates only the views whose mask overlaps the snapshot.
     */
    override fun executeBindings() {
        var secret: String? = null
        var secretError: String? = null
        var inProgress = false
        var secretInputType = 0
        var secretHintRepeat = 0
        var secretHint = 0
        var secretRepeat: String? = null
        var secretEnabled = false
        var secretErrorRepeat: String? = null
        var inputFilters: Array<InputFilter>? = null
        val flag: Long
        val dataClassSecretTypeGetInputFilters: ChangeSecretViewModelObservable?
        val viewModel = this.viewModel
        // The flags are read and reset together under the lock, so a field change during this pass
        // sets fresh bits for the next pass and is not lost. 1023 covers all ten bits; when none
        // is set, every later mask test is false too.
        if (synchronized(this) {
                flag = dirtyFlags
                dirtyFlags = 0
                flag
            } and 1023L != 0L) {
            dataClassSecretTypeGetInputFilters = viewModel?.observable as? ChangeSecretViewModelObservable
            // Re-registers slot 0 on the current observable, so after a view model swap the new
            // observable's changes reach onFieldChange.
            updateRegistration(0, dataClassSecretTypeGetInputFilters)
            // Submit is enabled only when both texts match the regex and no progress is shown, and
            // a null observable gives false. Mask 643 is 0x200|0x80|0x2|0x1.
            secretEnabled = flag and 643L != 0L &&
                    dataClassSecretTypeGetInputFilters != null &&
                    dataClassSecretTypeGetInputFilters.changeSecretType.validationRegex.matches(
                        dataClassSecretTypeGetInputFilters.secret) &&
                    dataClassSecretTypeGetInputFilters.changeSecretType.validationRegex.matches(
                        dataClassSecretTypeGetInputFilters.secretRepeat) &&
                    !dataClassSecretTypeGetInputFilters.isIndeterminateProgress
            // changeSecretType is read only under mask 523 (0x200|0x8|0x2|0x1). Without an
            // observable, the filters, hints and input type keep their defaults of null and 0.
            val dataClassSecretTypeGetInputFilters2 =
                if (flag and 523L != 0L
                    && dataClassSecretTypeGetInputFilters != null
                ) {
                    dataClassSecretTypeGetInputFilters.changeSecretType
                } else {
                    null
                }
            if (flag and 523L != 0L && dataClassSecretTypeGetInputFilters2 != null) {
                inputFilters = dataClassSecretTypeGetInputFilters2.inputFilters
                secretHint = dataClassSecretTypeGetInputFilters2.hint
                secretHintRepeat = dataClassSecretTypeGetInputFilters2.hintRepeat
                secretInputType = dataClassSecretTypeGetInputFilters2.inputType
            }
            // Each remaining value is read only if its own field bit or one of the shared bits
            // 0x1, 0x2 or 0x200 is set. Without an observable it falls back to null or false.
            if (flag and 547L != 0L) {
                secretErrorRepeat =
                    if (dataClassSecretTypeGetInputFilters != null) dataClassSecretTypeGetInputFilters.secretErrorRepeat else null
            }
            if (flag and 531L != 0L) {
                secret =
                    if (dataClassSecretTypeGetInputFilters != null) dataClassSecretTypeGetInputFilters.secret else null
            }
            if (flag and 771L != 0L) {
                inProgress =
                    dataClassSecretTypeGetInputFilters != null && dataClassSecretTypeGetInputFilters.isIndeterminateProgress
            }
            if (flag and 579L != 0L) {
                secretRepeat = if (dataClassSecretTypeGetInputFilters != null) dataClassSecretTypeGetInputFilters.secretRepeat else null
            }
            if (flag and 519L != 0L) {
                secretError =
                    if (dataClassSecretTypeGetInputFilters != null) dataClassSecretTypeGetInputFilters.secretError else null
            }
        }
        if (flag and 643L != 0L) {
            submitButton.setEnabled(secretEnabled)
        }
        // 0x200 comes only from invalidateAll, so the click, focus and text listeners are attached
        // on a full rebind and not on every field change.
        if (flag and 512L != 0L) {
            submitButton.setOnClickListener(mCallback8)
            input1.setOnFocusChangeListener(mCallback7)
            TextViewBindingAdapter.setTextWatcher(input1, null, null, null, secretTextListener)
            input2.setOnFocusChangeListener(mCallback6)
            TextViewBindingAdapter.setTextWatcher(input2, null, null, null, confirmSecretTextListener)
        }
        if (flag and 771L != 0L) {
            if (inProgress) {
                submitButton.showProgress()
            } else {
                submitButton.hideProgress()
            }
        }
        // inputLayout1 receives hintRepeat and inputLayout2 receives hint, in line with input1
        // holding the repeated entry. Both fields share one filter set and one raw input type.
        if (flag and 523L != 0L) {
            input1.setFilters(inputFilters)
            MediaSessionCompat.setHintRes(inputLayout1, secretHintRepeat)
            input2.setFilters(inputFilters)
            MediaSessionCompat.setHintRes(inputLayout2, secretHint)
            if (Build.VERSION.SDK_INT >= 3) {
                input1.setRawInputType(secretInputType)
                input2.setRawInputType(secretInputType)
            }
        }
        // Observable values are pushed into the fields: secretRepeat goes to input1 and secret
        // goes to input2.
        if (flag and 579L != 0L) {
            TextViewBindingAdapter.setText(input1, secretRepeat)
        }
        if (flag and 547L != 0L) {
            inputLayout1.setError(secretErrorRepeat)
        }
        if (flag and 531L != 0L) {
            TextViewBindingAdapter.setText(input2, secret)
        }
        if (flag and 519L != 0L) {
            inputLayout2.setError(secretError)
        }
    }

    companion object {
        /**
         * Only the toolbar is located by its id, at index 6; mapBindings finds the other views
         * through their tags, which init then clears.
         */
        private val viewIdToIndex = android.util.SparseIntArray().apply {
            put(R.id.toolbar, 6)
        }

        /**
         * Fills a seven-slot array with the root CoordinatorLayout at index 0 and the six views
         * passed to the superclass at indices 1 to 6.
         */
        private fun bindings(
            bindingComponent: DataBindingComponent?,
            root: View
        ) =
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                null,
                viewIdToIndex as android.util.SparseIntArray
            )
    }
}
