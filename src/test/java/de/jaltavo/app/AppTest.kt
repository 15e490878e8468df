package de.jaltavo.app

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import com.google.firebase.FirebaseApp
import de.greenrobot.event.EventBus
import de.jaltavo.app.account.databinding.AccountMyAccountActivityBinding
import de.jaltavo.app.databinding.LoginMvvmActivityBinding
import de.jaltavo.app.deeplinks.StarterActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import keystore.AndroidKeyStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.URI
import kotlin.concurrent.thread

/**
 * Runs the real App under Robolectric (the host), against stubs/backend on this machine's loopback. The host's
 * key store stand-in is installed before the App starts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    /** The host's network reaches the internet (the backend on loopback). */
    @Before
    fun online() = network()

    /** The active network reaches the internet, over the given [transports] (none: no transport told). */
    fun network(vararg transports: Int) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        transports.forEach { shadowOf(capabilities).addTransportType(it) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /** Each test's App sets up WorkManager, Firebase and the event bus anew: no screen of the last test hears events. */
    @After
    fun forgetProcessSingletons() {
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.clearInstancesForTest()
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // Nor does any draw: a result that comes late (an animation loaded, an answer of the backend) would lay out
        // the last screen on the next test's main looper while that test has no App yet.
        WindowManagerGlobal.getInstance().run { viewRootNames.forEach { name -> getRootView(name)?.let { removeView(it, true) } } }
    }

    companion object {
        lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            AndroidKeyStore.install()
            // Work sent to the io scheduler runs at once on a thread of its own (Room refuses the main thread), and the
            // caller waits for it, so no test waits for background work.
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { task -> thread { task.run() }.join() } }
            // The app reads backend.url once a process: each class's fresh backend takes the first one's port.
            val port = System.getProperty(Backend.PROPERTY)?.let { URI(it).port } ?: 0
            backend = Backend(port).start()
            System.setProperty(Backend.PROPERTY, backend.url)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** Starts [type] and follows the activities it hands on to; answers the one that stays. */
        fun launch(type: Class<out Activity>, intent: Intent? = null): Activity =
            follow(Robolectric.buildActivity(type, intent).setup().get())

        /** Logs in on the login screen (seeded member of stubs/backend by default); answers the screen that follows. */
        fun logIn(login: Activity, alias: String = "1234567890", secret: String = "secret12"): Activity {
            val binding = DataBindingUtil.getBinding<LoginMvvmActivityBinding>(
                login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            binding.thirdInput.setText(alias)
            binding.secondInput.setText(secret)
            idle()
            binding.progressButton.button.performClick()
            return follow(login)
        }

        /** Follows the activities of this app that [from] starts, a few hops at most. */
        fun follow(from: Activity): Activity {
            var activity = from
            idle()
            for (hop in 1..5) {
                // An intent for another app (no component here) stays for the caller to see.
                val next = shadowOf(activity).peekNextStartedActivity()?.takeIf { it.component != null } ?: break
                shadowOf(activity).nextStartedActivity
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                idle()
            }
            return activity
        }

        /** A finger's tap on the middle of [view]: it goes to whatever the window shows there. */
        fun tap(view: View) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
                view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
            idle()
        }

        /** Logs out as the member does: My account's log-out row, then the dialog's log-out button. */
        fun logOut() {
            val account = launch(StarterActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("loyaltyapp://more/mypayback")))
            DataBindingUtil.getBinding<AccountMyAccountActivityBinding>(account.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
                .resetView.performClick()
            idle()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        }

        /** [view] and the views in its tree, in the order of the views. */
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

        /** The texts that the activity shows, in the order of its views. */
        fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Draws the activity's window into a PNG file. */
        fun screenshot(activity: Activity, file: File) {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
