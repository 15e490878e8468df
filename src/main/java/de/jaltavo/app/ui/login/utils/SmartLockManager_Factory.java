/*
 * Dagger factory type for SmartLockManager that plugs into the graph through the Factory
 * interface.
 */
package de.jaltavo.app.ui.login.utils;

import dagger.internal.Factory;

public final class SmartLockManager_Factory implements Factory<SmartLockManager> {
    @Override
    public SmartLockManager get() {
        throw null;
    }
}
