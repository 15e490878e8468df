/*
 * Supplies Dagger with a FeedHelpingHandsManager built from the tracker delegate and the storage
 * manager, and creates a new manager each time get() is called.
 */
package de.jaltavo.app.data.feed

import dagger.internal.Factory

import de.jaltavo.app.ui.feed.helpinghands.FeedHelpingHandsManager
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.tracking.TrackerDelegate

import javax.inject.Provider

class FeedModule_ProvideFeedHelpingHandsManagerFactory(
  val trackerDelegateProvider: Provider<TrackerDelegate>,
  val storageManagerProvider: Provider<StorageManager>
) : Factory<FeedHelpingHandsManager> {
  override fun get(): FeedHelpingHandsManager =
      FeedHelpingHandsManager(trackerDelegateProvider.get(), storageManagerProvider.get())
}
