/*
 * Hosts a card-selection screen made of a content area and a bottom sheet, each filled with its
 * own NavHostFragment once the view model emits a style config. Startup injects dependencies,
 * hands a WindowRestoreRunnable to WindowLockingManager on a fifteen-minute delay, raises
 * brightness to full and keeps the screen on. Every bottom-sheet state change is pushed into
 * BottomSheetViewModel. Sheet configs coming back from that view model are applied after their own
 * delay, and only the newest waiting config is kept. Back, Up and closeEvent all end in the same
 * finish path, and NFC foreground dispatch follows onResume and onPause.
 */
package de.jaltavo.app.cardselection.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.window.WindowRestoreRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.card.MaterialCardView
import de.jaltavo.app.cardselection.databinding.CardSelectionActivityBinding
import de.jaltavo.app.cardselection.di.CardSelectionComponent
import de.jaltavo.app.cardselection.helpers.WindowLockingManager
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.android.bottomsheet.BottomSheetViewModel
import de.jaltavo.core.android.bottomsheet.addStateChangedCallback
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.digitalcard.nfc.DigitalCardNfcManager
import de.jaltavo.core.navigator.CardSelectionIntentConfig
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 * This acts as the base container for the fragment navigation.
 */
class CardSelectionActivity : BaseActivity() {
  companion object {
    @JvmStatic
    fun addNavHost(activity: CardSelectionActivity, containerViewId: Int, navGraphId: Int) {
      // A graph id of zero or below skips that host and leaves its container empty. commitNow
      // attaches the host before this method returns.
      if (navGraphId > 0) {
        activity.supportFragmentManager.beginTransaction().apply {
          val navHost = NavHostFragment.create(navGraphId)
          replace(containerViewId, navHost)
        }.commitNow()
      }
    }
  }

  @Inject
  lateinit var reloginHelperProvider: Provider<ReloginHelper>
  @Inject
  lateinit var snackbarHelper: SnackbarHelper
  @Inject
  lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper
  @Inject
  lateinit var windowLockingManager: WindowLockingManager
  @Inject
  lateinit var navigator: Navigator
  @Inject
  lateinit var digitalCardNfcManager: DigitalCardNfcManager

  private val cardSelectionViewModel by viewModels<CardSelectionViewModel> { viewModelFactory }
  private val bottomSheetViewModel by viewModels<BottomSheetViewModel> { viewModelFactory }
  /**
   * The first access calls setContentView. Nothing reads binding before setSupportActionBar, so
   * the layout is inflated at that point.
   */
  private val binding by lazy {
    DataBindingUtil.setContentView<CardSelectionActivityBinding>(this, R.layout.card_selection_activity)
  }
  /**
   * Falls back to a default config when the launching intent has no such extra.
   */
  private val intentConfig: CardSelectionIntentConfig by lazy {
    intent.getParcelableExtra("cardSelectionIntentConfig")
      ?: CardSelectionIntentConfig()
  }

  /**
   * The first access, in onCreate, registers the callback that mirrors each sheet state into
   * stateEvent.
   */
  private val bottomSheetBehavior: BottomSheetBehavior<MaterialCardView> by lazy {
    BottomSheetBehavior.from(binding.cardView).apply {
      addStateChangedCallback { state ->
        bottomSheetViewModel.stateEvent.value = state
      }
    }
  }
  /**
   * A no-op starting value, so removeCallbacks has a target when the first config arrives.
   */
  private var pendingRunnable: Runnable = object : Runnable { override fun run() {} }
  private var windowUnlockRunnable: WindowRestoreRunnable? = null

  /**
   * An expanded sheet only collapses. Any other state, including hidden, closes the screen.
   */
  override fun onBackPressed() {
    if (bottomSheetBehavior.state == STATE_EXPANDED) {
      bottomSheetBehavior.state = STATE_COLLAPSED
    } else {
      cardSelectionViewModel.closeEvent.call()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the lateinit fields are set before anything reads
    // them.
    Injector.injectorMap.getValue(CardSelectionComponent::class.java).activityInjector.inject(this)
    super.onCreate(savedInstanceState)

    // Register the window locking manager as lifecycle observer
    lifecycle.addObserver(windowLockingManager)

    // Set the unlock runnable in the manager
    val unlockRunnable = WindowRestoreRunnable(windowLockingManager, this)
    windowLockingManager.unlockRunnable = unlockRunnable
    windowUnlockRunnable = unlockRunnable
    // 15 * 60 * 1000 = 900,000 ms. The runnable is also kept in windowUnlockRunnable so onDestroy
    // can cancel it.
    windowLockingManager.handler.postDelayed(unlockRunnable, 15 * 60 * 1000L)

    // Save the originalBrightness and increase the brightness
    windowLockingManager.layoutParams = window.attributes
    // The current brightness is saved before it is overwritten. 1f is the top of the
    // screenBrightness range.
    windowLockingManager.originalBrightness = windowLockingManager.layoutParams.screenBrightness
    windowLockingManager.layoutParams.screenBrightness = 1f
    window.attributes = windowLockingManager.layoutParams

    // Keep the screen on while the activity is alive
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // Runs only on a fresh start. After recreation the fragment manager restores these tagged
    // helpers, and adding them again would create duplicates.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().also { transaction ->
        transaction.add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
        transaction.add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
        transaction.add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
      }.commit()
    }

