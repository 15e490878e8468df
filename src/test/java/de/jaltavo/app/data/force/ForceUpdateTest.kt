/*
 * Checks that a forced update blocks the app. The test rewrites the seeded force-update entry so
 * that every OS and app version up to 99.0.0 must update. It then starts StarterActivity, finds
 * ForceUpdateActivity among the started intents, and follows its dialog to the store page.
 * backend.files is changed in place, so the finally block puts the seeded text back.
 */
package de.jaltavo.app.data.force

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import de.jaltavo.app.ShellTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.inappbrowser.ui.InAppBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ForceUpdateTest : ShellTest() {

    @Test
    fun aForcedNewerVersionBlocksTheApp() {
        followTheProcessLifecycle()
        val seeded = backend.files.getValue("force_update.json")
        // The replace matches only this exact seeded text: maxOS "0", both versions 0.0.0 and
        // force false. If the seed's wording or field order changes, nothing is replaced, and the
        // single lookup below throws because no update screen was started.
        backend.files["force_update.json"] = seeded.replace(
            "\"maxOS\":\"0\",\"minApp\":\"0.0.0\",\"maxApp\":\"0.0.0\",\"force\":false",
            "\"maxOS\":\"*\",\"minApp\":\"0.0.0\",\"maxApp\":\"99.0.0\",\"force\":true"
        )
        try {
            Robolectric.buildActivity(StarterActivity::class.java).setup()
            idle()
            // generateSequence without a seed stops at the first null, so this takes every started
            // intent in the queue, in the order they were started.
            val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
            // single throws if the update screen was started more than once, or not at all.
            val update = started.single { it.component!!.className == ForceUpdateActivity::class.java.name }
            val activity = Robolectric.buildActivity(ForceUpdateActivity::class.java, update).setup().get()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("A new version is available.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // A dialog that is not cancelable cannot be dismissed with back or an outside tap, so
            // the update button is the only way out.
            assertFalse(shadowOf(dialog).isCancelable)

            // Its only way on: the update button opens the store
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply { assertEquals("Update", text.toString()) }.performClick()
            // The activity that follow answers for the update screen is expected to be the in-app
            // browser, and it must start the store's details page for the app.
            val browser = follow(activity)
            assertEquals(InAppBrowserActivity::class.java, browser.javaClass)
            assertEquals("https://play.google.com/store/apps/details?id=mx.payback.client.android", shadowOf(browser).nextStartedActivity.dataString)
        } finally {
            backend.files["force_update.json"] = seeded
        }
    }
}
