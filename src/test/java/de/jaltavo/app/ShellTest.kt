package de.jaltavo.app

import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import de.jaltavo.app.environments.EnvironmentsCountrySpecific
import com.google.firebase.FirebaseApp
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import java.net.URI
import kotlin.concurrent.thread

/**
 * The shell's tests: each starts the App anew, its io work runs at once in a thread of its own (Room refuses the main one).
 * The app's environments keep the backend address of the run's first test class, so the backend answers there; the
 * App of a test class that ran before may have left WorkManager and Firebase set up.
 */
abstract class ShellTest : AppTest() {

    @Before
    fun ioOffTheMainThread() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { work -> thread { work.run() }.join() } }
    }

    @After
    fun forgetTheApp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        forgetTheLibraries()
    }

    /** As on a device, the process lifecycle follows the activities (the host installs no content providers). */
    fun followTheProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backendWhereTheAppLooks() {
            val url = EnvironmentsCountrySpecific.liveEnvironment.payback.url
            if (url != backend.url) {
                forgetTheLibraries()
                backend.stop()
                backend = Backend(URI(url).port).start()
                System.setProperty(Backend.PROPERTY, backend.url)
            }
        }

        /** WorkManager's and Firebase's instances outlive an App: the next App sets them up anew. */
        private fun forgetTheLibraries() {
            WorkManagerImpl.setDelegate(null)
            FirebaseApp.clearInstancesForTest()
        }
    }
}
