/*
 * Registers observers on the process-wide lifecycle. They are notified when the app as a whole
 * enters the foreground or the background, not when single activities change state.
 */
package de.jaltavo.app.initializer

import androidx.lifecycle.ProcessLifecycleOwner
import de.jaltavo.app.App
import de.jaltavo.app.data.force.ForceUpdateManager
import de.jaltavo.app.ui.feed.partnercontext.PartnerContextCoordinator
import de.jaltavo.core.util.ForegroundBackgroundHelper

/**
 * This [Initializer] registers lifecycle observers.
 */
class LifecycleInitializer(
    private val foregroundBackgroundHelper: ForegroundBackgroundHelper,
    private val partnerContextCoordinator: PartnerContextCoordinator,
    private val forceUpdateManager: ForceUpdateManager?
) : Initializer() {

    override fun onInitialize(app: App) {
        ProcessLifecycleOwner.get().apply {
            lifecycle.addObserver(foregroundBackgroundHelper)
            // The force-update manager is optional and is not registered when it is null.
            forceUpdateManager?.let {
                lifecycle.addObserver(it)
            }
            lifecycle.addObserver(partnerContextCoordinator)
        }
    }

}
