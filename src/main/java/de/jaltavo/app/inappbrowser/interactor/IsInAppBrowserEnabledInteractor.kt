package de.jaltavo.app.inappbrowser.interactor

import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager
import javax.inject.Inject
import mx.payback.client.android.R

/**
 * The in-app browser is on while the remote config's flag that the debug screen also reads is.
 */
class IsInAppBrowserEnabledInteractor @Inject constructor(
    private val resourceHelper: ResourceHelper,
    private val remoteConfigManager: RemoteConfigManager
) {
    operator fun invoke(): Boolean =
        remoteConfigManager.getBoolean(resourceHelper.getString(R.string.inappbrowser_enabled))
}
