/*
 * Keeps the debug screen's views in step with the view model's observable and forwards button
 * clicks to the view model. Changes to the view model or to single observable fields set bits in
 * dirtyFlags, and executeBindings later copies only the affected values into the checkbox and text
 * fields. Text typed into the three edit fields flows back into the observable through inverse
 * listeners. A full invalidation also attaches the click and text listeners, so invalidateAll must
 * run before these take effect.
 */
package de.jaltavo.app.inappbrowser.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.jaltavo.app.inappbrowser.generated.callback.OnClickListener
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenViewModel
import de.jaltavo.app.inappbrowser.ui.debug.InAppBrowserDebugScreenViewModelObservable
import mx.payback.client.android.R

/**
 * The bindings array holds the 13 views found under root; indices 0 to 8 are views the binding
 * writes to or listens on, and 9 to 12 are plain views resolved through sViewsWithIds.
 */
internal class InappbrowserDebugScreenFragmentBindingImpl private constructor(
  bindingComponent: DataBindingComponent?,
  root: View,
  bindings: Array<Any?>
) : InappbrowserDebugScreenFragmentBinding(bindingComponent, root, 1,
    bindings[11] as TextInputLayout,
    bindings[12] as TextInputLayout,
    bindings[8] as Button,
    bindings[3] as CheckBox,
    bindings[2] as Button,
    bindings[9] as TextView,
    bindings[10] as TextInputLayout,
    bindings[4] as Button,
    bindings[7] as Button), OnClickListener.Listener {
  public constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
          null, sViewsWithIds))

  /**
   * Bits: 0x1 observable, 0x2 view model, 0x4 userAgent, 0x8 hasCookies, 0x10 cookieUrl, 0x20
   * cookieValue, 0x40 full rebind; the starting value is replaced by invalidateAll in init.
   */
  private var dirtyFlags: Long = -1L

  public val rootLayout: ConstraintLayout

  public val userAgentView: TextInputEditText = bindings[1] as TextInputEditText

  public val cookieUrlView: TextInputEditText = bindings[5] as TextInputEditText

  public val cookieValueView: TextInputEditText = bindings[6] as TextInputEditText

  public val setCookieListener: android.view.View.OnClickListener

  public val resetListener: android.view.View.OnClickListener

  public val refreshCookieListener: android.view.View.OnClickListener

  public val removeAllCookiesListener: android.view.View.OnClickListener

  // Writes the edited text of each field back into the observable
  private val userAgentListener = InverseBindingListener {
    val userAgent = TextViewBindingAdapter.getTextString(userAgentView)
    val viewModel = mViewModel
    if (viewModel != null) {
      val observable = viewModel.observable
      if (observable != null) {
        observable.userAgent = userAgent
      }
    }
  }

  private val cookieUrlListener = InverseBindingListener {
    val cookieUrl = TextViewBindingAdapter.getTextString(cookieUrlView)
    val viewModel = mViewModel
    if (viewModel != null) {
      val observable = viewModel.observable
      if (observable != null) {
        observable.cookieUrl = cookieUrl
      }
    }
  }

  private val cookieValueListener = InverseBindingListener {
    val cookieValue = TextViewBindingAdapter.getTextString(cookieValueView)
    val viewModel = mViewModel
    if (viewModel != null) {
      val observable = viewModel.observable
      if (observable != null) {
        observable.cookieValue = cookieValue
      }
    }
  }

  /**
   * Clearing the tags removes the layout's binding markers from the views, and tagging root with
   * this lets the binding be looked up from its root view.
   */
  init {
    userAgentButton.setTag(null)
    cookieCheckBox.setTag(null)
    resetUserAgentButton.setTag(null)
    rootLayout = bindings[0] as ConstraintLayout
    rootLayout.setTag(null)
    userAgentView.setTag(null)
    cookieUrlView.setTag(null)
    cookieValueView.setTag(null)
    resetCookiesButton.setTag(null)
    cookieButton.setTag(null)
    root.setTag(R.id.dataBinding, this)
    // Each listener carries the source id that _internalCallbackOnClick switches on: 1 reset, 2
    // remove all cookies, 3 set cookie, 4 refresh cookie.
    setCookieListener = OnClickListener(this, 3)
    resetListener = OnClickListener(this, 1)
    refreshCookieListener = OnClickListener(this, 4)
    removeAllCookiesListener = OnClickListener(this, 2)
    invalidateAll()
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean {
    // 236 is the view model's variable id; any other id is rejected by returning false.
    if (236 == variableId) {
      setViewModel(variable as InAppBrowserDebugScreenViewModel?)
      return true
    }
    return false
  }

  /**
   * Marks the view model bit and schedules executeBindings, which then rereads every value that
   * depends on the view model.
   */
  public override fun setViewModel(viewModel: InAppBrowserDebugScreenViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      dirtyFlags = dirtyFlags or 0x2L
    }
    notifyPropertyChanged(236)
    requestRebind()
  }
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  /**
   * Assigns 0x40 instead of OR-ing it in, because that bit alone forces every value and listener
   * to be rebound.
   */
  public override fun invalidateAll(): Unit {
    synchronized(this) {
        dirtyFlags = 0x40L
    }
    requestRebind()
  }

  /**
   * Local field 0 is the observable registered in executeBindings; no other field is watched.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeObservable(obj as InAppBrowserDebugScreenViewModelObservable?, fieldId)
      }
    }
    return false
  }

  /**
   * Returning true tells the binding to schedule a rebind; a field id not listed here returns
   * false and the change is ignored.
   */
  private fun onChangeObservable(observable: InAppBrowserDebugScreenViewModelObservable?, fieldId: Int): Boolean {
    // 0: whole observable
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags = dirtyFlags or 0x1L
      }
      return true
    }
    // userAgent
    else if (fieldId == 231) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }
    // hasCookies
    else if (fieldId == 93) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }
    // cookieUrl
    else if (fieldId == 53) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }
    // cookieValue
    else if (fieldId == 54) {
        synchronized(this) {
          dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }
    return false
  }

  /**
   * A click that arrives while no view model is set is ignored.
   */
  public override fun _internalCallbackOnClick(sourceId: Int, callbackArg: View?) {
    when (sourceId) {
      1 -> {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.onResetClicked()
        }
        }
      2 -> {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.onRemoveAllCookiesClicked()
        }
        }
      3 -> {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.onSetCookieClicked()
        }
        }
      4 -> {
        // localize variables for thread safety
        val viewModel = mViewModel
        if (viewModel != null) {
          viewModel.onRefreshCookieClicked()
        }
        }
    }
  }

  protected override fun executeBindings(): Unit {
    // The flags are copied and reset under the lock, so changes that arrive during this pass set
    // fresh bits for the next one instead of being lost.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = this.dirtyFlags
      this.dirtyFlags = 0
    }
        var observable: InAppBrowserDebugScreenViewModelObservable? = null
        var hasCookies: Boolean = false
        var cookieValue: String? = null
        var userAgent: String? = null
        var cookieUrl: String? = null
        val viewModel = this.mViewModel
        // Each mask is 0x40 | 0x2 | 0x1 plus one field bit. For example, a cookieUrl change sets
        // 0x10, which only the 0x53 test matches, so only cookieUrl is read and set.
        if ((dirtyFlags and 0x7fL) != 0L) {
            if (viewModel != null) {
                observable = viewModel.observable
            }
            // This re-registers the current observable as local field 0 so that its changes reach
            // onFieldChange; with null nothing is watched.
            updateRegistration(0, observable)
            // Without an observable the defaults stay false and null, so the checkbox is unchecked
            // and the text fields are cleared.
            if ((dirtyFlags and 0x4bL) != 0L && observable != null) {
                hasCookies = observable.hasCookies
            }
            if ((dirtyFlags and 0x63L) != 0L && observable != null) {
                cookieValue = observable.cookieValue
            }
            if ((dirtyFlags and 0x47L) != 0L && observable != null) {
                userAgent = observable.userAgent
            }
            if ((dirtyFlags and 0x53L) != 0L && observable != null) {
                cookieUrl = observable.cookieUrl
            }
        }
    // Listeners are attached only on a full rebind, which init triggers once through
    // invalidateAll.
    if ((dirtyFlags and 0x40L) != 0L) {
        userAgentButton.setOnClickListener(refreshCookieListener)
        resetUserAgentButton.setOnClickListener(resetListener)
        TextViewBindingAdapter.setTextWatcher(userAgentView, null, null, null, userAgentListener)
        TextViewBindingAdapter.setTextWatcher(cookieUrlView, null, null, null, cookieUrlListener)
        TextViewBindingAdapter.setTextWatcher(cookieValueView, null, null, null, cookieValueListener)
        resetCookiesButton.setOnClickListener(removeAllCookiesListener)
        cookieButton.setOnClickListener(setCookieListener)
    }
    if ((dirtyFlags and 0x4bL) != 0L) {
        CompoundButtonBindingAdapter.setChecked(cookieCheckBox, hasCookies)
    }
    if ((dirtyFlags and 0x47L) != 0L) {
      TextViewBindingAdapter.setText(this.userAgentView, userAgent)
    }
    if ((dirtyFlags and 0x53L) != 0L) {
      TextViewBindingAdapter.setText(this.cookieUrlView, cookieUrl)
    }
    if ((dirtyFlags and 0x63L) != 0L) {
      TextViewBindingAdapter.setText(this.cookieValueView, cookieValue)
    }
  }
    public companion object {
        /**
         * Maps layout ids of views that have no binding expressions to their slots 9 to 12 in the
         * bindings array, so mapBindings can find them.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
          sViewsWithIds!!.put(R.id.inappbrowser_title, 9)
          sViewsWithIds.put(R.id.inappbrowser_user_agent, 10)
          sViewsWithIds.put(R.id.cookieUrl, 11)
          sViewsWithIds.put(R.id.cookiesValue, 12)}
    }
}
