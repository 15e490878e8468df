/*
 * Hosts a login screen whose mask view, button text and link rows depend on the LoginMode read
 * from the fragment arguments: first-time login, login or relogin. onCreateView builds the mask
 * and links the login button's validations to the mask and the captcha view. It also attaches
 * click and switch listeners that are each given this fragment. Those listeners, and the
 * SmartLock, biometric and trusted-device results, call back into login, onLoginSuccess,
 * onLoginError and the other public methods here. Login work runs as RxJava chains on the io
 * scheduler, and the results are delivered on the main thread. The outcome is reported to the host
 * activity as a result code, after which the activity is finished.
 */
package de.jaltavo.app.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.CallSuper
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.android.support.AndroidSupportInjection
import de.greenrobot.event.EventBus
import app.tracking.AppHelpers
import de.jaltavo.app.tracking.adjust.AdjustEventType
import de.jaltavo.app.trusteddevices.interactor.GetSecureAccessTokenInteractor
import de.jaltavo.app.trusteddevices.interactor.SecureRefreshAuthenticateInteractor
import de.jaltavo.app.trusteddevices.ui.TrustedDevicesActivity
import de.jaltavo.app.ui.forgotsecret.ForgotSecretLegacyActivity
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.app.ui.login.utils.SmartLockManager
import de.jaltavo.core.api.data.StandardAuthentication
import de.jaltavo.core.biometrics.BiometricsPromptViewManager
import de.jaltavo.core.biometrics.BiometricsPromptViewManager.DecryptedValueEmptyException
import de.jaltavo.core.biometrics.BiometricsPromptViewManager.PromptConfig
import de.jaltavo.core.biometrics.PaybackBiometricsManager.BiometricFeature
import de.jaltavo.core.biometrics.PaybackBiometricsManager.ResultBiometric
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.biometrics.interactor.InitCipherInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricFeatureEnabledInteractor
import de.jaltavo.core.biometrics.interactor.IsBiometricPersistenceKeyEmptyInteractor
import de.jaltavo.core.biometrics.interactor.RemoveBiometricPersistenceKeyInteractor
import de.jaltavo.core.biometrics.interactor.SetBiometricStateEnabledInteractor
import de.jaltavo.core.common.internal.data.errors.PaybackError
import de.jaltavo.core.common.internal.data.errors.PaybackError.PaybackErrorCodes
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.events.ReloadViewEvent
import de.jaltavo.core.reactive.SecureLoginException
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.reactive.commands.ErrorCommand
import de.jaltavo.core.relogin.LoginMode
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder
import de.jaltavo.core.tracking.adjust.AdjustTracker
import de.jaltavo.core.ui.BaseLegacyFragmentCore
import de.jaltavo.core.ui.progressdialog.HideProgressDialogEvent
import de.jaltavo.core.ui.progressdialog.ShowProgressDialogEvent
import de.jaltavo.core.ui.snackbar.SnackbarEventFactory
import de.jaltavo.core.ui.snackbar.SnackbarManager
import de.jaltavo.core.ui.snackbar.events.ShowSnackbarEvent
import de.jaltavo.core.ui.snackbar.events.SnackbarType
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.networking.NetworkUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.UrlDispatcher
import app.login.legacy.BiometricReloginCheckedListener
import app.login.legacy.LoginBiometricResultHandler
import app.login.legacy.LoginClickListener
import app.login.legacy.LoginClickListener2
import app.login.legacy.LoginConfirmedRunnable
import app.login.legacy.LoginDisposeConsumer
import app.login.legacy.LoginErrorConsumer
import app.login.legacy.LoginHelpClickListener
import app.login.legacy.LoginResultConsumer
import app.login.legacy.LoginRetryClickListener
import app.login.legacy.RetryClickListener
import app.login.legacy.LoginSubscribeProgressConsumerAlt
import app.login.legacy.LoginUpgradeClickListener
import app.login.legacy.LogoutClickListener
import app.login.legacy.LogoutDoneConsumer
import app.login.legacy.ProgressRetryAction
import app.login.legacy.SecureAuthenticationFunction
import app.login.legacy.SmartLockCredentialsConsumer
import app.login.legacy.SmartLockFailedConsumer
import app.login.legacy.SmartLockLoginConsumer
import app.login.legacy.SmartLockLoginFunction
import app.login.legacy.CaptchaLoadConsumer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import mx.payback.client.android.R
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.inject.Inject
import javax.inject.Provider

