package de.jaltavo.app.account

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import de.jaltavo.app.AppTest
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Work sent to the io scheduler still runs at once, but on a thread of its own: Room refuses queries on the main thread.
 * The App of the next test sets up WorkManager and Firebase anew.
 */
abstract class MemberAppTest : AppTest() {

    @Before
    fun ioOffMainThread() {
        val io = Executors.newSingleThreadExecutor()
        val scheduler = Schedulers.from(Executor { work ->
            if (Looper.getMainLooper().thread == Thread.currentThread()) io.submit(work).get() else work.run()
        })
        RxJavaPlugins.setIoSchedulerHandler { scheduler }
    }

    @After
    fun forgetAppSingletons() {
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.clearInstancesForTest()
    }
}
