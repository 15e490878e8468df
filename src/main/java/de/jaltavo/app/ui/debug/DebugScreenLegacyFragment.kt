/*
 * Builds a developer screen that shows build, device, user, push, Firebase, campaign, biometric
 * and offline-coupon details, and wires its buttons, spinners and switches to listener objects
 * that receive this fragment. Injection runs in onAttach, so the injected fields are ready before
 * onCreateView. onCreateView then inflates the layout, binds the lateinit view fields, fills them
 * from injected managers and shared preferences, and starts several loads that run on the io
 * scheduler and deliver on the main thread. The environment name and WorkManager queries block the
 * calling thread instead. Subscriptions in viewDisposables are cleared in onDestroyView, while
 * others are handed to the base class through addDisposable.
 */
package de.jaltavo.app.ui.debug

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.work.WorkManager

import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.GsonBuilder

import dagger.android.support.AndroidSupportInjection

import de.jaltavo.app.data.persistence.cache.InvalidateCacheInteractor
import de.jaltavo.app.data.usercontext.UserContext
import de.jaltavo.app.data.usercontext.UserContextManager
import de.jaltavo.app.database.AppDatabase
import de.jaltavo.app.push.paceconnection.PushTokenManager
import de.jaltavo.app.tracking.realtime.RealTimeTrackingDelegator
import de.jaltavo.app.ui.feed.greeting.GreetingHelper
import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.app.ui.feed.helpinghands.PartnerContextHelpingHandCoordinator
import de.jaltavo.app.ui.feed.interactors.ResetGoUnlimitedDateInteractor
import de.jaltavo.app.ui.widget.TextExpandableView
import de.jaltavo.core.api.RestApiErrorHandler
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.biometrics.interactor.CanUseBiometricsInteractor
import de.jaltavo.core.cache.NetworkCache
import de.jaltavo.core.common.internal.interfaces.AppConfigKeys
import de.jaltavo.core.common.internal.util.StringUtils
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import de.jaltavo.core.environment.EnvironmentProvider
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor
import de.jaltavo.core.kotlin.ext.truncate
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.service.PaybackServiceManager
import de.jaltavo.core.tracking.campaigns.AffiliateTracking
import de.jaltavo.core.ui.BaseLegacyFragmentCore
import de.jaltavo.core.user.User
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.CardUtils
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.ShoppingContextHelper
import de.jaltavo.coupon.ui.locationpermission.LocationPermissionConfigConverter
import de.jaltavo.coupon.ui.locationpermission.OfflineCouponActivation

import app.main.ui.debug.events.BottomNaviStepCountClickListener
import app.ui.debug.events.ClearDatabaseAction
import app.ui.debug.events.CounterXTextConsumer
import app.ui.debug.events.CounterZTextConsumer
import app.ui.debug.events.DebugCacheInvalidateListener
import app.ui.debug.events.DebugCopyUrlClickListener
import app.ui.debug.events.DebugDeeplinkClickListener
import app.ui.debug.events.DebugEditTextSetter
import app.ui.debug.events.DebugErrorLogConsumer
import app.ui.debug.events.DebugHelpingHandsTriggerListener
import app.ui.debug.events.DebugFirebaseResetListener
import app.ui.debug.events.DebugFirstTimeUsageListener
import app.ui.debug.events.DebugFlagCheckedListener
import app.ui.debug.events.DebugGoUnlimitedDateResetListener
import app.ui.debug.events.DebugInvalidateTokenClickListener
import app.ui.debug.events.DebugOfflineCouponSaveListener
import app.ui.debug.events.DebugRestartAppAction
import app.ui.debug.events.DebugShoppingContextLoadListener
import app.ui.debug.events.ExternalReferencesLoader
import app.ui.debug.events.FirebaseIdTextListener
import app.ui.debug.events.GenericPopupClickListener
import app.ui.debug.events.HairSpaceInsertClickListener
import app.ui.debug.events.HelpingHandsClickListener
import app.ui.debug.events.RemoteConfigFetchClickListener
import app.ui.debug.events.TestBrowserClickListener
import app.ui.debug.events.TokenInvalidateClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.schedulers.Schedulers

import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.ExecutionException

import javax.inject.Inject

import mx.payback.client.android.R

import timber.log.Timber

@SuppressLint
class DebugScreenLegacyFragment : BaseLegacyFragmentCore() {