    setSupportActionBar(binding.topAppBar)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    window.statusBarColor = getColor(android.R.color.transparent)
    binding.viewModel = cardSelectionViewModel
    bottomSheetBehavior.apply {
      isHideable = true
      state = STATE_HIDDEN
    }

    // A value of -1 means the extra is absent. If only exit is present, the call becomes
    // overridePendingTransition(0, exit), so the missing side gets no animation.
    cardSelectionViewModel.closeEvent.observe(this) {
      finish()
      intent?.run {
        val enter = getIntExtra("android-support-navigation:ActivityNavigator:popEnterAnim", -1)
        val exit = getIntExtra("android-support-navigation:ActivityNavigator:popExitAnim", -1)
        if (enter != -1 || exit != -1) {
          @Suppress("DEPRECATION")
          overridePendingTransition(if (enter != -1) enter else 0, if (exit != -1) exit else 0)
        }
      }
    }
    cardSelectionViewModel.styleConfigEvent.observe(this) {
      it?.apply {
        addNavHost(this@CardSelectionActivity, R.id.nav_host_content_fragment, contentNavGraphId)
        addNavHost(this@CardSelectionActivity, R.id.nav_host_bottom_sheet, bottomSheetNavGraphId)
      }
    }
    val handler = Handler(Looper.getMainLooper())
    // A null config throws. Each new config cancels the one still waiting, so two configs that
    // arrive within the delay apply only the second.
    bottomSheetViewModel.configEvent.observe(this) { config ->
      checkNotNull(config)
      handler.removeCallbacks(pendingRunnable)
      pendingRunnable = Runnable {
        bottomSheetBehavior.apply {
          peekHeight = config.peekHeight.toPixelOffset()
          isDraggable = config.draggable
          isHideable = config.hideable
          state = config.state.value
        }
      }
      handler.postDelayed(pendingRunnable, config.delay)
    }
    bottomSheetViewModel.toggleEvent.observe(this) {
      // Collapsed becomes expanded, and every other state, including hidden or expanded, becomes
      // collapsed.
      bottomSheetBehavior.state = if (bottomSheetBehavior.state == STATE_COLLAPSED) STATE_EXPANDED else STATE_COLLAPSED
    }
    cardSelectionViewModel.navigateToPayRegistrationEvent.observe(this) {
      startActivity(navigator.createOptionalIntent(this))
    }

    cardSelectionViewModel.apply {
      // Called after every observer above is registered.
      onInitialized(
        deeplinkNavDirection = intentConfig.deeplinkNavDirection
      )
    }
  }

  override fun onPause() {
    super.onPause()
    // Dispatch changes only when the check returns exactly true.
    if (digitalCardNfcManager.isNfcEnabled() == true) {
      digitalCardNfcManager.disableForegroundDispatch(this)
    }
  }

  override fun onResume() {
    super.onResume()
    if (digitalCardNfcManager.isNfcEnabled() == true) {
      digitalCardNfcManager.enableForegroundDispatch(this)
    }
    cardSelectionViewModel.apply {
      // Throws IllegalStateException if cardSelectionConfig has no value when the screen resumes.
      trackerDelegate.trackAdjust(checkNotNull(cardSelectionConfig.value).adjustEvent).send()
    }
  }

  override fun onDestroy() {
    // Cancels the fifteen-minute runnable so it cannot run after the activity is gone.
    windowUnlockRunnable?.let { windowLockingManager.handler.removeCallbacks(it) }
    windowUnlockRunnable = null
    super.onDestroy()
  }

  /**
   * The toolbar Up arrow closes the screen through the same event as back, and returning true
   * marks Up as handled.
   */
  override fun onSupportNavigateUp(): Boolean {
    cardSelectionViewModel.closeEvent.call()
    return true
  }
}
