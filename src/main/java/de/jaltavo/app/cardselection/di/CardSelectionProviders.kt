/*
 * Three read-only properties: the runtime card selection config, the events object and the
 * service. Any component implementing this interface must supply all three.
 */
package de.jaltavo.app.cardselection.di

import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.app.cardselection.CardSelectionEvents
import de.jaltavo.app.cardselection.CardSelectionService
import de.jaltavo.core.config.RuntimeConfig

/**
 * What the card selection graph hands to other graphs.
 */
interface CardSelectionProviders {

    val cardSelectionConfig: RuntimeConfig<CardSelectionConfig>

    val cardSelectionEvents: CardSelectionEvents

    val cardSelectionService: CardSelectionService
}
