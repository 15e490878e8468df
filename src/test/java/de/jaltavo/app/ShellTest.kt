package de.jaltavo.app

import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import org.robolectric.Robolectric

/** The shell's tests. */
abstract class ShellTest : AppTest() {

    /** As on a device, the process lifecycle follows the activities (the host installs no content providers). */
    fun followTheProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    }
}
