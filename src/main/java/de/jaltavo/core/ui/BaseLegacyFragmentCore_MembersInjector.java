/*
 * Dagger members injector that fills the public mTrackerDelegate field of BaseLegacyFragmentCore
 * from a provider given to create.
 */
package de.jaltavo.core.ui;

import dagger.MembersInjector;

import de.jaltavo.core.tracking.TrackerDelegate;

import javax.inject.Provider;

public final class BaseLegacyFragmentCore_MembersInjector implements MembersInjector<BaseLegacyFragmentCore> {

    private final Provider<TrackerDelegate> mTrackerDelegateProvider;

    private BaseLegacyFragmentCore_MembersInjector(Provider<TrackerDelegate> mTrackerDelegateProvider) {
        this.mTrackerDelegateProvider = mTrackerDelegateProvider;
    }

    public static MembersInjector<BaseLegacyFragmentCore> create(Provider<TrackerDelegate> mTrackerDelegateProvider) {
        return new BaseLegacyFragmentCore_MembersInjector(mTrackerDelegateProvider);
    }

    @Override
    public void injectMembers(BaseLegacyFragmentCore instance) {
        // The provider is asked again on every injection, so whether fragments share one delegate
        // depends on that provider.
        instance.mTrackerDelegate = mTrackerDelegateProvider.get();
    }
}
