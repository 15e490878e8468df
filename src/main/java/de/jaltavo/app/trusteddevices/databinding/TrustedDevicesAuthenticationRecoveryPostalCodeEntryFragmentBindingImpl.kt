/*
 * Connects the postal-code entry layout to its view model in both directions. Observable
 * properties flow into the progress indicator, the code input and the submit button, while text
 * typed into the input flows back through postalCodeListener into observable.recoveryCode. Changes
 * reported by the registered observable set dirty bits, and executeBindings takes and clears them
 * to update only the affected views. Two generated click listeners with source ids 1 and 2 route
 * to _internalCallbackOnClick, which either tracks and navigates to a new-code request or submits
 * the code for a secure access token. The text watcher and click listeners are attached only on
 * the full-rebind pass.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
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
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.postal.entry.TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable
import app.tracking.AppHelpers
import mx.payback.client.android.R

/**
 * Binds the postal-code entry layout. Dirty bits: 1 observable, 2 view model, 4 loading, 8
 * recoveryCode, 16 field 46, 32 full rebind.
 */
class TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBindingImpl

/**
 * Receives the array filled by bindViews and passes slots 6, 7, 3 and 5 up in the base
 * constructor's order; the 1 is the single local field id 0.
 */
private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
  ) : TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBinding(component, view, 1,
  bindings[6] as TextInputLayout,
  bindings[7] as TextView, bindings[3] as Button,
  bindings[5] as TextView
  ), OnClickListener.Listener  {

  constructor(component: DataBindingComponent?, view: View) : this(component, view, bindViews(component, view))

  // Holds -1 only until init calls invalidateAll, which leaves just 32.
  @JvmField
  var dirtyFlags = -1L
  @JvmField
  val rootLayout: ConstraintLayout
  @JvmField
  val progressIndicator: CircularProgressIndicator
  // Assigned from slot 2 in init; postalCodeListener reads it, so that listener must not be built
  // before init has run.
  lateinit var postalCodeInput: TextInputEditText
  @JvmField
  val submitButton: Button
  @JvmField
  val requestNewCodeClickListener: View.OnClickListener
  @JvmField
  val confirmClickListener: View.OnClickListener
    // Only id 236 is consumed; other ids return false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

  override fun setViewModel(viewModel: TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel?) {
    this.mViewModel = viewModel
    // Bit 2 is in every mask of executeBindings except 0x20, so a new view model re-registers its
    // observable and refreshes the indicator, the input text and the button state without
    // re-attaching listeners.
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2
    }
    notifyPropertyChanged(236)
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      // 32 is in every mask, so this pass both reads all values and attaches the text watcher and
      // both click listeners.
      dirtyFlags = 32
    }
    requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> onChangeObservable(
      observable as TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable?, fieldId)
      else -> false
    }
  }

  // Marks the bindings that depend on the changed observable property as dirty
  private fun onChangeObservable(observable: TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable?, fieldId: Int): Boolean {
    // Field ids 118, 152 and 46 are the property ids behind bits 4, 8 and 16, and fieldId 0 sets
    // bit 1. Unknown ids return false.
    when (fieldId) {
      0 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 1
        }
        return true
      }
      118 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 4
        }
        return true
      }
      152 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 8
        }
        return true
      }
      46 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 16
        }
        return true
      }
    }
    return false
  }

  override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
    when(sourceId) {
      // Sends a tracking action whose page name is recoveryCodeLetterEntryResId, then posts
      // RequestNewRecoveryCode; with no view model nothing happens.
      1 -> {
        val viewModel = viewModel
        if (viewModel != null) {
          val tracker = viewModel.trackerDelegate
          val trackerAction = AppHelpers.newActionTracking(tracker,
            R.string.trusted_devices_adb_recovery_request_new_recovery_codeaction, tracker)
          trackerAction.setPageNameId(viewModel.recoveryCodeLetterEntryResId)
          trackerAction.send()
          viewModel.navigateToDestination.value = TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModel.NavigateToDestination.RequestNewRecoveryCode
        }
      }
      // Submits observable.recoveryCode, which postalCodeListener keeps equal to the typed text.
      // The subscription is handed to addDisposable, and a received token goes to
      // onSecureAccessTokenReceived.
      2 -> {
        val viewModel = viewModel
        if (viewModel != null) {
          val interactor = viewModel.secureAccessTokenInteractor
          val mfaToken = viewModel.multifactorAuthentication
          val membershipIdentifier = viewModel.postalCode
          val observable = viewModel.observable
          val response = interactor.getSecureAccessToken(mfaToken, membershipIdentifier, observable.recoveryCode)
          // The response is wrapped by withLoadingState before subscribing, and the same
          // recoveryCodeLetterEntryResId used for tracking in source 1 goes along with
          // restApiErrorHandler.
          viewModel.addDisposable(MediaSessionCompat.subscribeResult(viewModel.withLoadingState(response), viewModel.restApiErrorHandler, viewModel.recoveryCodeLetterEntryResId, null, { token -> viewModel.onSecureAccessTokenReceived(token) }, 4))

        }
      }
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      // Copying and clearing under the lock keeps bits set by another thread during this pass for
      // the next one.
      this.dirtyFlags = 0L
    }
    val viewModel = this.viewModel
    var observableLoading = false
    var loading = false
    var viewModelRecoveryCode20 = false
    var temp_recoveryCode: String? = null
    var observable: TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable? = null
    // Example: typing a character makes the observable report field 152 and sets bit 8. Since 8
    // and 0x2b is nonzero, the input text is re-applied, while 8 and 0x27 and 8 and 0x33 are both
    // zero. Button enablement is recomputed on bit 16 (field 46), not on bit 8.
    if ((dirtyFlags and 0x3fL) != 0L) {
      if(viewModel != null) {
        observable = viewModel.observable
      }
      updateRegistration(0, observable)
      if ((dirtyFlags and 0x2bL) != 0L) {
        if(observable != null) {
          temp_recoveryCode = observable.recoveryCode
        }
      }
      if ((dirtyFlags and 0x27L) != 0L) {
        if(observable != null) {
          observableLoading = observable.loading
        }
      }
      if ((dirtyFlags and 0x33L) != 0L) {
        if(observable != null) {
          // With no observable, viewModelRecoveryCode20 stays false and the button is disabled.
          // Example: loading false with a code of length 8 enables it; length 7, or loading true,
          // disables it.
          loading = observable.loading
          // The confirm button needs a complete code of at least 8 characters
          viewModelRecoveryCode20 = !loading && observable.recoveryCode.length >= 8
        }
      }
    }
    if ((dirtyFlags and 0x27L) != 0L) {
      MediaSessionCompat.setVisible(this.progressIndicator, observableLoading)
    }
    if ((dirtyFlags and 0x2bL) != 0L) {
      // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing back
      // what the user just typed does not reset the input.
      TextViewBindingAdapter.setText(this.postalCodeInput, temp_recoveryCode)
    }
    if ((dirtyFlags and 0x20L) != 0L) {
      // The watcher reports each text change to postalCodeListener, and this first use is where
      // the lazy listener is built.
      TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, this.postalCodeListener)
      // submitButton is wired to source 2 (submit the code) and confirmButton to source 1 (request
      // a new code).
      this.submitButton.setOnClickListener(this.confirmClickListener)
      this.confirmButton.setOnClickListener(this.requestNewCodeClickListener)
    }
    if ((dirtyFlags and 0x33L) != 0L) {
      this.submitButton.isEnabled = viewModelRecoveryCode20
    }
  }
  // Lazy, so the view it reads is assigned before the listener is first built.
  val postalCodeListener: InverseBindingListener by lazy { object: InverseBindingListener {
      /**
       * Does nothing when there is no view model or no observable, so typed text is then not
       * stored anywhere.
       */
      override fun onChange() {
          // Writes the entered text back into the observable's recovery code
          val callbackArg_0 = TextViewBindingAdapter.getTextString(postalCodeInput)
          val viewModel = this@TrustedDevicesAuthenticationRecoveryPostalCodeEntryFragmentBindingImpl.viewModel
          var observable: TrustedDevicesAuthenticationRecoveryPostalCodeEntryViewModelObservable? = null
          if (viewModel != null) {
              observable = viewModel.observable
              if (observable != null) {
                  observable.recoveryCode = callbackArg_0
              }
          }
      }
  } }
  companion object {

    /**
     * Gives the three views without binding expressions fixed slots 5, 6 and 7 of the 8-slot array
     * that mapBindings fills.
     */
    @JvmField
    val viewIds: SparseIntArray? = SparseIntArray()
    fun bindViews(component: DataBindingComponent?, root: View): Array<Any?> {
      return ViewDataBinding.mapBindings(component, root, 8, null, viewIds)
    }
  init {
    viewIds?.put(R.id.trusted_devices_recovery_code_entry_text, 5)
    viewIds?.put(R.id.trusted_devices_recovery_code_entry_input, 6)
    viewIds?.put(R.id.trusted_devices_recovery_code_entry_no_code, 7)
  }
  }
  // Assigns the views and clears their tags before the listeners are built with ids 1 and 2.
  // invalidateAll comes last so the first executeBindings finds postalCodeInput and both listeners
  // set.
  init {
    this.rootLayout = bindings[0] as ConstraintLayout
    this.rootLayout.setTag(null)
    this.progressIndicator = bindings[1] as CircularProgressIndicator
    this.progressIndicator.setTag(null)
    this.postalCodeInput = bindings[2] as TextInputEditText
    this.postalCodeInput.setTag(null)
    this.submitButton = bindings[4] as Button
    this.submitButton.setTag(null)
    this.confirmButton.setTag(null)
    view.setTag(R.id.dataBinding, this)
    requestNewCodeClickListener = OnClickListener(this, 1)
    confirmClickListener = OnClickListener(this, 2)
    invalidateAll()
  }

}
