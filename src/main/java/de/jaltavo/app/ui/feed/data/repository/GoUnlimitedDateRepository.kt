package de.jaltavo.app.ui.feed.data.repository

import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager

internal class GoUnlimitedDateRepository(@UserStorageManager val storageManager: StorageManager) {

    internal companion object {
        /**
         * One shared key for this value; renaming it leaves data already stored under the old name
         * unread.
         */
        val LAST_SHOWN_KEY: StorageKey =
            StorageKey("GO_UNLIMITED_LAST_SHOWN", false)
    }
}
