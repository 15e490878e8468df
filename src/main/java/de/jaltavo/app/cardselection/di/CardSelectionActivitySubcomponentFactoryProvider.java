/*
 * Adapts the card selection component to a raw Provider, so each get builds a fresh
 * CardSelectionActivitySubcomponentFactory bound to the held component through the component.new
 * expression.
 */
package de.jaltavo.app.cardselection.di;

import javax.inject.Provider;

public class CardSelectionActivitySubcomponentFactoryProvider implements Provider {
    public final DaggerCardSelectionComponent component;

    public CardSelectionActivitySubcomponentFactoryProvider(DaggerCardSelectionComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component.new CardSelectionActivitySubcomponentFactory();
    }
}
