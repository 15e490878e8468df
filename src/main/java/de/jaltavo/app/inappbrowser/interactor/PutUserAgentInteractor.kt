package de.jaltavo.app.inappbrowser.interactor

import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Stores the user agent set on the debug screen; the in-app browser uses it from then on.
 */
class PutUserAgentInteractor @Inject constructor(
    private val storageManager: StorageManager
) {
    operator fun invoke(userAgent: String): Completable =
        storageManager.put(GetUserAgentInteractor.USER_AGENT_KEY, userAgent)
}
