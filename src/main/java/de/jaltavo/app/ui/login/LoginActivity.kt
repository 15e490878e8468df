/*
 * Runs the login screen: it wires a LoginViewModel's events to navigation, snackbars, a progress
 * dialog, a date picker and SmartLockManager calls, and routes the user onward once login
 * finishes. On create it attaches the snackbar and progress helper fragments, binds the layout and
 * tries a SmartLockManager login; credentials that come back, from there or via onActivityResult,
 * go to viewModel.performLogin. A login success first passes through saveCredentials and then
 * rerouteAfterLogin, which either starts the requested follow-up screens or sets
 * RESULT_LOGIN_SUCCESSFUL, and finishes. A PollingRequired event detours through
 * TrustedDevicesActivity, whose result returns in onActivityResult. SmartLockManager subscriptions
 * started in onCreate and onActivityResult share the disposables container, which is cleared in
 * onDestroy.
 */
package de.jaltavo.app.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.android.AndroidInjection
import de.greenrobot.event.EventBus
import de.jaltavo.app.databinding.LoginMvvmActivityBinding
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.app.ui.login.mvvm.LoginViewModel
import de.jaltavo.app.ui.login.utils.LoginUtils
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.app.ui.login.welcometour.WelcomeTourPageAdapter
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.api.data.StandardAuthentication
import de.jaltavo.core.events.ReloadViewEvent
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * Contains the input fields to enter the login credentials.
 */
internal class LoginActivity : BaseActivity() {

    /**
     * Attached as a fragment in onCreate; shown before a SmartLockManager login from
     * onActivityResult and hidden once the smartLockCredentials event's deleteCredentials call
     * succeeds.
     */
    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    /**
     * Shows the outcome snackbars of the forgot-secret screen in onActivityResult.
     */
    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var loginUtils: LoginUtils

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var smartLockManager: SmartLockManager

    /**
     * Created lazily through viewModelFactory on first access, so it must not be read before
     * AndroidInjection.inject runs in onCreate.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    override fun isHomeAsUpEnabled() = true
    /**
     * Holds the SmartLockManager subscriptions from onCreate and onActivityResult so they can be
     * cancelled together in onDestroy.
     */
    private val disposables = CompositeDisposable()

