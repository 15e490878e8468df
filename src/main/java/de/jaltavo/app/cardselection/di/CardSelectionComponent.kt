package de.jaltavo.app.cardselection.di

import de.jaltavo.core.di.CoreProviders
import de.jaltavo.core.di.injector.InjectedComponent
import de.jaltavo.core.digitalcard.nfc.DigitalCardNfcManager
import de.jaltavo.core.di.injector.Injector

/**
 * The card selection graph: its providers for other graphs and the injectors of its screens.
 */
interface CardSelectionComponent : CardSelectionProviders, InjectedComponent {

    interface Factory

    companion object {
        operator fun invoke(
            coreProviders: CoreProviders,
            digitalCardNfcManager: DigitalCardNfcManager
        ): CardSelectionComponent = DaggerCardSelectionComponent(coreProviders, digitalCardNfcManager)
                .also { Injector.injectorMap[CardSelectionComponent::class.java] = it }
    }
}