/**
 * Open so it can be subclassed. The lateinit views are assigned in onCreateView, so any method
 * that touches loginMask, loginButton or captchaView must only run after that point.
 */
open class LoginLegacyFragment : BaseLegacyFragmentCore() {

    /* Dependencies */
    @Inject
    lateinit var setBiometricStateEnabledInteractor: SetBiometricStateEnabledInteractor

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var getSecureAccessTokenInteractor: GetSecureAccessTokenInteractor

    @Inject
    lateinit var secureRefreshAuthenticateInteractor: SecureRefreshAuthenticateInteractor

    /**
     * Assigned in onCreateView to one of three mask views chosen by login mode. onLoginError,
     * authenticateWithSmartLock and openForgotSecret later read alias and secret from it.
     */
    lateinit var loginMask: ILoginMask

    /**
     * Public because LoginFailedCommand re-enables its validation. Its validations list gets the
     * mask and the captcha view, and each of them is also told the button is its dependant.
     */
    lateinit var loginButton: LoginButtonWidget

    /**
     * Hidden or shown by its own layout until refreshCaptcha sets it VISIBLE. Its refresh control
     * gets a LoginRetryClickListener in onCreateView.
     */
    lateinit var captchaView: LoginCaptchaView

    /**
     * Feature key passed to the biometric interactors in onResume and to
     * removeBiometricPersistenceKey in openTrustedDevices.
     */
    val biometricFeature = BiometricFeature.PAYBACK_RELOGIN_FEATURE

    /**
     * Holds the SmartLock subscriptions made in onCreateView and onActivityResult and is cleared
     * in onDestroy. The other chains here are handed to addDisposable instead.
     */
    val disposables = CompositeDisposable()

    /**
     * Filled from the CUSTOMER_NUMBER argument in onCreate and stays null when that key is absent.
     * It is shown as the card number only in first-time login mode.
     */
    var customerNumber: String? = null

    @Inject
    lateinit var restApi: RestApiCore

    @Inject
    lateinit var transformers: Transformers

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var errorCommandProvider: Provider<ErrorCommand>

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var loginRepository: LoginLegacyRepository

    @Inject
    lateinit var snackbarManager: SnackbarManager

    @Inject
    lateinit var urlDispatcher: UrlDispatcher

    @Inject
    lateinit var resourceHelper: ResourceHelper

    @Inject
    lateinit var smartLockManager: SmartLockManager

    @Inject
    lateinit var biometricsPromptViewManager: BiometricsPromptViewManager

    @Inject
    lateinit var canUseBiometrics: CanUseBiometricsInteractor

    @Inject
    lateinit var isBiometricFeatureEnabled: IsBiometricFeatureEnabledInteractor

    @Inject
    lateinit var isBiometricPersistenceKeyEmpty: IsBiometricPersistenceKeyEmptyInteractor

    @Inject
    lateinit var initCipher: InitCipherInteractor

    @Inject
    lateinit var removeBiometricPersistenceKey: RemoveBiometricPersistenceKeyInteractor
    /* Dependencies - END */


    /*
    * Getters / Setters
    * */
    override fun getOmnitureViewId() = R.string.adb_login_pw_ftu

    /**
     * Reads the mode code stored under LoginMode's simple class name. The fallback to
     * LoginMode.LOGIN applies when the fragment has no arguments or fromCode yields null. A
     * missing key makes Bundle.getInt return 0, and that 0 is still passed to fromCode.
     */
    fun getLoginMode() = arguments?.getInt(LoginMode::class.java.simpleName)
        ?.let { code -> LoginMode.fromCode(code) }
        ?: LoginMode.LOGIN
    /*
    * Getters / Setters - END
    * */


