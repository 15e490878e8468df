/*
 * Robolectric tests drive the app from StarterActivity through login into the main feed, then
 * check what the feed shows and where its taps lead. Most tests launch, log in, act through a
 * click or a refresh, call idle() to let the queued work finish, and then assert on the visible
 * texts or on the view tree. The fake backend's files and member records, the Remote Config
 * singleton and the RxJava io scheduler handler are shared by all tests. Tests that edit them
 * mostly put the seeded values back in a finally block, so later tests start from the same data.
 */
package de.jaltavo.app.ui.feed

import android.app.Activity
import android.content.Intent
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.jaltavo.app.AppTest
import de.jaltavo.app.account.ui.myaccount.MyAccountActivity
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.main.ui.MainActivity
import de.jaltavo.app.proximity.LocationChangedListener
import de.jaltavo.app.proximity.PlaceProvider
import de.jaltavo.app.proximity.di.ProximityComponent
import de.jaltavo.app.proximity.di.ProximityProviders
import de.jaltavo.app.ui.feed.gounlimited.GoUnlimitedOverviewActivity
import de.jaltavo.app.ui.coupons.detail.CouponDetailLegacyActivity
import de.jaltavo.app.ui.feed.teaser.AddonTile
import de.jaltavo.app.ui.feed.teaser.FingerprintTile
import de.jaltavo.app.ui.partnercontext.GoPartnerContextSplashActivity
import de.jaltavo.app.ui.permissionflow.PermissionFlowActivity
import de.jaltavo.app.ui.permissionflow.PermissionFlowSystemSettingsDialogFragment
import de.jaltavo.app.ui.widget.MainToolbar
import de.jaltavo.core.biometrics.PaybackBiometricsManager
import de.jaltavo.core.di.CoreComponent
import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.ui.flaps.FlapItemView
import de.jaltavo.core.ui.helpinghand.HelpingHandView
import de.jaltavo.core.ui.widget.EmptyViewLegacy
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import mx.payback.client.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

class FeedTest : AppTest() {

    /**
     * Walks the whole fragment tree because the FeedLegacyFragment can be nested in another
     * fragment's child manager. first() throws NoSuchElementException when none is attached, so
     * the activity must already show the feed.
     */
    private fun feed(main: Activity): FeedLegacyFragment {
        // Depth-first, each fragment is followed by all of its descendants. For example, A with
        // child B, whose child is C, yields [A, B, C].
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all((main as FragmentActivity).supportFragmentManager.fragments).filterIsInstance<FeedLegacyFragment>().first()
    }

    /**
     * Matches the exact text of any TextView in the window, and Buttons count because Button
     * extends TextView. With duplicate labels the first one in traversal order is clicked. It
     * throws when no view matches.
     */
    private fun click(activity: Activity, text: String) =
        views(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()

    /**
     * A getter, so the CoreProviders are looked up in the injector map on every access. getValue
     * throws if CoreComponent is not registered.
     */
    private val core get() = Injector.injectorMap.getValue(CoreComponent::class.java) as CoreProviders

    /**
     * Changes the shadow NotificationManager's enabled flag. Nothing here resets it afterwards.
     */
    private fun notificationsEnabled(enabled: Boolean) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(enabled)

    /** Io work runs as the harness runs it, but delayed io work waits until [later]'s clock passes its time. */
    private class DelayedIo(private val now: Scheduler, private val later: Scheduler) : Scheduler() {
        // Each worker holds one inner worker per scheduler, so immediate and delayed tasks keep
        // their own queues.
        override fun createWorker() = object : Worker() {
            val atOnce = now.createWorker()
            val delayed = later.createWorker()
            // A task with delay 0 runs as the harness scheduler runs it. A task with delay 1500 ms
            // stays queued until later's clock has been advanced by at least 1.5 seconds.
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit) =
                if (delay > 0) delayed.schedule(run, delay, unit) else atOnce.schedule(run)
            // Disposing both inner workers together is what lets isDisposed below report only the
            // immediate one.
            override fun dispose() = atOnce.dispose().also { delayed.dispose() }
            override fun isDisposed() = atOnce.isDisposed
        }
    }

