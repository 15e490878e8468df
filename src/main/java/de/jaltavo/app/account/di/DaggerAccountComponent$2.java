/*
 * Supplies the enclosing component's ChangeSecretActivity subcomponent factory: each get builds a
 * new one bound to the captured component, none cached.
 */
package de.jaltavo.app.account.di;

import javax.inject.Provider;

public class DaggerAccountComponent$2 implements Provider {
    public final DaggerAccountComponent component;

    public DaggerAccountComponent$2(DaggerAccountComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new ChangeSecretActivitySubcomponentFactory(null);
    }
}
