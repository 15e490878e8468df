package de.jaltavo.app

import android.os.Handler
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import org.junit.After
import org.junit.Before
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * An [AppTest] for screens over Room's observed queries: Room's disk work runs on one worker thread while the caller
 * waits for it (Room refuses the main thread), so no test waits.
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
    }

    companion object {
        private var workerThread: Thread? = null
        private val workerService = Executors.newSingleThreadExecutor { Thread(it, "io").also { workerThread = it } }
        private val worker = Executor { if (Thread.currentThread() == workerThread) it.run() else workerService.submit(it).get() }
    }
}