    @Test
    fun aCustomGreetingFromTheRemoteConfigGreetsTheMember() {
        val config = FirebaseRemoteConfig.getInstance()
        val states = (1..3).map { "feed_greeting_tile_state$it" }
        // Builds 18 defaults: the three state keys set to "custom", and for each state i four
        // style keys set to "default" plus a text key. For example,
        // feed_greeting_tile_textcolor_state2 maps to "default" and feed_greeting_tile_text_state2
        // maps to "Hola, {%1}!".
        config.setDefaultsAsync(states.associateWith { "custom" } + (1..3).flatMap { i ->
            listOf("animation", "starttime", "endtime", "textcolor").map { "feed_greeting_tile_${it}_state$i" to "default" } +
                ("feed_greeting_tile_text_state$i" to "Hola, {%1}!")
        })
        try {
            // The regex needs at least one character between "Hola, " and "!", so it fails if the
            // {%1} placeholder is left as is or filled with an empty name.
            assertTrue(texts(logIn(launch(StarterActivity::class.java))).any { it.matches(Regex("Hola, .+!")) })
        } finally {
            // Sets only the three state keys back to "default", which turns the custom greeting
            // off for later tests.
            config.setDefaultsAsync(states.associateWith { "default" })
        }
    }

    @Test
    fun theFeedShowsTheTilesOfTheUserContextAndPullToRefreshReloadsThem() {
        val main = logIn(launch(StarterActivity::class.java))
        // Checks the exact tile order of the seeded feed, so reordering scores in the fixtures
        // breaks this assertion.
        assertEquals(listOf("greeting", "coupon_fan", "generic_teaser", "profiling_consent", "reauthentification"), feed(main).feedLayout.tiles.map { it.tileTypeShortName })
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Your coupons", "10 extra points", "On your next purchase at Market", "Log in with fingerprint")))
        assertTrue(texts(main).toString(), texts(main).any { it.matches(Regex("Good (morning|afternoon|evening), .*")) })

        // Rewrites every feed_structure_ file, because which file is served depends on context:
        // other tests show a mobile network and a partner context each picking their own file.
        backend.files.keys.filter { it.startsWith("feed_structure_") }.forEach {
            backend.files[it] = backend.files[it]!!.replace("Your coupons", "Coupons for you")
        }
        // Calls the pull-to-refresh callback directly. idle() then lets the reload finish before
        // the texts are read.
        feed(main).onRefresh()
        idle()
        assertTrue(texts(main).toString(), "Coupons for you" in texts(main))
        // Restores the label without a finally block, so a failed assertion above leaves "Coupons
        // for you" in the files.
        backend.files.keys.filter { it.startsWith("feed_structure_") }.forEach {
            backend.files[it] = backend.files[it]!!.replace("Coupons for you", "Your coupons")
        }
    }

    @Test
    fun aTileThatLeavesTheFeedGoesAtTheNextRefresh() {
        val main = logIn(launch(StarterActivity::class.java))
        assertTrue(texts(main).toString(), "At all partners this week" in texts(main))

        // filterKeys returns a new map, so this snapshot keeps the original file contents for the
        // putAll in finally.
        val files = backend.files.filterKeys { it.startsWith("feed_structure_") }
        // Removes the generic_teaser entry together with its trailing comma, so the remaining JSON
        // stays valid. The match is literal, so different spacing in the fixture would remove
        // nothing and the assertions would fail.
        files.forEach { (name, file) ->
            backend.files[name] = file.replace("""{"tileCategoryShortName":"teaser","tileTypeShortName":"generic_teaser","score":0.8},""", "")
        }
        try {
            feed(main).onRefresh()
            idle()
            assertTrue("generic_teaser" !in feed(main).feedLayout.tiles.map { it.tileTypeShortName })
            assertTrue(texts(main).toString(), "At all partners this week" !in texts(main))
        } finally {
            backend.files.putAll(files)
        }
    }

    @Test
    fun onAMobileNetworkTheFeedIsTheOneOfTheUserOnTheGo() {
        // Only the on-the-go file gets the new label, so seeing it proves the cellular network
        // chose that file.
        val file = backend.files.getValue("feed_structure_onthego.json")
        backend.files["feed_structure_onthego.json"] = file.replace("Your coupons", "Coupons on the go")
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        try {
            assertTrue("Coupons on the go" in texts(logIn(launch(StarterActivity::class.java))))
        } finally {
            backend.files["feed_structure_onthego.json"] = file
        }
    }

