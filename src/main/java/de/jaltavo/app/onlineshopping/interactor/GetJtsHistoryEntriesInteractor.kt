package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository
import io.reactivex.Single

class GetJtsHistoryEntriesInteractor(
    private val jtsHistoryEntryRepository: JtsHistoryEntryRepository
) {

    /** The shops jumped to, newest first; a negative limit means all of them. */
    operator fun invoke(limit: Int = -1): Single<List<JtsHistoryEntry>> = jtsHistoryEntryRepository.getRecent(limit)

    /**
     * Empty companion object with no members of its own.
     */
    companion object
}
