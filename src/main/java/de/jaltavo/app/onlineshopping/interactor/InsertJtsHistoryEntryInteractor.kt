package de.jaltavo.app.onlineshopping.interactor

import de.jaltavo.app.onlineshopping.data.repository.JtsHistoryEntryRepository

internal class InsertJtsHistoryEntryInteractor(
    private val jtsHistoryEntryRepository: JtsHistoryEntryRepository
)
