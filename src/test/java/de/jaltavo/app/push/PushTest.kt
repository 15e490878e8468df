package de.jaltavo.app.push

import com.google.firebase.iid.FirebaseInstanceId
import de.jaltavo.app.ShellTest
import de.jaltavo.app.deeplinks.StarterActivity
import de.jaltavo.app.push.firebaseconnection.PbFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class PushTest : ShellTest() {

    @Test
    fun aNewTokenIsSentToTheBackend() {
        logIn(launch(StarterActivity::class.java))
        Robolectric.setupService(PbFirebaseMessagingService::class.java).onNewToken("new")
        idle()
        assertEquals(FirebaseInstanceId.getInstance().getToken("", ""), backend.members.getValue("1000000001").pushToken)
    }
}
