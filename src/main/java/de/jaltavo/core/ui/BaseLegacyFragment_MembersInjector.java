/*
 * Dagger members injector for BaseLegacyFragment, which declares its own mTrackerDelegate field
 * next to the one it inherits from BaseLegacyFragmentCore; create takes one provider for each
 * field.
 */
package de.jaltavo.core.ui;

import dagger.MembersInjector;

import de.jaltavo.core.tracking.TrackerDelegate;

import javax.inject.Provider;

public final class BaseLegacyFragment_MembersInjector implements MembersInjector<BaseLegacyFragment> {

    private final Provider<TrackerDelegate> mTrackerDelegateProvider;

    private final Provider<TrackerDelegate> mTrackerDelegateProvider2;

    private BaseLegacyFragment_MembersInjector(Provider<TrackerDelegate> mTrackerDelegateProvider,
                                               Provider<TrackerDelegate> mTrackerDelegateProvider2) {
        this.mTrackerDelegateProvider = mTrackerDelegateProvider;
        this.mTrackerDelegateProvider2 = mTrackerDelegateProvider2;
    }

    public static MembersInjector<BaseLegacyFragment> create(Provider<TrackerDelegate> mTrackerDelegateProvider,
                                                             Provider<TrackerDelegate> mTrackerDelegateProvider2) {
        return new BaseLegacyFragment_MembersInjector(mTrackerDelegateProvider, mTrackerDelegateProvider2);
    }

    @Override
    public void injectMembers(BaseLegacyFragment instance) {
        // BaseLegacyFragment hides the field of BaseLegacyFragmentCore, so both are set
        ((BaseLegacyFragmentCore) instance).mTrackerDelegate = mTrackerDelegateProvider.get();
        // Without the cast above, only this subclass field would be set, and the inherited field
        // that trackPageView in BaseLegacyFragmentCore reads would stay null.
        instance.mTrackerDelegate = mTrackerDelegateProvider2.get();
    }
}
