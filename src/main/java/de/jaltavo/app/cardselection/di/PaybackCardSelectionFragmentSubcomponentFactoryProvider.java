/*
 * Adapts the card selection component to a raw Provider, so each get builds a new
 * PaybackCardSelectionFragmentSubcomponentFactory bound to the held component; the component
 * registers it under PaybackCardSelectionFragment.
 */
package de.jaltavo.app.cardselection.di;

import javax.inject.Provider;

public class PaybackCardSelectionFragmentSubcomponentFactoryProvider implements Provider {
    public final DaggerCardSelectionComponent component;

    public PaybackCardSelectionFragmentSubcomponentFactoryProvider(DaggerCardSelectionComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new PaybackCardSelectionFragmentSubcomponentFactory();
    }
}
