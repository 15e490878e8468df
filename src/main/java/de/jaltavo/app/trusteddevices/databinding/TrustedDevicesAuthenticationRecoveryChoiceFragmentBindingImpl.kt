/*
 * Connects the recovery-choice layout to its view model. Views are looked up once into a bindings
 * array, and the view model's observable is registered as local field 0. Property changes on that
 * observable set bits in dirtyFlags. executeBindings takes and clears those bits under the lock,
 * then pushes only the matching values into the swipe refresh, the progress indicator, both cards
 * and both labels. Card clicks and pull-to-refresh come back through generated listeners with
 * source ids 2, 3 and 1, and the _internalCallback methods route these to navigation or a reload.
 * The bit layout in onChangeObservable, invalidateAll and the masks in executeBindings must stay
 * in step.
 */
package de.jaltavo.app.trusteddevices.databinding

import android.support.v4.media.session.MediaSessionCompat
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.jaltavo.app.trusteddevices.generated.callback.OnClickListener
import de.jaltavo.app.trusteddevices.generated.callback.OnRefreshListener
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceViewModel
import de.jaltavo.app.trusteddevices.ui.authenticate.recovery.choice.TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable
import de.jaltavo.core.ui.widget.PaybackSwipeRefreshLayout
import mx.payback.client.android.R

class TrustedDevicesAuthenticationRecoveryChoiceFragmentBindingImpl

/**
 * Receives the array already filled by bindViews and hands slots 7, 6, 5, 8, 3, 4 and 1 to the
 * base class in the order its constructor takes them. The 1 matches the single local field id 0
 * handled in onFieldChange.
 */
