/*
 * Adapts the card selection component to a raw Provider, so each get builds a fresh
 * PaybackCardDrawerFragmentSubcomponentFactory bound to the held component through component.new.
 */
package de.jaltavo.app.cardselection.di;

import javax.inject.Provider;

public class PaybackCardDrawerFragmentSubcomponentFactoryProvider implements Provider {
    public final DaggerCardSelectionComponent component;

    public PaybackCardDrawerFragmentSubcomponentFactoryProvider(DaggerCardSelectionComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new PaybackCardDrawerFragmentSubcomponentFactory();
    }
}
