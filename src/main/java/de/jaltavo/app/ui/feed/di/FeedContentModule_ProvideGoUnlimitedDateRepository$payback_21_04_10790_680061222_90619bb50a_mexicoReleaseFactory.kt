/*
 * Supplies GoUnlimitedDateRepository to Dagger. On each get call it fetches a StorageManager from
 * its provider and passes it to FeedContentModule.provideGoUnlimitedDateRepository.
 */
package de.jaltavo.app.ui.feed.di

import dagger.internal.Factory

import de.jaltavo.app.ui.feed.data.repository.GoUnlimitedDateRepository
import de.jaltavo.core.storage.StorageManager

import javax.inject.Provider

internal class `FeedContentModule_ProvideGoUnlimitedDateRepository$payback_21_04_10790_680061222_90619bb50a_mexicoReleaseFactory`(
    private val storageManagerProvider: Provider<StorageManager>,
) : Factory<GoUnlimitedDateRepository> {
    override fun get(): GoUnlimitedDateRepository {
        return FeedContentModule.provideGoUnlimitedDateRepository(storageManagerProvider.get())
    }
}
