/*
 * Supplies new GoUnlimitedPartnerViewModelObservable instances, which need no dependencies.
 */
package de.jaltavo.app.ui.feed.gounlimited;

import dagger.internal.Factory;

public final class GoUnlimitedPartnerViewModelObservable_Factory implements Factory {

    public static final class InstanceHolder {
        public static final GoUnlimitedPartnerViewModelObservable_Factory INSTANCE = new GoUnlimitedPartnerViewModelObservable_Factory();
    }

    /**
     * Each call builds a fresh object. The factory keeps no state, so the shared INSTANCE can
     * serve every caller.
     */
    @Override // javax.inject.Provider
    public Object get() {
        return new GoUnlimitedPartnerViewModelObservable();
    }
}
