package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository

internal class GetJtsHistoryEntriesInteractor(
    private val jtsHistoryEntryRepository: JtsHistoryEntryRepository
) {

    /**
     * Empty companion object with no members of its own.
     */
    companion object
}