    /**
     * Injected fields like this one are filled by AndroidSupportInjection in onAttach. They stay
     * uninitialized until then, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userContextManager: UserContextManager

    @Inject
    lateinit var userManager: UserManager

    /**
     * These view references are assigned from the inflated layout in onCreateView, partly before
     * and partly after the data loads start. Touching one before that runs throws
     * UninitializedPropertyAccessException. They are not reset in onDestroyView, so after the view
     * is destroyed they still point at the old views until the next onCreateView.
     */
    lateinit var buildNameView: TextView
    lateinit var buildCodeView: TextView
    lateinit var buildVcsRevView: TextView
    lateinit var releaseTypeView: TextView
    lateinit var deviceMakeView: TextView
    lateinit var deviceModelView: TextView
    lateinit var deviceResolutionView: TextView
    lateinit var deviceDensityView: TextView
    lateinit var deviceReleaseView: TextView
    lateinit var deviceApiView: TextView
    lateinit var realtimeWhitelistView: TextExpandableView
    lateinit var activatedCouponsView: TextView
    lateinit var activatedCouponsCountEdit: EditText
    lateinit var workersInfoView: TextView
    lateinit var activatedCouponsButton: Button
    lateinit var fingerprintAvailableView: TextView
    lateinit var fingerprintReloginView: TextView
    lateinit var fingerprintRefreshTokenView: TextView
    lateinit var greetingAnimationSwitch: SwitchMaterial
    lateinit var goUnlimitedRemoveTimestampButton: Button
    lateinit var partnerContextSwitch: SwitchMaterial
    lateinit var ftuStepCountEdit: EditText
    lateinit var ftuStepCountButton: Button
    lateinit var bottomNaviStepCountEdit: EditText
    lateinit var bottomNaviStepCountButton: Button
    lateinit var bottomNaviTextTestEdit: EditText
    lateinit var bottomNaviTextRenderButton: Button
    lateinit var bottomNaviHairSpaceButton: Button
    lateinit var bottomNaviTextTestView: TextView

    @Inject
    lateinit var database: AppDatabase

    @Inject
    lateinit var canUseBiometricsInteractor: CanUseBiometricsInteractor

    @Inject
    lateinit var environmentProvider: EnvironmentProvider

    @Inject
    lateinit var feedHelpingHandsManager: FeedHelpingHandsManager

    @Inject
    lateinit var getExternalReferencesIdInteractor: GetExternalReferencesIdInteractor

    @Inject
    lateinit var getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor

    @Inject
    lateinit var resetGoUnlimitedDateInteractor: ResetGoUnlimitedDateInteractor

    @Inject
    lateinit var greetingHelper: GreetingHelper

    @Inject
    lateinit var invalidateCacheInteractor: InvalidateCacheInteractor

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var partnerContextHelpingHandCoordinator: PartnerContextHelpingHandCoordinator

    @Inject
    lateinit var paybackServiceManager: PaybackServiceManager

    @Inject
    lateinit var placeholderHelper: PlaceholderHelper

    @Inject
    lateinit var pushTokenManager: PushTokenManager

    @Inject
    lateinit var realTimeTrackingDelegator: RealTimeTrackingDelegator

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var restApiErrorHandler: RestApiErrorHandler

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    @Inject
    lateinit var shoppingContextHelper: ShoppingContextHelper

    /**
     * Supplies both preference keys read in onCreateView: featureKey for the boolean relogin flag
     * and persistenceKey for the stored refresh-token string.
     */
    val biometricFeature = PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE

    /**
     * Loads started once in onCreateView: they live until the view is destroyed, not only until
     * the next stop, because nothing starts them again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Returns six newline-terminated lines: the activation's start time and activation count, then
     * the four config values labelled x, y, z and t. Every value goes through string
     * concatenation, so a null field prints as "null" rather than failing.
     */
    fun describeActivation(activation: OfflineCouponActivation): String {
        return "start time: " + activation.startTime + "\n" +
                "activated offline coupons: " + activation.couponActivationCount + "\n" +
                "x: " + activation.config.activatedCouponsX + "\n" +
                "y: " + activation.config.activatedCouponsY + "\n" +
                "z: " + activation.config.timespanZ + "\n" +
                "t: " + activation.config.timespanT + "\n"
    }

    /**
     * Reveals the three views of one campaign slot and fills the id and timestamp from the loaded
     * campaign. The label view is only made visible, so it keeps whatever text the layout gives
     * it. The timestamp is shown through its toString form.
     */
    fun showCampaignTrack(
            campaignToTrack: AffiliateTracking.AffiliateCampaignToTrack,
            label: TextView,
            campaignId: TextView,
            timestamp: TextView
    ) {
        label.visibility = View.VISIBLE
        campaignId.visibility = View.VISIBLE
        timestamp.visibility = View.VISIBLE
        campaignId.text = campaignToTrack.campaignId
        timestamp.text = campaignToTrack.timestamp.toString()
    }

