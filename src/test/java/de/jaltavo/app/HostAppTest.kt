package de.jaltavo.app

import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import de.jaltavo.app.environments.EnvironmentsCountrySpecific
import backend.Backend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import java.net.URI
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * An [AppTest] for screens over Room, and for more than one test in a class. Room refuses queries on the main thread,
 * so the io scheduler's work and Room's disk work run on one worker thread while the caller waits for them (so still no
 * test waits); work that the worker starts runs at once. WorkManager's and Firebase's instances outlive a test's App,
 * so they are let go before each class and after each test. The app's environments keep the backend url that they first read, so each class's
 * backend listens where the first one did.
 */
abstract class HostAppTest : AppTest() {

    @Before
    fun diskWorkOnWorker() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = worker.execute(runnable)
            override fun postToMainThread(runnable: Runnable) {
                Handler(Looper.getMainLooper()).post(runnable)
            }
            override fun isMainThread(): Boolean = Looper.getMainLooper().isCurrentThread
        })
    }

    @After
    fun letGo() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.clearInstancesForTest()
    }

    companion object {
        private var workerThread: Thread? = null
        private val workerService = Executors.newSingleThreadExecutor { Thread(it, "io").also { workerThread = it } }
        private val worker = Executor { if (Thread.currentThread() == workerThread) it.run() else workerService.submit(it).get() }

        @BeforeClass
        @JvmStatic
        fun ioOnWorker() {
            RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(worker) }
            WorkManagerImpl.setDelegate(null)
            FirebaseApp.clearInstancesForTest()
            val url = EnvironmentsCountrySpecific.liveEnvironment.payback.url
            if (url != backend.url) {
                backend.stop()
                backend = Backend(URI(url).port).start()
                System.setProperty(Backend.PROPERTY, backend.url)
            }
        }
    }
}