    public override fun onDestroy() {
        // Clearing disposes pending subscriptions, so their callbacks cannot call
        // rerouteAfterLogin or touch views of a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    public override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        viewModel.trackLoginScreenOpened()

        // Runs on every resume; the returned stream is subscribed with no handlers and is not
        // added to disposables.
        smartLockManager.storeLogoutFlag(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe()

        // A sticky ReloadViewEvent is consumed once: the view model reloads and the event is
        // removed so the next resume does not reload again.
        val stickyEvent = EventBus.getDefault().getStickyEvent(ReloadViewEvent::class.java)
        if (stickyEvent != null) {
            viewModel.reload()
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    /**
     * Ends the login flow and always finishes the activity, whichever branch runs.
     */
    private fun rerouteAfterLogin() {
        val intent = intent.getParcelableExtra<Intent?>(REROUTE_AFTER_LOGIN_INTENT_KEY)

        if (intent != null) {
            val intentList: MutableList<Intent> = ArrayList()

            // Example: launched as the task root with a follow-up intent for some other screen,
            // the list becomes [main section, follow-up], so backing out of the follow-up lands on
            // the main section instead of leaving the app; if the follow-up already targets the
            // main section, it is started alone.
            if (isTaskRoot && intent.component != navigator.createMainSectionIntent(this, null).component) {
                intentList.add(navigator.createMainSectionIntent(this, null))
            }

            intentList.add(intent)

            startActivities(intentList.toTypedArray())
        } else {
            // Without a follow-up intent the caller learns of the login only through this result
            // code.
            setResult(RESULT_LOGIN_SUCCESSFUL)
        }

        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled forgot-secret screen shows nothing; any other result code that is neither
        // the offline code nor RESULT_OK shows nothing either.
        if (requestCode == REQUEST_CODE_FORGOT_SECRET && resultCode != RESULT_CANCELED) {
            if (resultCode == RESULT_FORGOT_SECRET_NO_OFFLINE) {
                val event = SnackbarEventFactory.createOfflineEvent(this)
                snackbarManager.show(event)
            }
            if (resultCode == Activity.RESULT_OK) {
                snackbarManager.show(ShowSnackbarEvent(SnackbarType.SUCCESS, getString(R.string.payback_forgot_secret_message_success)))
            }
        }

        if (requestCode == REQUEST_CODE_WELCOME_TOUR) {
            rerouteAfterLogin()
        } else if (requestCode == REQUEST_CODE_SMART_LOCK) {
            // Credentials from handleSmartLock trigger a login with the progress dialog shown; any
            // other result is ignored.
            disposables.add(
                smartLockManager.handleSmartLock(requestCode, resultCode, data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe { result ->
                        if (result is SmartLockManager.Result.SmartLockLoginCredentials) {
                            progressDialogMvvmHelper.showProgress(true)
                            viewModel.performLogin(true, result.username, result.secret)
                        }
                    },
            )
        }

        if (requestCode == REQUEST_CODE_PENDING_AUTHENTICATION) {
            if (resultCode == RESULT_AUTHENTICATION_SUCCESSFUL) {
                // A successful pending authentication must carry its StandardAuthentication extra;
                // checkNotNull throws IllegalStateException if it is missing.
                val authentication = checkNotNull(
                    data?.getParcelableExtra<StandardAuthentication>(RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA),
                )

                viewModel.onPendingAuthenticationReturned(authentication)
            } else {
                // Any other result code from the trusted-devices screen, including a cancel, ends
                // login with the failure code.
                setResult(RESULT_PENDING_AUTHENTICATION_FAILED)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The failure code is set before back is dispatched, so leaving by back reports
        // RESULT_PENDING_AUTHENTICATION_FAILED to a caller waiting for a result.
        setResult(RESULT_PENDING_AUTHENTICATION_FAILED)
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected helpers and the factory behind
        // viewModel are ready for everything below.
        AndroidInjection.inject(this)

        // Screenshots are not allowed on the login screen
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        super.onCreate(savedInstanceState)

        // Set view model events
        viewModel.loginSucceeded.observe(this, {
            // After a successful login the entered username and password go to saveCredentials; an
            // error or any result other than SmartLockDialogShown reroutes at once, while a shown
            // dialog only records tracking.
            disposables.add(
                smartLockManager
                    .saveCredentials(this, viewModel.observable.username.toString(), viewModel.observable.password.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { _ -> rerouteAfterLogin() },
                        onSuccess = { result ->
                            if (result !is SmartLockManager.Result.SmartLockDialogShown) {
                                rerouteAfterLogin()
                            } else {
                                viewModel.trackSmartLockSuccess()
                            }
                        },
                    ),
            )
        })

        viewModel.navigateToWelcomeTour.observe(this, {
            rerouteAfterLogin()
        })

        viewModel.smartLockCredentials.observe(this, { result ->
            if (result != null) {
                // The cast assumes this event only carries SmartLockLoginCredentials; any other
                // non-null type throws ClassCastException.
                val smartLockLoginCredentials = result as SmartLockManager.Result.SmartLockLoginCredentials
                disposables.add(
                    smartLockManager.deleteCredentials(smartLockLoginCredentials.username, this, smartLockLoginCredentials.secret)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onSuccess = { _ -> progressDialogMvvmHelper.hideProgress() },
                        ),
                )
            }
        })

        // The showError event opens the forgot-secret screen, whose result returns under
        // REQUEST_CODE_FORGOT_SECRET.
        viewModel.showError.observe(this, {
            loginUtils.openForgotSecret(this, REQUEST_CODE_FORGOT_SECRET)
        })

        viewModel.showDialog.observe(this, {
            showDatePicker()
        })

        viewModel.snackbarShown.observe(this, {
            loginUtils.openNewUserRegistration(this)
        })

        viewModel.secondaryActionEvent.observe(this, {
            loginUtils.openImprint(this)
        })

        // checkNotNull throws IllegalStateException on a null event; otherwise the trusted-devices
        // screen starts and its result comes back under REQUEST_CODE_PENDING_AUTHENTICATION.
        viewModel.pollingRequired.observe(this, { pollingRequiredEvent ->
            checkNotNull(pollingRequiredEvent as GetSecureAccessTokenInteractor.Result.PollingRequired?).also { pollingRequiredEvent ->
                startActivityForResult(
                    TrustedDevicesActivity.createIntent(
                        this,
                        TrustedDevicesActivity.Destination.PendingAuthentication(
                            pollingRequiredEvent.multifactorAuthentication,
                            pollingRequiredEvent.membershipIdentifier,
                        ),
                    ),
                    REQUEST_CODE_PENDING_AUTHENTICATION,
                )
            }
        })

        // Initialize snackbar helper
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The helpers are added as fragments tagged with their canonical class names, before the
        // content view is set.
        // Helpers restored with a recreated activity give way to the injected ones used below.
        supportFragmentManager.fragments.filter { it is SnackbarHelper || it is ProgressDialogMvvmHelper }.forEach { transaction.remove(it) }
        // Each helper is tagged with its canonical class name.
        transaction.add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
        transaction.add(progressDialogMvvmHelper, ProgressDialogMvvmHelper::class.java.canonicalName)
        // Committing now attaches both helpers synchronously before the content view is set, and
        // allowing state loss keeps the commit from throwing if state has already been saved.
        transaction.commitNowAllowingStateLoss()

        val binding = DataBindingUtil.setContentView<LoginMvvmActivityBinding>(this, R.layout.login_mvvm_activity)
        binding.viewModel = viewModel

        binding.viewPager.adapter = WelcomeTourPageAdapter(this)
        binding.dotsIndicator.setViewPager(binding.viewPager)

        // Runs on every global layout and compares the root height with the visible window frame;
        // example: root 2000 px and visible frame 1100 px give a difference of 900, above 2000 / 4
        // = 500, so the keyboard counts as visible, while a difference of 100 counts as closed.
        binding.linearLayout.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.linearLayout.getWindowVisibleDisplayFrame(r)
            val heightDiff = binding.linearLayout.rootView.height - (r.bottom - r.top)
            if (heightDiff > binding.linearLayout.rootView.height / 4) {
                // keyboard is opened
                viewModel.setKeyboardVisible(true)
            } else {
                // keyboard is closed
                viewModel.setKeyboardVisible(false)
            }
        }

        viewModel.loginRepository.omnitureViewId = R.string.adb_welcome_tour_login

        // Tries an automatic login on start; unlike the onActivityResult path, no progress dialog
        // is shown before performLogin here.
        disposables.add(
            smartLockManager
                .loginWithSmartLock(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { result ->
                        if (result is SmartLockManager.Result.SmartLockLoginCredentials) {
                            viewModel.performLogin(true, result.username, result.secret)
                        }
                    },
                ),
        )
    }

    private fun showDatePicker() {
        val builder = MaterialDatePicker.Builder.datePicker()
        val selectedDate = viewModel.observable.dateOfBirthMillis

        // Latest selectable date: the minimum age back from today, a year counted as 52 weeks
        val maxDate = System.currentTimeMillis() - resources.getInteger(R.integer.min_age_payback) * 31449600000L
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setEnd(maxDate)
        constraintsBuilder.setOpenAt(maxDate)
        // A previously chosen date overrides the opening month set from maxDate and is
        // preselected.
        if (selectedDate != null) {
            constraintsBuilder.setOpenAt(selectedDate)
            builder.setSelection(selectedDate)
        }
        builder.setCalendarConstraints(constraintsBuilder.build())

        val picker = builder.build()
        // The chosen millis are stored on the observable, and three bound property ids are
        // notified so the views bound to them refresh.
        picker.addOnPositiveButtonClickListener { selection ->
            val observable = viewModel.observable
            observable.dateOfBirthMillis = selection
            observable.notifyPropertyChanged(26)
            observable.notifyPropertyChanged(28)
            observable.notifyPropertyChanged(121)
        }
        // Shown through the activity's fragment manager, tagged with the picker's own toString
        // value.
        picker.show(supportFragmentManager, picker.toString())
    }

    companion object {
        /** When starting the `LoginActivity` activity for a result, the result code is set to this value when the login was successful. */
        const val RESULT_LOGIN_SUCCESSFUL = 97321

        private const val REROUTE_AFTER_LOGIN_INTENT_KEY = "REROUTE_AFTER_LOGIN_INTENT_KEY"
        private const val RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA = "RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA"
        /**
         * RESULT_FORGOT_SECRET_NO_OFFLINE has the same value as REQUEST_CODE_FORGOT_SECRET; in
         * onActivityResult the first is compared only against resultCode and the second only
         * against requestCode.
         */
        private const val REQUEST_CODE_FORGOT_SECRET = 1000
        private const val RESULT_FORGOT_SECRET_NO_OFFLINE = 1000
        private const val REQUEST_CODE_WELCOME_TOUR = 7835
        private const val REQUEST_CODE_SMART_LOCK = 1357
        private const val REQUEST_CODE_PENDING_AUTHENTICATION = 1010
        private const val RESULT_AUTHENTICATION_SUCCESSFUL = 1005
        private const val RESULT_PENDING_AUTHENTICATION_FAILED = 6540

        /** The login screen; after a successful login it starts [rerouteIntent], if given. */
        fun createIntent(context: Context, rerouteIntent: Intent?): Intent =
            Intent(context, LoginActivity::class.java).putExtra(REROUTE_AFTER_LOGIN_INTENT_KEY, rerouteIntent)
    }
}
