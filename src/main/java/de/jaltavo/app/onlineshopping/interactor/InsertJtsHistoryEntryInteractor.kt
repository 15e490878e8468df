package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.model.JtsHistoryEntry
import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository
import io.reactivex.Completable

class InsertJtsHistoryEntryInteractor(
    private val jtsHistoryEntryRepository: JtsHistoryEntryRepository
) {

    /** Records a jump to the shop; a shop already in the history moves to the front. */
    operator fun invoke(partnerShortName: String, partnerDisplayName: String, keywords: List<String>): Completable =
        jtsHistoryEntryRepository.insert(JtsHistoryEntry(partnerShortName, partnerDisplayName, keywords))
}
