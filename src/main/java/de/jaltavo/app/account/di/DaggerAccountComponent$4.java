/*
 * Supplies the enclosing component's MyAccountActivity subcomponent factory: each get builds a new
 * one bound to the captured component, none cached.
 */
package de.jaltavo.app.account.di;

import javax.inject.Provider;

public class DaggerAccountComponent$4 implements Provider {
    public final DaggerAccountComponent component;

    public DaggerAccountComponent$4(DaggerAccountComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new MyAccountActivitySubcomponentFactory(null);
    }
}