    /*
    * Overrides of superclasses
    * */
    @CallSuper
    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach runs, so every @Inject dependency is available
        // from attach onward.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The containsKey check leaves customerNumber null instead of reading a missing key.
        if (arguments?.containsKey("CUSTOMER_NUMBER") == true) {
            customerNumber = arguments?.getString("CUSTOMER_NUMBER")
        }
    }

    @Nullable
    override fun onCreateView(@NonNull inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment returns the view and the framework adds it to
        // the container.
        val rootView = inflater.inflate(R.layout.fragment_login, container, false)

        // The when is an expression covering the three modes, so loginMask is always assigned.
        // Each mask gets the shared R.id.login_mask id and MATCH_PARENT by WRAP_CONTENT params
        // before it is added to the injection point.
        loginMask = when (getLoginMode()) {
            LoginMode.FIRST_TIME_LOGIN -> {
                FirstTimeLoginPasswordMaskView(requireContext(), null).also {
                    it.id = R.id.login_mask
                    it.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    rootView.findViewById<ViewGroup>(R.id.login_mask_injection_point).addView(it)
                }
            }
            LoginMode.LOGIN -> {
                LoginMaskView(requireContext(), null).also { loginView ->
                    loginView.id = R.id.login_mask
                    loginView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    rootView.findViewById<ViewGroup>(R.id.login_mask_injection_point).addView(loginView)
                }
            }
            LoginMode.RELOGIN -> {
                ReloginMaskView(requireContext(), null).also { reloginView ->
                    reloginView.id = R.id.login_mask
                    reloginView.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    rootView.findViewById<ViewGroup>(R.id.login_mask_injection_point).addView(reloginView)
                }
            }
        }

        // The button starts disabled. After that, its enabled state is driven by the validations
        // it collects: the mask here and the captcha view further down.
        loginButton = rootView.findViewById(R.id.login_btn)
        loginButton.setButtonEnabled(false)
        // Links both ways: the mask gets the button as its dependant, and the button lists the
        // mask among the validations it checks.
        loginMask.setValidationDependant(loginButton)
        loginButton.validations.add(loginMask)
        // Every listener wired below receives this fragment and calls back into its public
        // methods.
        loginButton.setButtonOnClickListener(LoginClickListener2(this@LoginLegacyFragment))
        rootView.findViewById<View>(R.id.login_forgot_pw).setOnClickListener(RetryClickListener(this@LoginLegacyFragment))
        rootView.findViewById<View>(R.id.relogin_forgot_pw).setOnClickListener(LoginClickListener(this@LoginLegacyFragment))
        rootView.findViewById<View>(R.id.login_upgrade_process).setOnClickListener(LoginUpgradeClickListener(this@LoginLegacyFragment))

        // The switch is hidden when biometrics can't be used or the relogin feature is already
        // enabled. It is checked only when both conditions hold, so a visible switch always starts
        // unchecked. For example, with usable biometrics and the feature off, the switch is
        // visible and unchecked.
        val fingerprintSwitch = rootView.findViewById<SwitchMaterial>(R.id.fingerprintAuthSwitch)
        if (!canUseBiometrics.canUseBiometrics() || isBiometricFeatureEnabled.isFeatureEnabled(BiometricFeature.PAYBACK_RELOGIN_FEATURE)) {
            fingerprintSwitch.visibility = GONE
        }
        fingerprintSwitch.isChecked = canUseBiometrics.canUseBiometrics() && isBiometricFeatureEnabled.isFeatureEnabled(BiometricFeature.PAYBACK_RELOGIN_FEATURE)
        fingerprintSwitch.setOnCheckedChangeListener(BiometricReloginCheckedListener(this@LoginLegacyFragment))

        rootView.findViewById<View>(R.id.relogin_change_user).setOnClickListener(LogoutClickListener(this@LoginLegacyFragment))
        rootView.findViewById<View>(R.id.btnLoginHelp).setOnClickListener(LoginHelpClickListener(this@LoginLegacyFragment))

        // The captcha view is wired like the mask, so an invalid captcha also keeps the button's
        // validation from passing.
        captchaView = rootView.findViewById(R.id.login_captcha)
        captchaView.findViewById<View>(R.id.captcha_refresh).setOnClickListener(LoginRetryClickListener(this@LoginLegacyFragment))
        captchaView.setValidationDependant(loginButton)
        loginButton.validations.add(captchaView)

        // prefill user card number
        if (getLoginMode() == LoginMode.FIRST_TIME_LOGIN) {
            // The cast holds because the when above created a FirstTimeLoginPasswordMaskView for
            // this mode. A null customerNumber is still formatted into the label and stored as its
            // tag.
            val cardNumberView = (loginMask as FirstTimeLoginPasswordMaskView).cardNumberLabel
            val cardNumber = customerNumber
            cardNumberView.text = cardNumberView.context.getString(R.string.reauthenticate_txt_password_cardnumber, cardNumber)
            cardNumberView.tag = cardNumber
        }
        // loginLinksLayout holds the relogin_links view and reloginLinksLayout holds login_links.
        // As a result, both login modes show login_links, and relogin mode shows relogin_links.
        val loginLinksLayout = rootView.findViewById<View>(R.id.relogin_links)
        val reloginLinksLayout = rootView.findViewById<View>(R.id.login_links)
        when (getLoginMode()) {
            LoginMode.FIRST_TIME_LOGIN,
            LoginMode.LOGIN -> {
                loginLinksLayout.visibility = GONE
                reloginLinksLayout.visibility = VISIBLE
            }
            LoginMode.RELOGIN -> {
                // Only relogin mode changes the button text, to the general "next" label.
                loginButton.setButtonText(getString(R.string.general_btn_next))
                loginLinksLayout.visibility = VISIBLE
                reloginLinksLayout.visibility = GONE
            }
        }

        // SmartLock sign-in is tried only in plain LOGIN mode, and only once the first-login
        // preference key exists. The result goes to SmartLockLoginConsumer, and errors go to
        // Functions.ON_ERROR_MISSING.
        if (getLoginMode() == LoginMode.LOGIN && sharedPrefManager.preferences.contains(AppConfigKeys.PAYBACK_FIRST_LOGIN.name)) {
            disposables.add(
                smartLockManager.loginWithSmartLock(requireActivity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SmartLockLoginConsumer(this), Functions.ON_ERROR_MISSING)
            )
        }
        return rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request 1000 comes from openForgotSecret. A result code of 1000 shows the offline
        // snackbar, RESULT_OK shows the success snackbar, and a cancel shows nothing.
        if (requestCode == 1000 && resultCode != Activity.RESULT_CANCELED) {
            if (resultCode == 1000) {
                snackbarManager.show(SnackbarEventFactory.createOfflineEvent(requireContext()))
            }
            if (resultCode == Activity.RESULT_OK) {
                snackbarManager.show(
                    ShowSnackbarEvent(
                        SnackbarType.SUCCESS, getString(
                            R.string.payback_forgot_secret_message_success
                        )
                    )
                )
            }
        }

        // Request 7835 is tracked as a SmartLock success and then finishes exactly like a normal
        // login through onLoginSuccess.
        if (requestCode == 7835) {
            val builder = ActionTrackingRequestBuilder(R.string.adb_smart_lock_success, mTrackerDelegate)
            builder.setPageNameId(omnitureViewId)
            builder.send()
            onLoginSuccess()
        } else if (requestCode == 1357) {
            disposables.add(
                smartLockManager.handleSmartLock(requestCode, resultCode, data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(SmartLockLoginConsumer(this), Functions.ON_ERROR_MISSING)
            )
        }

        // Result 1005 must carry a StandardAuthentication extra, which completes login through
        // authenticateWithSmartLock. Any other result finishes the host activity with 6541 in
        // relogin mode or 6540 otherwise.
        if (requestCode == TRUSTED_DEVICES_REQUEST_CODE) {
            if (resultCode == 1005) {
                addDisposable(
                    authenticateWithSmartLock(data!!.getParcelableExtra<StandardAuthentication>("RESULT_SUCCESSFUL_AUTHENTICATION_EXTRA"))
                        .subscribe(
                            SmartLockCredentialsConsumer(this@LoginLegacyFragment),
                            ::onLoginError
                        )
                )
            } else {
                if (getLoginMode() == LoginMode.RELOGIN) {
                    activity!!.setResult(6541)
                } else {
                    activity!!.setResult(6540)
                }
                activity!!.finish()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // The tracking view id is pushed to the repository on every resume, before the relogin
        // call below can use it.
        loginRepository.omnitureViewId = omnitureViewId

        // A sticky ReloadViewEvent triggers a relogin with the stored user's alias and token. The
        // event is removed first, so one event leads to one relogin.
        EventBus.getDefault().getStickyEvent(ReloadViewEvent::class.java)?.let {
            EventBus.getDefault().removeStickyEvent(ReloadViewEvent::class.java)
            val user = userManager.orCreateUser
            addDisposable(loginRepository.reloginUser(
                getLoginMode(),
                user.alias,
                user.token,
                null)
                .subscribe(
                    { onLoginSuccess() },
                    ::onLoginError
                )
            )
        }
        // The prompt is shown only when biometrics are usable, the relogin feature is on and a
        // persisted key exists. If initCipher returns anything other than ResultBiometric.Success,
        // nothing is shown.
        if (canUseBiometrics.canUseBiometrics() && isBiometricFeatureEnabled.isFeatureEnabled(biometricFeature) && !isBiometricPersistenceKeyEmpty.invoke(biometricFeature)) {
            (initCipher.initCipher(Cipher.DECRYPT_MODE) as? ResultBiometric.Success<*>)?.let { unwrapped ->
                val promptInfo = biometricsPromptViewManager.createPromptInfo(PromptConfig(
                    title = R.string.android_fingerprint_dialog_headline,
                    subtitle = R.string.android_fingerprint_dialog_hint,
                    cancelText = R.string.touchid_btn_cancel)
                )
                // Authentication results go to LoginBiometricResultHandler, and failures go to
                // showFingerprintError.
                val callback = biometricsPromptViewManager.initBiometricCallback(
                    biometricFeature,
                    LoginBiometricResultHandler(this@LoginLegacyFragment),
                    ::showFingerprintError
                )
                // The decrypting Cipher is wrapped in a CryptoObject, so a successful biometric
                // check authorizes that cipher for use. The callback runs on the main executor.
                BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback)
                    .authenticate(promptInfo, BiometricPrompt.CryptoObject(unwrapped.value as Cipher))
            }
        }

        // Validation is re-enabled on every resume and the button is re-evaluated against the
        // current mask and captcha state.
        loginButton.setValidationEnabled(true)
        loginButton.onChanged()
        EventBus.getDefault().getStickyEvent(ReloadViewEvent::class.java)?.let {
            loginButton.performClick()
            EventBus.getDefault().removeStickyEvent(it)
        }

        // Sets the SmartLock logout flag on the io scheduler on each resume. The returned
        // Disposable is not kept.
        smartLockManager.storeLogoutFlag(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // CompositeDisposable.clear disposes every held subscription and leaves the container
        // usable.
        disposables.clear()
    }
    /*
    * Overrides of superclasses - END
    * */


    /*
    * Event dispatchers
    * */
    //EventBus Subscriber
    fun onEvent(event: ReloadViewEvent?) {
        // greenrobot EventBus delivers ReloadViewEvent to this onEvent method, and each delivery
        // clicks the login button.
        loginButton.performClick()
    }
    /*
    * Event dispatchers - END
    * */


    /*
    * Methods
    * */
    fun showFingerprintError(error: Throwable) {
        // The progress dialog is hidden before any early return, so a cancelled prompt still
        // clears it.
        EventBus.getDefault().post(HideProgressDialogEvent())
        var errorMessage = getString(R.string.android_fingerprint_error_general)

        // A PaybackError or an empty decrypted value switches to the "invalidated" message. A
        // PaybackError carrying the cancel code then returns without showing any snackbar.
        if (error is PaybackError || error is DecryptedValueEmptyException) {
            errorMessage = getString(R.string.android_fingerprint_error_invalidated)
        }
        if (error is PaybackError && error.code == PaybackErrorCodes.FINGERPRINT_AUTH_CANCELED_ERROR.paybackErrorCode) {
            return
        }

        snackbarManager.show(ShowSnackbarEvent(SnackbarType.ERROR, errorMessage))
    }

    fun onLoginError(error: Throwable?) {
        Timber.e(error, "Error in login invoke")
        // For a SecureLoginException with a non-blank stored token, the server logout is given a
        // 3-second timeout. Its errors go to a separate ErrorCommand that has the tracking view id
        // set.
        if (error is SecureLoginException) {
            Timber.e("Missing secure login for the user")
            val user = userManager.orCreateUser
            if (!StringUtils.isNullOrBlank(user.token)) {
                val logoutSingle = restApi.logoutUser(user.token)
                    .timeout(3, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformers.applyErrorOperators())
                    .doOnSubscribe(LoginDisposeConsumer(this@LoginLegacyFragment))
                val command = errorCommandProvider.get()
                command.setOmnitureViewId(omnitureViewId)
                val logoutTimeout = logoutSingle.subscribe(
                    LogoutDoneConsumer.instance,
                    command
                )
                addDisposable(logoutTimeout)
            }
        }
        // The steps from here on run for every error, including null: the dialog is hidden,
        // validation is re-enabled, the error is reported and the SmartLock credentials are
        // deleted.
        AppHelpers.hideProgressDialog(EventBus.getDefault())
        loginButton.setValidationEnabled(true)

        val command = errorCommandProvider.get()
        command.setOmnitureViewId(omnitureViewId)
        // Reporting is switched off for this command, and a null error skips accept entirely.
        command.reportEnabled = false
        error?.let { command.accept(it) }

        // The credentials currently typed in the mask are removed from SmartLock. Both observing
        // and subscribing happen on io, and errors go to LoginErrorConsumer.
        val alias = loginMask.alias
        val secret = loginMask.secret
        addDisposable(
            smartLockManager.deleteCredentials(alias, requireActivity(), secret)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    SmartLockFailedConsumer.instance,
                    LoginErrorConsumer(this)
                )
        )
    }


    /**
     * Builds a cold Single, so nothing runs until the caller subscribes, as onActivityResult does
     * for trusted-device result 1005.
     */
    fun authenticateWithSmartLock(authentication: StandardAuthentication?): Single<SmartLockManager.Result> {
        val alias = loginMask.alias
        val secret = loginMask.secret

        // With a non-blank alias, the credentials are saved first, and any save error becomes
        // Finished so that login still goes on. A blank alias skips saving.
        val single = if (!StringUtils.isNullOrBlank(alias)) {
            smartLockManager.saveCredentials(requireActivity(), alias, secret)
                .observeOn(Schedulers.io())
                .onErrorReturnItem(SmartLockManager.Result.Finished)
        } else {
            Single.just(SmartLockManager.Result.Finished)
        }

        // SmartLockLoginFunction receives the same alias and authentication. doOnSubscribe and
        // doFinally bracket the whole chain, so the progress consumer runs on subscribe and
        // ProgressRetryAction runs once on success, error or dispose.
        return single
            .flatMap(SmartLockLoginFunction(this, alias, authentication))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(LoginSubscribeProgressConsumerAlt(this))
            .doFinally(ProgressRetryAction(this))
    }

    /**
     * Writes LOGIN_COMPLETED to preferences and sends the Adjust LOGIN event even when the
     * fragment has no activity. The result code and finish steps need an attached activity.
     */
    fun onLoginSuccess() {
        // Passing true hides the progress dialog and re-enables button validation.
        showProgress(true)
        sharedPrefManager.putString(AppConfigKeys.LOGIN_COMPLETED.name, "logged in succesfully")
        mTrackerDelegate.trackAdjust(AdjustEventType.LOGIN).send()
        activity?.let { activity ->
            // pass back the result matching the login mode
            if (getLoginMode() == LoginMode.RELOGIN) {
                // In relogin mode, LoginConfirmedRunnable is posted with a 100 ms delay before the
                // result 97322 is set. Other modes return 97321 with no posted runnable.
                postDelayed(LoginConfirmedRunnable.instance, 100)
                activity.setResult(97322)
            } else {
                activity.setResult(97321)
            }
            activity.finish()
        }
    }

    /**
     * alias and secret are required to be non-null. The secureAuthenticate result goes through
     * resultValueOrError and then SecureAuthenticationFunction. Success reaches
     * LoginResultConsumer and errors reach onLoginError.
     */
    fun login(alias: String?, secret: String?, captchaAccessKey: String?, captchaAnswer: String?) {
        addDisposable(
            MediaSessionCompat.resultValueOrError(loginRepository.secureAuthenticate(alias!!, secret!!, captchaAccessKey, captchaAnswer))
                .flatMap(SecureAuthenticationFunction(this, alias, secret))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    LoginResultConsumer(this),
                    ::onLoginError
                )
        )
    }

    fun openForgotSecret() {
        val activity = getActivity()
        // The current mask alias is passed on as CUSTOMER_NUMBER, the same key onCreate reads.
        // Request code 1000 is matched in onActivityResult to show the snackbars.
        val customerNumber = loginMask.alias
        val forgotSecretIntent = Intent(activity, ForgotSecretLegacyActivity::class.java)
        forgotSecretIntent.putExtra("CUSTOMER_NUMBER", customerNumber)
        startActivityForResult(forgotSecretIntent, 1000)
    }

    fun refreshCaptcha() {
        // The captcha view is made visible before the request, so it shows even while loading.
        captchaView.visibility = VISIBLE

        // Captcha data goes to CaptchaLoadConsumer. Failures share onLoginError, which also
        // re-enables the button and deletes the SmartLock credentials.
        addDisposable(
            restApi.createCaptcha()
                .compose(transformers.applyErrorOperators())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CaptchaLoadConsumer(this), ::onLoginError)
        )
    }

    /**
     * true hides the dialog and enables validation. false posts ShowProgressDialogEvent(false) and
     * disables validation, so the button state follows the flag passed in.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            AppHelpers.hideProgressDialog(EventBus.getDefault())
        } else {
            EventBus.getDefault().post(ShowProgressDialogEvent(false))
        }
        loginButton.setValidationEnabled(show)
    }

    /**
     * The persisted biometric key is removed before the trusted-devices flow starts. The outcome
     * returns in onActivityResult under TRUSTED_DEVICES_REQUEST_CODE.
     */
    fun openTrustedDevices(required: GetSecureAccessTokenInteractor.Result.PollingRequired) {
        removeBiometricPersistenceKey.invoke(biometricFeature)
        startActivityForResult(
            TrustedDevicesActivity.createIntent(
                requireContext(),
                TrustedDevicesActivity.Destination.PendingAuthentication(required.multifactorAuthentication, required.membershipIdentifier)
            ),
            TRUSTED_DEVICES_REQUEST_CODE)
    }
    /*
    * Methods - END
    * */


    companion object {
        /**
         * Matched in onActivityResult: result 1005 continues login, and any other result finishes
         * the host activity.
         */
        const val TRUSTED_DEVICES_REQUEST_CODE = 1010
    }
}