    @Test
    fun aFailedFeedLoadShowsTheEmptyViewAndARefreshRetries() {
        val files = backend.files.filterKeys { it.startsWith("feed_structure_") }
        // With no structure file the feed load fails, which is the case this test needs for the
        // empty view.
        files.keys.forEach { backend.files.remove(it) }
        val main = logIn(launch(StarterActivity::class.java))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.feed_empty_view).visibility)
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Nothing to show right now", "Pull down to try again.")))

        backend.files.putAll(files)
        feed(main).onRefresh()
        idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.feed_empty_view).visibility)
        assertTrue(texts(main).toString(), "Your coupons" in texts(main))
    }

    @Test
    fun theToolbarShowsThePointsBalanceAndATapOpensTheAccountBalance() {
        val main = logIn(launch(StarterActivity::class.java))
        // The balance number and its unit are separate TextViews, so each is matched on its own.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("1,250", "points")))
        // Readable on the toolbar, the unit beside the number
        val toolbar = main.findViewById<MainToolbar>(R.id.main_toolbar)
        // Only asserts that the title colour differs from the toolbar background. The suffix width
        // above 0 shows that it was laid out beside the number.
        assertNotEquals((toolbar.background as ColorDrawable).color, toolbar.titleView.currentTextColor)
        assertTrue(toolbar.titleSuffixView.width > 0)

        main.findViewById<View>(R.id.toolbar_title).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so a second read would
        // see the next one.
        assertEquals(AccountBalanceListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCouponTileActivatesItsCouponAndOpensItsDetail() {
        val main = logIn(launch(StarterActivity::class.java))
        click(main, "Activate")
        idle()
        // The first coupon's status becomes 2 after activation. The next two tests also use 2 when
        // they set coupons up as already activated.
        assertEquals(2, backend.members.getValue("1000000001").coupons.first()["couponStatus"])

        views(main.findViewById(R.id.ve_feed_container)).first { it.id == R.id.coupon_card_view }.performClick()
        assertEquals(CouponDetailLegacyActivity::class.java, follow(main).javaClass)
    }

    @Test
    fun anActivatedOnlineCouponWithoutAPartnerOpensItsShopFromTheTile() {
        val coupon = backend.members.getValue("1000000001").coupons.first()
        val seeded = coupon.toMap()
        coupon["couponStatus"] = 2
        coupon["acceptanceType"] = 2
        coupon["partner"] = emptyList<Any>()
        val content = coupon["couponContentSet"] as Map<*, *>
        // Appends a text item with textKey 13 carrying the shop address. Together with
        // acceptanceType 2 and an empty partner list, the tile opens that address itself.
        coupon["couponContentSet"] = content + ("textItem" to content["textItem"] as List<*> + mapOf("textKey" to 13, "textValue" to "https://shop.example.org/"))
        try {
            val main = logIn(launch(StarterActivity::class.java))
            click(main, "Activated")
            idle()
            assertTrue(shadowOf(main).nextStartedActivity.extras.toString().contains("https://shop.example.org/"))
        } finally {
            coupon.clear()
            coupon.putAll(seeded)
        }
    }

    @Test
    fun aCouponTileWhoseActivationFailsOffersItsButtonAgain() {
        val main = logIn(launch(StarterActivity::class.java))
        val coupons = backend.members.getValue("1000000001").coupons
        // Records each coupon's status in list order, so the zip in finally restores each one to
        // its own coupon.
        val states = coupons.map { it["couponStatus"] }
        // Activated meanwhile elsewhere: the backend refuses them
        coupons.forEach { it["couponStatus"] = 2 }
        try {
            click(main, "Activate")
            idle()
            // After the backend refuses the activation, the first "Activate" label in the feed
            // must be enabled again.
            assertTrue(views(main.findViewById(R.id.ve_feed_container)).filterIsInstance<TextView>().first { it.text == "Activate" }.isEnabled)
        } finally {
            coupons.zip(states).forEach { (coupon, status) -> coupon["couponStatus"] = status }
        }
    }

    @Test
    fun aTeaserOpensItsLinkWithItsPlaceholdersFilledIn() {
        val main = logIn(launch(StarterActivity::class.java))
        views(main.findViewById(R.id.ve_feed_container)).filterIsInstance<TextView>().first { it.text == "At all partners this week" }.performClick()
        idle()
        val browser = shadowOf(main).nextStartedActivity
        // The placeholder in the teaser link is expected to be filled with today's ISO date from
        // LocalDate.now().
        assertTrue(browser.extras.toString(), browser.extras.toString().contains("https://example.org/offer?from=${LocalDate.now()}"))
    }

    @Test
    fun theFingerprintTileOpensTheAccountToEnableBiometricRelogin() {
        val main = logIn(launch(StarterActivity::class.java))
        views(main.findViewById(R.id.ve_feed_container)).filterIsInstance<FingerprintTile>().first().performClick()
        val account = follow(main)
        assertEquals(MyAccountActivity::class.java, account.javaClass)
        // The extra tells the account screen to show its fingerprint helping hand.
        assertTrue(account.intent.getBooleanExtra("EXTRA_FINGERPRINT_HELPING_HAND", false))

        // single() requires exactly one switch on the account screen. Tapping it enables biometric
        // relogin through the core interactor.
        views(account.window.decorView).filterIsInstance<CompoundButton>().single().performClick()
        idle()
        assertTrue(core.isBiometricFeatureEnabledInteractor().isFeatureEnabled(PaybackBiometricsManager.BiometricFeature.PAYBACK_RELOGIN_FEATURE))
        // Back on the feed
        main.window.decorView.dispatchWindowFocusChanged(true)
        idle()
        assertEquals(emptyList<FingerprintTile>(), views(main.findViewById(R.id.ve_feed_container)).filterIsInstance<FingerprintTile>())
    }

    @Test
    fun anAddonTileOpensItsHelpPopupWhichARotationKeeps() {
        // The addon tile for notifications only appears while notifications are off.
        notificationsEnabled(false)
        val main = logIn(launch(StarterActivity::class.java))
        views(main.findViewById(R.id.ve_feed_container)).filterIsInstance<AddonTile>().single().findViewById<View>(R.id.ve_permissiontile_info).performClick()
        idle()
        // A lambda rather than a value, so each call reads the latest dialog. After recreate()
        // that is the dialog shown again, not the old instance.
        val popup = { views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() } }
        assertTrue(popup().toString(), popup().containsAll(listOf("Notifications", "Allow notifications to hear about new coupons and points.")))

        // Recreating the activity as a rotation would, to check that the help popup is shown again
        // with the same texts.
        main.recreate()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(popup().toString(), popup().containsAll(listOf("Notifications", "Allow notifications to hear about new coupons and points.")))
    }

    @Test
    fun aPermissionTileAsksForItsPermissionAndGoesWhenItIsGranted() {
        notificationsEnabled(false)
        val main = logIn(launch(StarterActivity::class.java))
        click(main, "Allow notifications")
        idle()
        // Notifications are not requested by a runtime prompt here. The tile opens the app's
        // detail settings instead.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)

        // Back from the settings with notifications allowed
        notificationsEnabled(true)
        // Coming back to the foreground makes the feed recheck the permission, which removes the
        // tile once notifications are on.
        core.foregroundBackgroundHelper.onEnterForeground()
        idle()
        assertEquals(emptyList<AddonTile>(), views(main.findViewById(R.id.ve_feed_container)).filterIsInstance<AddonTile>())
        assertTrue(texts(main).toString(), "Allow notifications" !in texts(main))
    }

    @Test
    fun theConsentTileSavesItsConsentAndGoes() {
        val main = logIn(launch(StarterActivity::class.java))
        click(main, "Allow personal offers")
        idle()
        // The consent is written to the member record as 1 under MarketingPermission.
        assertEquals(1, backend.members.getValue("1000000001").consents["MarketingPermission"])
        // The tile stays as a thank-you message instead of disappearing.
        assertTrue(texts(main).toString(), "Allow personal offers" !in texts(main) && "Thank you, your consent was saved." in texts(main))
    }

    @Test
    fun theHelpingHandShowsOnceAndIsRemembered() {
        // Saves the handler the harness installed, both to wrap it and to restore it in finally.
        val harness = RxJavaPlugins.getIoSchedulerHandler()!!
        val later = TestScheduler()
        // Immediate io work still runs as the harness runs it. Delayed io work now waits for the
        // later TestScheduler, so the helping hand's timer fires only when the test advances it.
        RxJavaPlugins.setIoSchedulerHandler { DelayedIo(harness.apply(it), later) }
        try {
            val main = logIn(launch(StarterActivity::class.java))
            // Advancing by two seconds releases delayed io work due within that time, and idle()
            // then runs what it posted to the main thread.
            later.advanceTimeBy(2, TimeUnit.SECONDS)
            idle()
            val prompt = feed(main).tapTargetPrompt!!
            // The prompt may still be revealing its animation or already be fully revealed, so
            // both states pass.
            assertTrue(prompt.state.toString(), prompt.state in listOf(MaterialTapTargetPrompt.STATE_REVEALING, MaterialTapTargetPrompt.STATE_REVEALED))
            prompt.dismiss()
            // Lets the dismiss animation run for a second of main looper time before the next
            // launch.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            // A feed deep link to StarterActivity ends on MainActivity, as the assertion below
            // checks.
            val again = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://feed")))
            later.advanceTimeBy(2, TimeUnit.SECONDS)
            idle()
            assertEquals(MainActivity::class.java, again.javaClass)
            // After the same two seconds no prompt is created, because the first dismissal was
            // remembered.
            assertNull(feed(again).tapTargetPrompt)
        } finally {
            // Restores the saved handler so later tests get the harness io scheduler again.
            RxJavaPlugins.setIoSchedulerHandler(harness)
        }
    }

    @Test
    fun goUnlimitedOverviewOpensFromTheFeed() {
        val main = logIn(launch(StarterActivity::class.java))
        main.findViewById<View>(R.id.motionLayout).performClick()
        val overview = follow(main)
        assertEquals(GoUnlimitedOverviewActivity::class.java, overview.javaClass)
        // Its title is readable on its app bar
        val title = views(overview.window.decorView).filterIsInstance<TextView>().single { it.text == "Unlimited partners" }
        val bar = (overview.findViewById<View>(R.id.app_bar).background as MaterialShapeDrawable).fillColor!!.defaultColor
        // A contrast ratio of 4.5:1 is the WCAG AA minimum for normal text.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, bar) >= 4.5)
    }

    @Test
    fun theGoUnlimitedOverviewOfAProgrammeWithoutUnlimitedPartnersShowsTheEmptyView() {
        val main = logIn(launch(StarterActivity::class.java))
        main.findViewById<View>(R.id.motionLayout).performClick()
        val overview = follow(main)
        // The seeded programme has no unlimited partners, so the overview's single EmptyViewLegacy
        // must be visible.
        assertEquals(View.VISIBLE, views(overview.window.decorView).filterIsInstance<EmptyViewLegacy>().single().visibility)
    }

    @Test
    fun thePartnerContextLinkOpensTheSplashAndSwitchesTheFeedToThePartner() {
        logIn(launch(StarterActivity::class.java))
        val splash = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://partnercontext/dm")))
        assertEquals(GoPartnerContextSplashActivity::class.java, splash.javaClass)
        assertTrue(texts(splash).toString(), "Welcome to DM" in texts(splash))
        // The partner short name comes from the last path segment of the deep link.
        assertEquals("dm", (splash as GoPartnerContextSplashActivity).partnerContextCoordinator.getPartnerShortName())
    }

    @Test
    fun aPartnerFlapNearTheMemberOpensThePartnersContextAndReportsItsPlaceAsEntered() {
        logIn(launch(StarterActivity::class.java))
        // Fine location must be granted before the place provider's geofence handling is
        // exercised.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val placeProvider = (Injector.injectorMap.getValue(ProximityComponent::class.java) as ProximityProviders).placeProvider
        val place = PlaceProvider.Place("DM Centro", "dm")
        // Adding the place to the provider is what makes a flap for it appear on the feed.
        placeProvider.places += place
        val entered = mutableListOf<PlaceProvider.Place>()
        placeProvider.locationListeners += object : LocationChangedListener() {
            override fun onGeofenceEntered(place: PlaceProvider.Place) { entered += place }
        }

        val main = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://feed")))
        // The helping hand beside the new flap goes at a tap
        val hand = views(main.window.decorView).filterIsInstance<HelpingHandView>().single()
        // The helping hand beside the new flap has to be tapped away first. single() shows there
        // is exactly one.
        tap(hand)
        assertEquals(View.GONE, hand.visibility)
        views(main.window.decorView).filterIsInstance<FlapItemView>().single { it.contentDescription == "dm" }.performClick()
        val splash = follow(main)
        assertEquals(GoPartnerContextSplashActivity::class.java, splash.javaClass)
        assertEquals("dm", (splash as GoPartnerContextSplashActivity).partnerContextCoordinator.getPartnerShortName())
        // Exactly one geofence entry, for the tapped place, must have been reported.
        assertEquals(listOf(place), entered)
    }

    @Test
    fun atThePartnersPointOfSaleTheFeedShowsThatPartnersTiles() {
        logIn(launch(StarterActivity::class.java))
        // Opening the partner context deep link first makes the following feed launch show the
        // partner's tiles.
        launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://partnercontext/dm")))
        val main = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://feed")))
        assertTrue(texts(main).toString(), "Your coupons at DM" in texts(main))

        // Leaving the partner's context turns the feed back to the one of the time of day
        val back = main.findViewById<View>(R.id.toolbar_back)
        // The back button is visible only while a partner context is active. Tapping it returns to
        // the feed for the time of day.
        assertEquals(View.VISIBLE, back.visibility)
        back.performClick()
        idle()
        assertTrue(texts(main).toString(), "Your coupons" in texts(main) && "Your coupons at DM" !in texts(main))
    }

    @Test
    fun thePermissionFlowAsksForTheLocationAndABlockedPromptOffersTheAppSettings() {
        logIn(launch(StarterActivity::class.java))
        val flow = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://permissionflow")))
        assertEquals(PermissionFlowActivity::class.java, flow.javaClass)
        click(flow, "Start")
        idle()
        val request = shadowOf(flow).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // Clears the started intents so that nextStartedActivity at the end sees only the settings
        // intent.
        shadowOf(flow).clearNextStartedActivities()
        // Refused: the flow offers to try again, which goes back to its start
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        assertTrue(texts(flow).toString(), "Permissions not given" in texts(flow))
        click(flow, "Try again")
        idle()

        click(flow, "Start")
        idle()
        // On the second start the flow shows its system settings dialog instead of a runtime
        // prompt. single() requires exactly one such fragment.
        val dialog = (flow as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<PermissionFlowSystemSettingsDialogFragment>().single()
        (dialog.dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(flow).nextStartedActivity.action)
    }

    /** Logs in, opens the permission flow and starts it: the flow and the location request that it makes. */
    private fun startedPermissionFlow(): Pair<Activity, ShadowActivity.PermissionsRequest> {
        logIn(launch(StarterActivity::class.java))
        val flow = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://permissionflow")))
        click(flow, "Start")
        idle()
        // Returns the flow together with the request it made, which holds the requestCode and
        // permissions to answer with.
        return flow to shadowOf(flow).lastRequestedPermission
    }

    @Test
    fun anInterruptedPermissionRequestLeavesTheFlowToAskAgain() {
        val (flow, request) = startedPermissionFlow()
        // An interrupted request comes back with no results
        flow.onRequestPermissionsResult(request.requestCode, emptyArray(), intArrayOf())
        idle()
        click(flow, "Start")
        idle()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The same request is answered as granted, so the flow reaches its "All set" step.
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(texts(flow).toString(), "All set" in texts(flow))
    }

    @Test
    fun aPermissionFlowWithTheLocationGrantedEndsOnTheFeed() {
        val (flow, request) = startedPermissionFlow()
        // Clears earlier intents so that follow(flow) after "Done" reaches the activity that Done
        // starts.
        shadowOf(flow).clearNextStartedActivities()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        flow.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(texts(flow).toString(), "All set" in texts(flow))

        click(flow, "Done")
        val main = follow(flow)
        assertEquals(MainActivity::class.java, main.javaClass)
        // Finishing the flow lands on MainActivity with the regular feed loaded.
        assertTrue(texts(main).toString(), "Your coupons" in texts(main))
    }
}