private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
  ) : TrustedDevicesAuthenticationRecoveryChoiceFragmentBinding(component, view, 1,
  bindings[7] as TextView,
  bindings[6] as ImageView, bindings[5] as MaterialCardView,
  bindings[8] as TextView,
  bindings[3] as MaterialCardView,
  bindings[4] as TextView,
  bindings[1] as TextView
  ), OnClickListener.Listener, OnRefreshListener.Listener  {

  // Views are mapped before the private constructor runs, so every cast there works on an already
  // populated array.
  constructor(component: DataBindingComponent?, view: View) : this(component, view, bindViews(component, view))

  // Pending update bits, read and written only inside synchronized(this): 1 means the observable
  // was replaced, 2 means the view model was set, 4/8/16/32/64 stand for observable fields
  // 118/107/155/154/153, and 128 means a full rebind. The initial -1 is replaced by 128 when init
  // calls invalidateAll.
  @JvmField
  var dirtyFlags = -1L
  @JvmField
  val swipeRefresh: PaybackSwipeRefreshLayout
  @JvmField
  val progressIndicator: CircularProgressIndicator
  @JvmField
  val smsRecoveryClickListener: View.OnClickListener
  @JvmField
  val postalRecoveryClickListener: View.OnClickListener
  @JvmField
  val refreshListener: SwipeRefreshLayout.OnRefreshListener
    // Only variable id 236 is consumed, the same id setViewModel notifies. Any other id returns
    // false so the caller knows it was not handled, and a value of the wrong type fails the cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (236 == variableId) {
            setViewModel(variable as TrustedDevicesAuthenticationRecoveryChoiceViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

  override fun setViewModel(viewModel: TrustedDevicesAuthenticationRecoveryChoiceViewModel?) {
    this.mViewModel = viewModel
    // Bit 2 is in every read mask of executeBindings, so a new view model's observable is
    // registered again and all its values are re-read.
    synchronized(this) {
      dirtyFlags = dirtyFlags or 2
    }
    notifyPropertyChanged(236)
    requestRebind()
  }

  // True while any bit is set; after init this holds until the first executeBindings clears the
  // 128 set there.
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
      // Bit 128 alone is enough because every mask in executeBindings contains 0x80, so all views
      // are refreshed and the refresh listener is attached.
      dirtyFlags = 128
    }
    requestRebind()
  }

  // Only local field 0, the observable registered in executeBindings, is tracked. Returning true
  // tells the base class that a rebind is needed.
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    return when (localFieldId) {
      0 -> onChangeObservable(
      observable as TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable?, fieldId)
      else -> false
    }
  }

  // Marks the bindings that depend on the changed observable property as dirty
  private fun onChangeObservable(observable: TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable?, fieldId: Int): Boolean {
    // fieldId 0 means the whole observable changed and sets bit 1, which every read mask contains.
    // Unknown field ids return false and trigger no rebind.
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
      107 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 8
        }
        return true
      }
      155 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 16
        }
        return true
      }
      154 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 32
        }
        return true
      }
      153 -> {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 64
        }
        return true
      }
    }
    return false
  }

  // Source 2 is secondCard through smsRecoveryClickListener, and source 3 is firstCard through
  // postalRecoveryClickListener. Each posts a navigation target built from the view model's
  // recovery contact data. With no view model the click does nothing.
  override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
    when(sourceId) {
      2 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          val navigateToDestinations = viewModel.navigateToDestinations
          val contactData = viewModel.obfuscatedRecoveryContactData
          val phoneNumber = contactData.recoveryPhoneNumber
          // A missing phone number throws IllegalStateException out of the click handler instead
          // of navigating; a missing postal address is handled the same way below.
          if (phoneNumber == null) {
            val message =  "Required value was null.".toString()
            throw IllegalStateException(message)
          } else {
            navigateToDestinations.value = TrustedDevicesAuthenticationRecoveryChoiceViewModel.NavigateToDestinations.SmsRecovery(phoneNumber)
          }
        }
      }
      3 -> {
        val viewModel = this.viewModel
        if (viewModel != null) {
          val navigateToDestinations = viewModel.navigateToDestinations
          val contactData = viewModel.obfuscatedRecoveryContactData
          val postalAddress = contactData.recoveryPostalAddress
          if (postalAddress == null) {
            val message =  "Required value was null.".toString()
            throw IllegalStateException(message)
          } else {
            navigateToDestinations.value = TrustedDevicesAuthenticationRecoveryChoiceViewModel.NavigateToDestinations.PostalRecovery(postalAddress)
          }
        }
      }
    }
  }

  // sourceId is not checked because refreshListener is the only refresh source. With a null view
  // model or a null multifactorAuthentication no reload is requested.
  override fun _internalCallbackOnRefresh(sourceId: Int) {
    val viewModel = this.viewModel
    if (viewModel != null) {
      val value = viewModel.multifactorAuthentication
      if (value != null) {
        viewModel.loadObfuscatedRecoveryContactData(value)
      }
    }
  }

  override fun executeBindings() {
    var dirtyFlags: Long
    // Copying and clearing the bits under the lock keeps any bit set by another thread during the
    // rest of this pass for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val viewModel = this.viewModel

    var observableLoading = false
    var loading = false
    var temp_recoveryPostalTextVisibility = false
    var infoText = 0
    var temp_recoverySmsText: String? = null
    var temp_recoverySmsTextVisibility = false
    var observable: TrustedDevicesAuthenticationRecoveryChoiceViewModelObservable? = null
    // 0xff covers every bit, so any change looks up the current observable (null if there is no
    // view model) and passes it to updateRegistration for local field 0.
    if ((dirtyFlags and 0xffL) != 0L) {

      if ((viewModel != null)) {
        observable = viewModel.observable
      }
      updateRegistration(0, observable)


      // Each read mask is 0x80 | 0x3 | the field's own bit. Example: a change of field 118 sets
      // bit 4, and 4 and 0x87 is nonzero, while 4 and 0xc3, 0x8b, 0xa3 and 0x93 are all zero, so
      // only the loading-driven views are touched.
      if ((dirtyFlags and 0x87L) != 0L) {

        if(observable != null) {
          observableLoading = observable.loading
        }
          // With no observable, observableLoading stays false, so loading becomes true and both
          // cards stay clickable.
          loading = !observableLoading
      }
      if ((dirtyFlags and 0xc3L) != 0L) {

        if(observable != null) {
          temp_recoveryPostalTextVisibility = observable.recoveryPostalTextVisibility
        }
      }
      if ((dirtyFlags and 0x8bL) != 0L) {

        if(observable != null) {
          infoText = observable.infoText
        }
      }
      if ((dirtyFlags and 0xa3L) != 0L) {

          if(observable != null) {
            temp_recoverySmsText = observable.recoverySmsText
          }
      }
      if ((dirtyFlags and 0x93L) != 0L) {

        if(observable != null) {
          temp_recoverySmsTextVisibility = observable.recoverySmsTextVisibility
        }
      }
    }
    // The refresh listener is attached only on a full rebind.
    if ((dirtyFlags and 0x80L) != 0L) {
      this.swipeRefresh.setOnRefreshListener(this.refreshListener)
    }
    if ((dirtyFlags and 0x87L) != 0L) {
      this.swipeRefresh.isRefreshing = observableLoading
      MediaSessionCompat.setVisible(this.progressIndicator, observableLoading)
      this.firstCard.setOnClickListener(this.postalRecoveryClickListener)
      // Both cards accept clicks only while the observable is not loading.
      this.firstCard.isClickable = loading
      this.secondCard.setOnClickListener(this.smsRecoveryClickListener)
      this.secondCard.isClickable = loading
    }
    if ((dirtyFlags and 0xc3L) != 0L) {
      MediaSessionCompat.setVisible(this.firstCard, temp_recoveryPostalTextVisibility)
    }
    if ((dirtyFlags and 0x93L) != 0L) {
      MediaSessionCompat.setVisible(this.secondCard, temp_recoverySmsTextVisibility)
    }
    if ((dirtyFlags and 0xa3L) != 0L) {
      TextViewBindingAdapter.setText(this.firstLabel, temp_recoverySmsText)
    }
    if ((dirtyFlags and 0x8bL) != 0L) {
      // infoText is a resource id; it stays 0 when there is no observable.
      MediaSessionCompat.setTextRes(this.secondLabel, infoText)
    }
  }
  companion object {

    /**
     * Gives the three views without binding expressions fixed slots 6, 7 and 8 in the 9-slot array
     * that mapBindings fills.
     */
    @JvmField
    val viewIds: SparseIntArray? = SparseIntArray()
    fun bindViews(component: DataBindingComponent?, root: View): Array<Any?> {
      return ViewDataBinding.mapBindings(component, root, 9, null, viewIds)
    }
  /**
   * Runs once when the companion is first initialized, which happens before bindViews can read
   * viewIds.
   */
  init {
    viewIds?.put(R.id.trusted_devices_recovery_image, 6)
    viewIds?.put(R.id.trusted_devices_recovery_headline, 7)
    viewIds?.put(R.id.trusted_devices_recovery_postal_text, 8)
  }
  }
  // Runs after the super call with bindings in scope. Bound views have their tags cleared and the
  // root is tagged with this binding. The listeners get the source ids that the callbacks switch
  // on, and invalidateAll comes last so the first pass finds every field assigned.
  init {
    this.swipeRefresh = bindings[0] as PaybackSwipeRefreshLayout
    this.swipeRefresh.setTag(null)
    this.progressIndicator = bindings[2] as CircularProgressIndicator
    this.progressIndicator.setTag(null)
    this.firstCard.setTag(null)
    this.secondCard.setTag(null)
    this.firstLabel.setTag(null)
    this.secondLabel.setTag(null)
    view.setTag(R.id.dataBinding, this)
    smsRecoveryClickListener = OnClickListener(this, 2)
    postalRecoveryClickListener = OnClickListener(this, 3)
    refreshListener = OnRefreshListener(this, 1)
    invalidateAll()
  }

}
