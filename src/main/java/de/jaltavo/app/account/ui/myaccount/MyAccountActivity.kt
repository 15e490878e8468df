/*
 * Runs the account screen: it injects its dependencies, binds the layout to MyAccountViewModel and
 * reacts to the view model's events. A dismiss event is passed to MyAccountEasterEgg. A refresh
 * event shows a tap-target prompt over the switch when biometrics can be used. A reset event opens
 * the logout dialog, and an account item event starts that item's activity after an optional
 * online check. Helper fragments are added only on first creation, and onInitialized runs last,
 * after every observer is registered.
 */
package de.jaltavo.app.account.ui.myaccount

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.observe
import androidx.activity.viewModels
import de.jaltavo.app.account.databinding.AccountMyAccountActivityBinding
import de.jaltavo.app.account.di.AccountComponent
import de.jaltavo.app.account.ui.logout.LogoutDialogFragment
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.network.ConnectivityChecker
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.helpinghand.PaybackCirclePromptBackground
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import javax.inject.Inject
import mx.payback.client.android.R
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class MyAccountActivity : BaseActivity() {

    companion object {
        const val EXTRA_FINGERPRINT_HELPING_HAND = "EXTRA_FINGERPRINT_HELPING_HAND"

        @JvmOverloads
        fun createIntent(context: Context, showFingerprintHelpingHand: Boolean = false): Intent = Intent(context, MyAccountActivity::class.java).apply {
            putExtra(EXTRA_FINGERPRINT_HELPING_HAND, showFingerprintHelpingHand)
        }
    }

    private val easterEggEnabled = true

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    @Inject
    lateinit var reloginHelperProvider: ReloginHelper

    @Inject
    lateinit var canUseBiometricsInteractor: CanUseBiometricsInteractor


    /**
     * The first access inflates the layout and sets it as the content view, so the binding must
     * not be read before onCreate.
     */
    private val binding: AccountMyAccountActivityBinding by lazy {
        DataBindingUtil
                .setContentView<AccountMyAccountActivityBinding>(this, R.layout.account_my_account_activity)
    }

    private val easterEgg by lazy { MyAccountEasterEgg(this, binding.rootLayout) }

    /**
     * This falls back to false when the activity was started without extras.
     */
    private val shouldShowFingerprintHelpingHand by lazy { intent?.extras?.getBoolean(EXTRA_FINGERPRINT_HELPING_HAND, false) ?: false }

    /**
     * The factory lambda runs only when viewModel is first read, which happens in onCreate after
     * injection.
     */
    private val viewModel: MyAccountViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(AccountComponent::class.java) as AccountComponent).activityInjector.inject(this)
        super.onCreate(savedInstanceState)

        viewModel.dismissEvent.observe(this) {
            easterEgg.onDismiss()
        }

        viewModel.refreshEvent.observe(this) {
            if (canUseBiometricsInteractor.canUseBiometrics()) {
                binding.switchToggle.let { switchToggle ->
                    switchToggle.postDelayed({
                        val offset = Rect()
                        switchToggle.getGlobalVisibleRect(offset)
                        val bounds = switchToggle.trackDrawable.copyBounds()
                        bounds.offsetTo(bounds.left + offset.left, bounds.top + offset.top)
                        val focalX = bounds.let { (it.right - it.left) / 2 + it.left }
                        val focalY = bounds.let { (it.bottom - it.top) / 2 + it.top }
                        val headline = getString(R.string.helping_hand_reauth_activation_hl_a)
                        val subline = getString(R.string.helping_hand_reauth_activation_sl_a)
                        MaterialTapTargetPrompt.Builder(this)
                            .setTarget(focalX.toFloat(), focalY.toFloat())
                            .setFocalColour(ContextCompat.getColor(this, android.R.color.transparent))
                            .setPrimaryText(headline)
                            .setSecondaryText(subline)
                            .setPromptBackground(PaybackCirclePromptBackground())
                            .setBackgroundColour(MediaSessionCompat.resolveColorAttr(this, R.attr.colorPrimary))
                            .show()
                    }, 500)
                }
            }
        }

        viewModel.resetEvent.observe(this) {
            // The tag lookup stops a second logout dialog from stacking when the event fires again
            // or the dialog survived recreation.
            if (supportFragmentManager.findFragmentByTag("LOGOUT_DIALOG") == null) {
                LogoutDialogFragment().show(supportFragmentManager, "LOGOUT_DIALOG")
            }
        }

        viewModel.accountItemEvent.observe(this) { item ->
            item?.also {
                if (it.isOnlineRequired) {
                    // blockingGet waits for the connectivity state before the code decides whether
                    // to open the item.
                    val offline = when (viewModel.getConnectivityInteractor().blockingGet()) {
                        is ConnectivityChecker.State.Online -> false
                        is ConnectivityChecker.State.Offline -> true
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (offline) {
                        snackbarManager.show(SnackbarEventFactory.createOfflineEvent(this))
                        // This exits only this observer lambda, so no activity is started while
                        // offline.
                        return@observe
                    }
                }
                startActivity(it.createIntent(this))
            }
        }

        // After recreation the fragment manager restores these helper fragments itself, so adding
        // them again would create duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
                add(reloginHelperProvider, ReloginHelper::class.java.canonicalName)
            }.commit()
        }

        binding.apply {
            // The label is needed because inside apply, this refers to the binding.
            setViewModel(this@MyAccountActivity.viewModel)
            setSupportActionBar(this.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        viewModel.onInitialized(shouldShowFingerprintHelpingHand)
    }

    override fun onResume() {
        super.onResume()
        // The current errorMessageRes is tracked again on every resume, not only on first
        // creation.
        viewModel.trackState(viewModel.errorMessageRes)
    }

    fun isEasterEggEnabled(): Boolean = easterEggEnabled
}