    /**
     * Lists the work registered under the "ADFORM_TRACKING_V2" tag. It writes one line per
     * WorkInfo, holding its tag set, state and run attempt count. If no work matches, the view
     * ends up empty.
     */
    fun showWorkInfo() {
        val sb = StringBuilder()
        try {
            // get() on the returned future blocks the calling thread until WorkManager answers.
            // Because onCreateView calls this method, the screen waits for the query.
            WorkManager.getInstance(requireContext())
                    .getWorkInfosByTag("ADFORM_TRACKING_V2")
                    .get()?.forEach {
                        sb.append("Worker:" + it.tags + " Status: " + it.state + " Run Attempt count: " + it.runAttemptCount + "\n")
                    }
        } catch (e: ExecutionException) {
            // On either failure, the view shows only the error message, and the early return keeps
            // the empty builder from overwriting it.
            workersInfoView.text = "Could not fetch current work info due to: ${e.message}"
            return
        } catch (e: InterruptedException) {
            workersInfoView.text = "Could not fetch current work info due to: ${e.message}"
            return
        }
        workersInfoView.text = sb.toString()
    }

    /**
     * Returns the literal 0, the same value the companion constant holds.
     */
    override fun getOmnitureViewId(): Int = 0

    /**
     * Injection runs before super.onAttach so the injected fields are already set when base-class
     * attach and create code runs.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        val rootView: View = inflater.inflate(R.layout.fragment_debug_screen, container, false)
        val environmentSpinner: Spinner = rootView.findViewById(R.id.debug_environment)
        // The environment names are copied into a set, then into a list that is sorted
        // alphabetically. The spinner positions therefore follow sorted order, not provider order.
        // For example, the keys "b" and "a" become positions 0 = "a" and 1 = "b".
        val environments: MutableSet<String> = HashSet(environmentProvider.environments.keys)
        environments.addAll(environments)
        val environmentList: MutableList<String> = Arrays.asList(*environments.toTypedArray())
        Collections.sort(environmentList)
        val spinnerArrayAdapter: ArrayAdapter<String> = ArrayAdapter(
                context, android.R.layout.simple_spinner_dropdown_item, environmentList
        )
        environmentSpinner.adapter = spinnerArrayAdapter
        // blockingGet waits on this thread for the io lookup. A null name falls back to "default".
        // If the name is not in the list, indexOf gives -1.
        environmentSpinner.setSelection(
                environmentList.indexOf(environmentProvider.getCurrentEnvName().subscribeOn(Schedulers.io()).blockingGet().value ?: "default")
        )
        // Spinner reports a selection when it is first laid out as well as when the user picks
        // one.
        environmentSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val envName = environmentList[position]
                // The teardown starts only when the picked name differs from the stored current
                // name, so re-selecting the current environment does nothing.
                if (!envName.equals(environmentProvider.getCurrentEnvName().subscribeOn(Schedulers.io()).blockingGet().value)) {
                    // The steps run strictly in order on io: clear the database, log out of
                    // services, unload them, and only then store the new environment name. After
                    // that, DebugRestartAppAction runs on the main thread once the whole chain
                    // completes. A failure at any step stops the chain before the environment name
                    // is written.
                    CompletableFromAction(ClearDatabaseAction(this@DebugScreenLegacyFragment))
                            .andThen(paybackServiceManager.logoutServices())
                            .andThen(paybackServiceManager.unloadServices())
                            .andThen(environmentProvider.setCurrentEnvName(envName))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(DebugRestartAppAction(this@DebugScreenLegacyFragment))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?): Unit = Unit
        }
        // The environment spinner and its two labels are hidden after being set up, so the picker
        // cannot be reached from this layout as shown.
        environmentSpinner.visibility = View.GONE
        rootView.findViewById<View>(R.id.envText).visibility = View.GONE
        rootView.findViewById<View>(R.id.currentEnvText).visibility = View.GONE
        val userContextSpinner: Spinner = rootView.findViewById(R.id.debug_user_context)
        // A LinkedHashMap keeps insertion order, so the key array below puts "AUTO" at index 0.
        // The selection listener relies on that position to clear the override.
        val userContextMap: LinkedHashMap<String, UserContext> = LinkedHashMap<String, UserContext>()
        userContextMap["AUTO"] = UserContext.Unknown
        userContextMap["DAY_AT_HOME"] = UserContext.DayAtHome
        userContextMap["NIGHT_AT_HOME"] = UserContext.NightAtHome
        userContextMap["ON_THE_GO"] = UserContext.OnTheGo
        userContextMap["TEST"] = UserContext.Test
        val userContextArray: Array<String> = userContextMap.keys.toTypedArray()
        val userContextSpinnerAdapter: ArrayAdapter<String> = ArrayAdapter(
                requireContext(), android.R.layout.simple_spinner_dropdown_item, userContextArray.asList()
        )
        userContextSpinner.adapter = userContextSpinnerAdapter
        // When debugContext is null, the first key, "AUTO", is looked up and selected.
        userContextSpinner.setSelection(
                userContextArray.indexOf(userContextManager.debugContext ?: userContextArray[0]))
        userContextSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // the first entry ("AUTO") clears the debug override
                val selected = if (position != 0) userContextMap[userContextArray[position]] else null
                // Writes the chosen context's name under the debug user-context key, or null for
                // AUTO. For example, position 3 maps to "ON_THE_GO", stores UserContext.OnTheGo's
                // contextName, and position 0 stores null.
                userContextManager.configStorage.putString(
                        AppConfigKeys.USER_CONTEXT_VALUE_DEBUG.name,
                        selected?.contextName
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?): Unit = Unit
        }
        // The listener gets the whole root view, so it can look up its own input and output views.
        val loadShoppingContextButton = rootView.findViewById<View>(R.id.buttonShoppingContextTest)
        loadShoppingContextButton.setOnClickListener(
                DebugShoppingContextLoadListener(
                        this,
                        rootView
                )
        )
        val genericPopupRadioGroup = rootView.findViewById<RadioGroup>(R.id.radioGroupGenericPopup)
        val genericPopupTitle = rootView.findViewById<EditText>(R.id.editTextGenericPopupTitle)
        val genericPopupMessage = rootView.findViewById<EditText>(R.id.editTextGenericPopupMessage)
        val genericPopupButton1 =
                rootView.findViewById<EditText>(R.id.editTextGenericPopupPositiveButton)
        val genericPopupButton2 =
                rootView.findViewById<EditText>(R.id.editTextGenericPopupNegativeButton)
        val genericPopupButtonCount = rootView.findViewById<EditText>(R.id.editTextGenericPopupNumPages)
        val genericPopupShowButton = rootView.findViewById<View>(R.id.buttonGenericPopup)
        // The listener gets the seven popup inputs: page count, radio choice, title, message and
        // the two button labels. It reads their current values when the button is clicked, not
        // now.
        genericPopupShowButton.setOnClickListener(
                GenericPopupClickListener(
                        this,
                        genericPopupButtonCount,
                        genericPopupRadioGroup,
                        genericPopupTitle,
                        genericPopupMessage,
                        genericPopupButton1,
                        genericPopupButton2
                )
        )
        // One button invalidates the access token and another the refresh token, each through its
        // own listener class. The cache button goes to DebugCacheInvalidateListener.
        val invalidateButton = rootView.findViewById<Button>(R.id.debug_invalidate_token)
        invalidateButton.setOnClickListener(DebugInvalidateTokenClickListener(this))
        val invalidateRefreshTokenButton =
                rootView.findViewById<Button>(R.id.debug_invalidate_refresh_token)
        invalidateRefreshTokenButton.setOnClickListener((TokenInvalidateClickListener(this)))
        val invalidateCacheButton = rootView.findViewById<View>(R.id.debug_invalidate_cache)
        invalidateCacheButton.setOnClickListener(DebugCacheInvalidateListener(this))
        val userNameView =
                rootView.findViewById<TextView>(R.id.debug_user_name)
        val cardNumberView = rootView.findViewById<TextView>(R.id.debug_user_card_number)
        val cardNumber16DigitView =
                rootView.findViewById<TextView>(R.id.debug_user_card_number_16digit)
        val externalRefIdView = rootView.findViewById<TextView>(R.id.debug_user_externalRefIdPay)
        val externalRefIdPaybackView =
                rootView.findViewById<TextView>(R.id.debug_user_externalRefIdPayback)
        val uuidView = rootView.findViewById<TextView>(R.id.debug_uuid)
        val userSubProgramCode = rootView.findViewById<TextView>(R.id.user_sub_program_value)
        // orCreateUser can return null, which leads to the branch that fills the user views with
        // "N/A".
        val user: User? = userManager.orCreateUser
        if (user != null) {
            cardNumber16DigitView.text = user.cardNumber
            userNameView.text = user.alias
            uuidView.text = userManager.orCreateUuid
            // The masked card number is shown only for a non-blank number. Otherwise
            // cardNumberView keeps its layout text, while the 16-digit view still shows the raw
            // value.
            if (!StringUtils.isNullOrBlank(user.cardNumber)) {
                cardNumberView.text = CardUtils.obfuscateCardNumber(user.cardNumber)
            }
        } else {
            cardNumber16DigitView.text = "N/A"
            userNameView.text = "N/A"
            cardNumberView.text = "N/A"
            uuidView.text = "N/A"
        }
        val cachePolicy: MutableList<NetworkCache.Strategy> = ArrayList()
        cachePolicy.add(NetworkCache.Strategy.Cache(true))
        cachePolicy.add(NetworkCache.Strategy.Network())
        // fetchExternalReferences runs on io with an empty list and null. ExternalReferencesLoader
        // fills both reference-id views on the main thread, and errors go to the shared error-log
        // consumer. This subscription goes to the base class's addDisposable, not to
        // viewDisposables.
        addDisposable(getExternalReferencesIdInteractor
                .fetchExternalReferences(emptyList(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        ExternalReferencesLoader(this, externalRefIdView, externalRefIdPaybackView),
                        DebugErrorLogConsumer.instance
                ))
        // The loyalty program is loaded on io and its code is shown on the main thread.
        viewDisposables.add(getLoyaltyProgramInteractor.loadLoyaltyProgram(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { userSubProgramCode.text = it.dynamicCountryCode },
                        DebugErrorLogConsumer.instance
                ))
        // The layout views are bound to the fields here, after the async loads above have started.
        // This is safe for those loads only because their results are delivered on the main
        // thread, which is still busy running this method.
        buildNameView = rootView.findViewById(R.id.debug_build_name)
        buildCodeView = rootView.findViewById(R.id.debug_build_code)
        buildVcsRevView = rootView.findViewById(R.id.debug_build_vcsrev)
        releaseTypeView = rootView.findViewById(R.id.debug_release_type)
        deviceMakeView = rootView.findViewById(R.id.debug_device_make)
        deviceModelView = rootView.findViewById(R.id.debug_device_model)
        deviceResolutionView = rootView.findViewById(R.id.debug_device_resolution)
        deviceDensityView = rootView.findViewById(R.id.debug_device_density)
        deviceReleaseView = rootView.findViewById(R.id.debug_device_release)
        deviceApiView = rootView.findViewById(R.id.debug_device_api)
        activatedCouponsView = rootView.findViewById(R.id.txt_permission_activated_coupons)
        activatedCouponsCountEdit = rootView.findViewById(R.id.et_permission_activated_coupons_count)
        activatedCouponsButton = rootView.findViewById(R.id.btn_permission_activated_coupons)
        realtimeWhitelistView = rootView.findViewById(R.id.txt_realtime_whitelist)
        fingerprintAvailableView = rootView.findViewById(R.id.debug_fingerprint_available)
        fingerprintReloginView = rootView.findViewById(R.id.debug_fingerprint_payback_relogin)
        fingerprintRefreshTokenView = rootView.findViewById(R.id.debug_fingerprint_refresh_token)
        goUnlimitedRemoveTimestampButton = rootView.findViewById(R.id.debug_go_unlimited_remove_timestamp)
        greetingAnimationSwitch = rootView.findViewById(R.id.greeting_animation_show_always_switch)
        partnerContextSwitch = rootView.findViewById(R.id.partner_context_helping_hand_availability)
        ftuStepCountEdit = rootView.findViewById(R.id.et_ftu_step_count)
        ftuStepCountButton = rootView.findViewById(R.id.btn_ftu_step_count)
        bottomNaviStepCountEdit = rootView.findViewById(R.id.et_bottom_navi_step_count)
        bottomNaviStepCountButton = rootView.findViewById(R.id.btn_bottom_navi_step_count)
        bottomNaviTextTestEdit = rootView.findViewById(R.id.et_bottom_navi_textview_test)
        bottomNaviTextRenderButton = rootView.findViewById(R.id.btn_bottom_navi_textview_test_render)
        bottomNaviHairSpaceButton = rootView.findViewById(R.id.btn_bottom_navi_textview_test_insert_hair_space)
        bottomNaviTextTestView = rootView.findViewById(R.id.tv_bottom_navi_textview_test)
        workersInfoView = rootView.findViewById(R.id.work_manager_workers_info)
        // The build name, code and revision are fixed literals written into the views, not values
        // read from the installed package.
        buildNameView.text = "21.04.10790"
        buildCodeView.text = 680061222.toString()
        buildVcsRevView.text = "90619bb50a"
        try {
            // Shows the toString form of this app's own PackageInfo. The NameNotFoundException
            // branch shows "N/A" instead.
            releaseTypeView.text = requireActivity().packageManager.getPackageInfo(
                    requireActivity().packageName,
                    0
            ).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e, "could not find our own package?!")
            releaseTypeView.text = "N/A"
        }
        val metrics = requireActivity().resources.displayMetrics
        // Maps the exact density buckets to their names, and any other value falls through to its
        // plain number. For example, 320 gives "xhdpi", while 420 gives "420", which makes the
        // line below "420dpi (420)".
        val densityString: String = when (metrics.densityDpi) {
            DisplayMetrics.DENSITY_XXXHIGH -> "xxxhdpi"
            DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            DisplayMetrics.DENSITY_TV -> "tvdpi"
            DisplayMetrics.DENSITY_HIGH -> "hdpi"
            DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            DisplayMetrics.DENSITY_LOW -> "ldpi"
            else -> metrics.densityDpi.toString()
        }
        deviceMakeView.text = Build.MANUFACTURER.truncate(20)
        deviceModelView.text = Build.MODEL.truncate(20)
        // Height comes first, so a portrait phone shows something like "2340x1080".
        deviceResolutionView.text = "${metrics.heightPixels}x${metrics.widthPixels}"
        deviceDensityView.text = "${metrics.densityDpi}dpi (${densityString})"
        deviceReleaseView.text = Build.VERSION.RELEASE
        deviceApiView.text = Build.VERSION.SDK_INT.toString()
        // The scheme comes from a string resource plus "://". It is both displayed and handed to
        // the deeplink listener, which reads the typed data when clicked.
        val deeplinkScheme = getString(R.string.deeplinkscheme) + "://"
        val deeplinkSchemeView = rootView.findViewById<TextView>(R.id.debug_deeplinkscheme)
        deeplinkSchemeView.text = deeplinkScheme
        val deeplinkDataView = rootView.findViewById<EditText>(R.id.debug_deeplinkdata)
        val deeplinkButton = rootView.findViewById<Button>(R.id.debug_fire_deeplink)
        deeplinkButton.setOnClickListener(
                DebugDeeplinkClickListener(
                        this,
                        deeplinkDataView,
                        deeplinkScheme
                )
        )
        val testBrowserDeeplink = rootView.findViewById<Button>(R.id.debug_open_inappbrowser_deeplink)
        testBrowserDeeplink.setOnClickListener(TestBrowserClickListener(this))
        // The in-app browser test button is enabled only when the remote-config boolean, named by
        // the inappbrowser_enabled string resource, is true.
        testBrowserDeeplink.isEnabled = remoteConfigManager
                .getBoolean(getString(R.string.inappbrowser_enabled))
        val pushTokenEditText = rootView.findViewById<EditText>(R.id.editTextPushToken)
        // The current push token is fetched on io and set into the edit text on the main thread.
        // This subscription is in viewDisposables, so it is dropped when the view is destroyed.
        viewDisposables.add(pushTokenManager.getCurrentPushToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DebugEditTextSetter(pushTokenEditText), DebugErrorLogConsumer.instance))
        val pushTokenRefreshButton = rootView.findViewById<View>(R.id.btnRefreshPushToken)
        pushTokenRefreshButton.setOnClickListener(DebugFirebaseResetListener(this, pushTokenEditText))
        val firebaseOptions = rootView.findViewById<TextView>(R.id.txtFirebaseOptions)
        // FirebaseApp.getInstance() returns the default app and throws IllegalStateException if
        // that app was never initialized. The five option values are then shown one per line.
        val firebaseOptions2: FirebaseOptions = FirebaseApp.getInstance().options
        firebaseOptions.text = "Firebase options: \nApp ID: ${firebaseOptions2.applicationId}" +
                "\nAPI KEY: ${firebaseOptions2.apiKey}" +
                "\nDatabase URL: ${firebaseOptions2.databaseUrl}" +
                "\nGCM Sender ID: ${firebaseOptions2.gcmSenderId}" +
                "\nStorage bucket: ${firebaseOptions2.storageBucket}"
        val remoteConfigTextView = rootView.findViewById<TextView>(R.id.txtRemoteConfig)
        val remoteConfigRefreshButton = rootView.findViewById<View>(R.id.btnRefreshRemoteConfig)
        remoteConfigRefreshButton.setOnClickListener(
                RemoteConfigFetchClickListener(
                        this,
                        remoteConfigTextView
                )
        )
        // Only a success listener is registered, so if the installation id lookup fails, the view
        // keeps its layout text.
        FirebaseInstallations.getInstance().id.addOnSuccessListener(
                FirebaseIdTextListener(rootView)
        )
        val deeplinkCampaignUrlView = rootView.findViewById<TextView>(R.id.debug_deeplink_url)
        val deeplinkCampaignIDIntView = rootView.findViewById<TextView>(R.id.debug_deeplink_incid)
        val deeplinkCampaignIDIntTimestampView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_incid_timestamp)
        val deeplinkCampaignIDIntLabelView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_incid_label)
        val deeplinkCampaignIDExtView = rootView.findViewById<TextView>(R.id.debug_deeplink_excid)
        val deeplinkCampaignIDExtTimestampView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_excid_timestamp)
        val deeplinkCampaignIDExtLabelView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_excid_label)
        val deeplinkCampaignIDNLView = rootView.findViewById<TextView>(R.id.debug_deeplink_nlcid)
        val deeplinkCampaignIDNLTimestampView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_nlcid_timestamp)
        val deeplinkCampaignIDNLLabelView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_nlcid_label)
        val deeplinkCampaignIDOldExtView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_oldexcid)
        val deeplinkCampaignIDOldExtTimestampView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_oldexcid_timestamp)
        val deeplinkCampaignIDOldExtLabelView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_oldexcid_label)
        val deeplinkCampaignAdobeMCView = rootView.findViewById<TextView>(R.id.debug_deeplink_adobe_mc)
        val deeplinkCampaignAdobeMCTimestampView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_adobe_mc_timestamp)
        val deeplinkCampaignAdobeMCLabelView =
                rootView.findViewById<TextView>(R.id.debug_deeplink_adobe_mc_label)
        // The last deeplink is read from preferences as a String object, and an empty string is
        // shown when none is stored.
        deeplinkCampaignUrlView.text = sharedPrefManager
                .getObject<String>(
                        "KEY_LAST_DEEPLINK",
                        String::class.java,
                        false
                ) ?: ""
        // Five campaign slots are loaded, each from its own preference key. A slot whose lookup
        // returns null is never passed to showCampaignTrack, so its views keep the visibility the
        // layout gives them.
        val campaignIdIntToTrack = AffiliateTracking.loadCampaignToTrack(
                sharedPrefManager,
                "pb_camp_int"
        )
        val campaignIdExtToTrack = AffiliateTracking.loadCampaignToTrack(
                sharedPrefManager,
                "pb_camp_ext"
        )
        val campaignIdNLToTrack = AffiliateTracking.loadCampaignToTrack(
                sharedPrefManager,
                "pb_camp_nl"
        )
        val campaignIdOldExtToTrack = AffiliateTracking.loadCampaignToTrack(
                sharedPrefManager,
                "pb_camp_ext_old"
        )
        val campaignAdobeMCToTrack = AffiliateTracking.loadCampaignToTrack(
                sharedPrefManager,
                "pb_camp_adobe_mc"
        )
        if (campaignIdIntToTrack != null) {
            showCampaignTrack(
                    campaignIdIntToTrack,
                    deeplinkCampaignIDIntLabelView,
                    deeplinkCampaignIDIntView,
                    deeplinkCampaignIDIntTimestampView
            )
        }
        if (campaignIdExtToTrack != null) {
            showCampaignTrack(
                    campaignIdExtToTrack,
                    deeplinkCampaignIDExtLabelView,
                    deeplinkCampaignIDExtView,
                    deeplinkCampaignIDExtTimestampView
            )
        }
        if (campaignIdNLToTrack != null) {
            showCampaignTrack(
                    campaignIdNLToTrack,
                    deeplinkCampaignIDNLLabelView,
                    deeplinkCampaignIDNLView,
                    deeplinkCampaignIDNLTimestampView
            )
        }
        if (campaignIdOldExtToTrack != null) {
            showCampaignTrack(
                    campaignIdOldExtToTrack,
                    deeplinkCampaignIDOldExtLabelView,
                    deeplinkCampaignIDOldExtView,
                    deeplinkCampaignIDOldExtTimestampView
            )
        }
        if (campaignAdobeMCToTrack != null) {
            showCampaignTrack(
                    campaignAdobeMCToTrack,
                    deeplinkCampaignAdobeMCLabelView,
                    deeplinkCampaignAdobeMCView,
                    deeplinkCampaignAdobeMCTimestampView
            )
        }
        // The activation is read as an object stored under the class's simple name. The same name
        // is used as the key when it is written below, so the read and the write must stay in
        // step.
        var offlineCouponActivation = sharedPrefManager
                .getObject<OfflineCouponActivation>(
                        OfflineCouponActivation::class.java.simpleName,
                        OfflineCouponActivation::class.java,
                        false
                )
        // When nothing is stored yet, a new activation is built from the remote-config values and
        // persisted as JSON right away. Later openings of the screen then read it instead of
        // rebuilding it.
        if (offlineCouponActivation == null) {
            val storageKey = OfflineCouponActivation::class.java.simpleName
            offlineCouponActivation = OfflineCouponActivation(
                    LocationPermissionConfigConverter.parseFromRemoteConfig(
                            rootView.context,
                            remoteConfigManager
                    )
            )
            sharedPrefManager.putString(
                    storageKey,
                    sharedPrefManager.gson.toJson(offlineCouponActivation),
                    false
            )
        }
        // The description, the editable count and the save listener all use the same activation
        // instance, whether it was loaded or freshly created.
        activatedCouponsView.text = describeActivation(offlineCouponActivation)
        activatedCouponsCountEdit.setText(offlineCouponActivation.couponActivationCount.toString())
        activatedCouponsButton.setOnClickListener(DebugOfflineCouponSaveListener(this, offlineCouponActivation))
        val gsonBuilder = GsonBuilder()
        // Pretty printing spreads the whitelist JSON over several indented lines in the expandable
        // view.
        gsonBuilder.setPrettyPrinting()
        // Serializes the real-time tracking whitelist to JSON for display.
        realtimeWhitelistView.visibleTextView.text = gsonBuilder
                .create()
                .toJson(realTimeTrackingDelegator.whitelist)
        // Shows whether biometrics can be used, as "true" or "false".
        fingerprintAvailableView.text = canUseBiometricsInteractor.canUseBiometrics().toString()
        // The relogin flag defaults to false and the refresh-token entry defaults to "", so the
        // missing keys show "false" and an empty text.
        fingerprintReloginView.text = sharedPrefManager.get(
                biometricFeature.featureKey,
                Boolean::class.java,
                false
        ).toString()
        fingerprintRefreshTokenView.text = sharedPrefManager.get(
                biometricFeature.persistenceKey, String::class.java, ""
        )
        // The switch starts from the helper's mStatesInitialized value, and its changes are
        // handled by DebugFlagCheckedListener.
        greetingAnimationSwitch.isChecked = greetingHelper.mStatesInitialized
        greetingAnimationSwitch.setOnCheckedChangeListener(DebugFlagCheckedListener(this))
        goUnlimitedRemoveTimestampButton.setOnClickListener(DebugGoUnlimitedDateResetListener(this))
        // The switch text is chosen once from its initial state here. Any later text change is
        // left to DebugFirstTimeUsageListener.
        partnerContextSwitch.isChecked = partnerContextHelpingHandCoordinator.shouldShowFlapsHelpingHand
        partnerContextSwitch.text = if (partnerContextSwitch.isChecked) {
            "First time usage enabled"
        } else {
            "First time usage disabled"
        }
        partnerContextSwitch.setOnCheckedChangeListener(DebugFirstTimeUsageListener(this))
        // Loads the count stored under the FTU step key on io and passes it to
        // CounterXTextConsumer on the main thread. With Functions.ON_ERROR_MISSING, a failure is
        // reported as an undeliverable error to RxJavaPlugins instead of being handled here.
        addDisposable(feedHelpingHandsManager
                .getStorageKeyHelpingHandCount(FeedHelpingHandsManager.ftuStepCountStorageKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        CounterXTextConsumer(this),
                        io.reactivex.internal.functions.Functions.ON_ERROR_MISSING
                )
        )
        ftuStepCountButton.setOnClickListener(DebugHelpingHandsTriggerListener(this))
        // The same lookup as above, for the bottom-navigation step key, delivered to
        // CounterZTextConsumer with the same missing error handler.
        addDisposable(feedHelpingHandsManager
                .getStorageKeyHelpingHandCount(FeedHelpingHandsManager.bottomNaviStepCountStorageKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        CounterZTextConsumer(this),
                        Functions.ON_ERROR_MISSING
                )
        )
        bottomNaviStepCountButton.setOnClickListener(BottomNaviStepCountClickListener(this))
        bottomNaviHairSpaceButton.setOnClickListener(HairSpaceInsertClickListener(this))
        bottomNaviTextRenderButton.setOnClickListener(DebugCopyUrlClickListener(this))
        // Runs last and synchronously, so the blocking WorkManager query delays the return of the
        // inflated view.
        showWorkInfo()
        return rootView
    }

    /**
     * clear() disposes the loads in viewDisposables so their main-thread callbacks cannot write
     * into views of a destroyed hierarchy. Unlike dispose(), it leaves the container usable for
     * the next onCreateView.
     */
    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Holds the same value that getOmnitureViewId returns.
         */
        const val OMNITURE_VIEW_ID: Int = 0
    }
}
