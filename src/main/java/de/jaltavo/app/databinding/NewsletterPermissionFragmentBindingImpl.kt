/*
 * Binds the newsletter permission form (email field, its error, legal text, progress indicator and
 * submit button) to a NewsletterPermissionViewModel and the observable it exposes. setViewModel
 * and the observable's change notifications, routed through onFieldChange into markDirty, only set
 * bits in dirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and
 * writes just the affected values into the views. Typed email text flows back into
 * observable.email through an InverseBindingListener. The submit button (via handleClick) and the
 * keyboard action (via OnEditorActionListenerImpl) both end in updatePermission, and init ends
 * with invalidateAll so the first pass applies every binding.
 */
package de.jaltavo.app.databinding

import android.util.SparseIntArray
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModel
import de.jaltavo.app.entitlement.ui.newsletter.NewsletterPermissionViewModelObservable
import de.jaltavo.app.generated.callback.OnClickListener
import de.jaltavo.core.util.UiUtil
import mx.payback.client.android.R

/**
 * Passes 1 as the count of observed local fields, which is the observable registered in
 * executeBindings under id 0. It hands the superclass the views at slots 6, 1, 10, 9, 8, 4 and 7
 * of the mapped array; slots 6 to 10 are filled from the ids listed in sViewsWithIds.
 */
class NewsletterPermissionFragmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : NewsletterPermissionFragmentBinding(bindingComponent, root, 1,   
    bindings[6] as ImageView,
    bindings[1] as TextInputLayout,
    bindings[10] as TextView,
    bindings[9] as TextView,
    bindings[8] as TextView,
    bindings[4] as TextView,
    bindings[7] as TextView,
    ), OnClickListener.Listener {

    /**
     * Collects 11 views under root into the array that the private constructor casts by index,
     * placing the views listed in sViewsWithIds at their given slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    )

    /**
     * Created lazily in executeBindings and then reused; later passes only replace its viewModel
     * rather than building a new listener.
     */
    var mEditorActionListener: OnEditorActionListenerImpl? = null
    /**
     * Attached to emailInput through the text watcher set in a full rebind (bit 0x200). On every
     * text change it copies the current text into observable.email, and it does nothing while
     * mViewModel or its observable is null.
     */
    var newsletterPermissionModelEmailAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val emailInputTextString = TextViewBindingAdapter.getTextString(emailInput)
            val newsletterPermissionModel = mViewModel
            if (newsletterPermissionModel != null) {
                val observable = newsletterPermissionModel.observable
                if (observable != null) {
                    // writes the edited text back into the observable's email property
                    observable.email = emailInputTextString
                }
            }
        }
    }
    /**
     * Bit map of pending work: 0x01 means the observable was replaced (fieldId 0) and 0x02 means
     * the view model was set. Bits 0x04 to 0x100 stand for fieldIds 67, 69, 66, 114, 130, 33 and
     * 34 in that order, and 0x200 means a full rebind. invalidateAll in init overwrites the
     * initial all-ones value with 0x200. Every later read and write happens inside
     * synchronized(this).
     */
    var dirtyFlags: Long = -0x01
    val scrollView: NestedScrollView
    val emailInput: TextInputEditText
    val progressIndicator: CircularProgressIndicator
    val submitButton: Button
    /**
     * Built in init with id 1 and attached to submitButton only during a full rebind; handleClick
     * ignores the id, so every click goes to updatePermission.
     */
    val mCallback2: View.OnClickListener?

    /**
     * updates the dataBinding Element with the model from the viewModel
     */
    override fun setViewModel(viewModel: NewsletterPermissionViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // Bit 0x02 is part of every value mask in executeBindings, so a new view model
            // recomputes all values and retargets the editor listener.
            dirtyFlags = dirtyFlags or 0x02
        }
        // Uses the same id that setVariable accepts for this variable.
        notifyPropertyChanged(236)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (236 == variableId) {
            setViewModel(variable as NewsletterPermissionViewModel?)
            return true
        }
        // Any other id returns false and leaves the binding untouched.
        return false
    }

    /**
     * marks the bindings that depend on the changed field as dirty
     */
    fun markDirty(fieldId: Int): Boolean {
        // Each recognised fieldId ORs exactly one bit and returns true; any other id returns false
        // and marks nothing. For example, fieldId 33 sets 0x80, which only the 0x283 mask
        // contains, so the next pass re-applies just submitButton's enabled state. It does not
        // request a rebind itself.
        return if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x01
            }
            true
        } else if (fieldId == 67) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x04
            }
            true
        } else if (fieldId == 69) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x08
            }
            true
        } else if (fieldId == 66) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10
            }
            true
        } else if (fieldId == 114) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20
            }
            true
        } else if (fieldId == 130) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40
            }
            true
        } else if (fieldId == 33) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80
            }
            true
        } else if (fieldId == 34) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100
            }
            true
        } else false
    }

    override fun handleClick(viewId: Int, view: View?) {
        // Without a view model the click is dropped. viewId is not checked because this binding
        // registers a single click callback.
        val newsletterPermissionModel = mViewModel
        if (newsletterPermissionModel != null) {
            newsletterPermissionModel.updatePermission()
        }
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Reading and clearing under the same lock means bits set by another thread during
            // this pass are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val newsletterPermissionModel = mViewModel
        var viewModelButtonEnabled: Boolean
        var legalText: String?
        var buttonTextRes: Int
        var viewModelLegalTextVisibility: Boolean
        var viewModelEmail: CharSequence?
        var editorActionListener: OnEditorActionListenerImpl?
        var errorTextRes: Int
        var showLegalText: Boolean
        var invertLegalTextVisibility: Boolean
        // Every value mask below is one field bit combined with 0x01, 0x02 and 0x200 (0x202 leaves
        // out 0x01). Replacing the observable, setting the view model or a full rebind therefore
        // recomputes that value.
        if (dirtyFlags and 0x3ffL != 0L) {
            val observable = newsletterPermissionModel?.observable
            // Registers the current observable as local field 0. onFieldChange accepts only that
            // id, so this call is what lets the observable's notifications reach markDirty.
            updateRegistration(0, observable)
            viewModelButtonEnabled = if (dirtyFlags and 0x283L != 0L && observable != null) {
                observable.buttonEnabled
            } else false
            // True only for VISIBLE_WITH_EMAIL. The result later sets newsletterInputLayout's
            // visibility, and its own field bit is 0x08 (fieldId 69).
            showLegalText = dirtyFlags and 0x20bL != 0L && observable != null &&
                observable.pageStatus === NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITH_EMAIL
            legalText = if (dirtyFlags and 0x243L != 0L && observable != null) {
                observable.newsletterPermissionLegalText
            } else null
            // an invalid email only shows an error once something has been typed
            errorTextRes = if (dirtyFlags and 0x207L != 0L && observable != null && !observable.isEmailValid()) {
                val emailString = observable.email
                // Example: an email of "abc" that fails isEmailValid gives
                // error_nl_perm_address_wrong, while an empty or null email gives 0 and so a null
                // error later.
                if (!emailString.isNullOrBlank()) R.string.error_nl_perm_address_wrong else 0
            } else 0
            if (dirtyFlags and 0x303L != 0L && observable != null) {
                // Only VISIBLE_WITHOUT_EMAIL picks permission_newsletter_lp_button; every other
                // status, including VISIBLE_WITH_EMAIL, gets
                // permission_newsletter_lp_with_mailfield_button.
                if (observable.pageStatus
                    === NewsletterPermissionViewModelObservable.PageStatus.VISIBLE_WITHOUT_EMAIL
                ) {
                    buttonTextRes = R.string.permission_newsletter_lp_button
                } else {
                    buttonTextRes = R.string.permission_newsletter_lp_with_mailfield_button
                }
            } else {
                buttonTextRes = 0
            }
            if (dirtyFlags and 0x223L != 0L) {
                if (observable != null) {
                    viewModelLegalTextVisibility = observable.legalTextVisibility
                } else {
                    viewModelLegalTextVisibility = false
                }
                // progressIndicator receives this inverted flag and newsletterText the flag
                // itself, so whenever mask 0x223 is dirty the two get opposite values.
                invertLegalTextVisibility = !viewModelLegalTextVisibility
            } else {
                viewModelLegalTextVisibility = false
                invertLegalTextVisibility = false
            }
            viewModelEmail = if (dirtyFlags and 0x213L != 0L && observable != null) observable.email else null
            if (dirtyFlags and 0x202L != 0L && newsletterPermissionModel != null) {
                editorActionListener = mEditorActionListener
                // The listener is created once, and only its viewModel changes. With a null view
                // model, editorActionListener stays null and the setter below clears emailInput's
                // listener.
                if (editorActionListener == null) {
                    editorActionListener = OnEditorActionListenerImpl()
                    mEditorActionListener = editorActionListener
                }
                editorActionListener.viewModel = newsletterPermissionModel
            } else {
                editorActionListener = null
            }
        } else {
            // These defaults are never written to views: every apply block below tests a mask
            // within 0x3ff, and that whole range was clear.
            errorTextRes = 0
            viewModelEmail = null
            viewModelButtonEnabled = false
            invertLegalTextVisibility = false
            viewModelLegalTextVisibility = false
            legalText = null
            showLegalText = false
            buttonTextRes = 0
            editorActionListener = null
        }
        // Each apply block checks the same mask that was used when its value was computed, so only
        // values computed in this pass reach the views.
        if (dirtyFlags and 0x202L != 0L) {
            emailInput.setOnEditorActionListener(editorActionListener)
        }
        if (dirtyFlags and 0x213L != 0L) {
            TextViewBindingAdapter.setText(emailInput, viewModelEmail)
        }
        if (dirtyFlags and 0x200L != 0L) {
            // The text watcher and the click listener need no model data, so they are attached
            // only on a full rebind (0x200), not each time the view model changes.
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, newsletterPermissionModelEmailAttrChanged)
            submitButton.setOnClickListener(mCallback2)
        }
        if (dirtyFlags and 0x223L != 0L) {
            MediaSessionCompat.setVisible(progressIndicator, invertLegalTextVisibility)
            MediaSessionCompat.setVisible(newsletterText, viewModelLegalTextVisibility)
        }
        if (dirtyFlags and 0x283L != 0L) {
            submitButton.setEnabled(viewModelButtonEnabled)
        }
        if (dirtyFlags and 0x303L != 0L) {
            submitButton.setText(buttonTextRes)
        }
        if (dirtyFlags and 0x207L != 0L) {
            val newsletterInputLayout = this.newsletterInputLayout
            val errorText: String?
            // the error is only set when its text is not blank
            if (errorTextRes != 0) {
                val text = newsletterInputLayout.context.getString(errorTextRes)
                if (!text.isBlank()) {
                    errorText = newsletterInputLayout.context.getString(errorTextRes)
                } else {
                    errorText = null
                }
            } else {
                errorText = null
            }
            newsletterInputLayout.error = errorText
        }
        if (dirtyFlags and 0x20bL != 0L) {
            // With a null observable showLegalText is false, so the input layout receives false
            // whenever its mask is dirty.
            MediaSessionCompat.setVisible(newsletterInputLayout, showLegalText)
        }
        if (dirtyFlags and 0x243L != 0L) {
            MediaSessionCompat.setHtmlWithLinks(newsletterText, legalText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Sets only 0x200, yet every mask includes that bit, so the next executeBindings
            // recomputes and applies every value.
            dirtyFlags = 512L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only the observable registered as local field 0 is handled. The change is forwarded to
        // markDirty, whose result reports whether any binding depends on fieldId.
        if (localFieldId != 0) {
            return false
        }
        `object` as NewsletterPermissionViewModelObservable?
        return markDirty(fieldId)
    }

    /**
     * Bound to emailInput's editor actions. Its viewModel is assigned in executeBindings before
     * the listener is attached.
     */
    class OnEditorActionListenerImpl : TextView.OnEditorActionListener {
        var viewModel: NewsletterPermissionViewModel? = null
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            val viewModel = this.viewModel!!
            // fieldId 67 makes markDirty set 0x04, which belongs to the error-text mask 0x207, so
            // pressing the action key refreshes the email error.
            viewModel.observable.notifyPropertyChanged(67)
            // Submits only for a valid email, but always hides the keyboard and returns true, so
            // the action is consumed either way.
            if (viewModel.observable.isEmailValid()) {
                viewModel.updatePermission()
            }
            UiUtil.hideKeyboard(v, true)
            return true
        }

    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // mapBindings places the views with these ids at slots 6 to 10, the indexes the
            // primary constructor casts to the superclass views.
            sViewsWithIds.put(R.id.newsletter_permission_visual, 6)
            sViewsWithIds.put(R.id.permission_newsletter_lp_sl, 7)
            sViewsWithIds.put(R.id.permission_newsletter_lp_logo_top, 8)
            sViewsWithIds.put(R.id.permission_newsletter_lp_logo_mid, 9)
            sViewsWithIds.put(R.id.permission_newsletter_lp_logo_bot, 10)
        }
    }

    init {
        // Clears the tags of the bound views and registers this binding on root under
        // R.id.dataBinding. It builds the click callback before invalidateAll requests the first
        // pass that attaches it.
        scrollView = bindings[0] as NestedScrollView
        scrollView.setTag(null)
        emailInput = bindings[2] as TextInputEditText
        emailInput.setTag(null)
        progressIndicator = bindings[3] as CircularProgressIndicator
        progressIndicator.setTag(null)
        submitButton = bindings[5] as Button
        submitButton.setTag(null)
        newsletterInputLayout.setTag(null)
        newsletterText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback2 = OnClickListener(this, 1)
        invalidateAll()
    }
}
