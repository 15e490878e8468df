/*
 * Checks under Robolectric, through WorkManager's view of one unique work name, that the app's
 * tracking work is enqueued at start, cancelled while a screen is in the foreground and enqueued
 * again once the screen goes to the background.
 */
package de.jaltavo.app.worker

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import de.jaltavo.app.ShellTest
import de.jaltavo.app.deeplinks.StarterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class WorkerTest : ShellTest() {

    /**
     * Lists the state of every work item under that unique name; get() blocks until WorkManager's
     * future completes.
     */
    private fun adFormWork(): List<WorkInfo.State> =
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosForUniqueWork(PaybackWorkManager.ADFORM_TRACKING_WORK).get().map { it.state }

    @Test
    fun workIsScheduledAtStartAndInTheBackgroundAndStoppedInTheForeground() {
        followTheProcessLifecycle()
        val atStart = adFormWork()
        val screen = Robolectric.buildActivity(StarterActivity::class.java).setup()
        idle()
        val inForeground = adFormWork()
        screen.pause().stop()
        // Advances the main looper by one second so delayed main-thread work caused by the stop
        // runs before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val inBackground = adFormWork()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), atStart)
        assertEquals(listOf(WorkInfo.State.CANCELLED), inForeground)
        // Only the newest entry is checked, so earlier entries under the same name do not affect
        // the background assertion.
        assertEquals(WorkInfo.State.ENQUEUED, inBackground.last())
    }
}
