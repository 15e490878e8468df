package de.jaltavo.app.inappbrowser.interactor

import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Drops the stored user agent, so the default one applies again.
 */
class ResetUserAgentInteractor @Inject constructor(
    private val storageManager: StorageManager
) {
    operator fun invoke(): Completable = storageManager.remove(GetUserAgentInteractor.USER_AGENT_KEY)
}
