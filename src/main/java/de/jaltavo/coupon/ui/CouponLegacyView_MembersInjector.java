/*
 * Fills the two @Inject fields of CouponLegacyView from providers. create wraps the providers.
 * Each injectMembers call takes one value from each provider, the URL builder first and then the
 * tracker, and assigns it through static helpers that can also be called alone.
 */
package de.jaltavo.coupon.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import de.jaltavo.core.tracking.firebase.FirebaseAnalyticsTracker;
import de.jaltavo.coupon.api.CouponUrlBuilder;

import javax.inject.Provider;

public final class CouponLegacyView_MembersInjector implements MembersInjector<CouponLegacyView> {

    /**
     * get() is called on every injectMembers, so whether views share one instance depends on the
     * provider.
     */
    private final Provider<CouponUrlBuilder> mUrlBuilderProvider;

    private final Provider<FirebaseAnalyticsTracker> mFirebaseAnalyticsTrackerProvider;

    public CouponLegacyView_MembersInjector(
            Provider<CouponUrlBuilder> mUrlBuilderProvider,
            Provider<FirebaseAnalyticsTracker> mFirebaseAnalyticsTrackerProvider) {
        this.mUrlBuilderProvider = mUrlBuilderProvider;
        this.mFirebaseAnalyticsTrackerProvider = mFirebaseAnalyticsTrackerProvider;
    }

    public static MembersInjector<CouponLegacyView> create(Provider<CouponUrlBuilder> mUrlBuilderProvider, Provider<FirebaseAnalyticsTracker> mFirebaseAnalyticsTrackerProvider) {
        return new CouponLegacyView_MembersInjector(mUrlBuilderProvider, mFirebaseAnalyticsTrackerProvider);
    }

    @Override
    public void injectMembers(CouponLegacyView instance) {
        injectMUrlBuilder(instance, mUrlBuilderProvider.get());
        injectMFirebaseAnalyticsTracker(instance, mFirebaseAnalyticsTrackerProvider.get());
    }

    /**
     * Names the field this helper assigns.
     */
    @InjectedFieldSignature("de.jaltavo.coupon.ui.CouponLegacyView.mFirebaseAnalyticsTracker")
    public static void injectMFirebaseAnalyticsTracker(CouponLegacyView instance,
            FirebaseAnalyticsTracker mFirebaseAnalyticsTracker) {
        instance.mFirebaseAnalyticsTracker = mFirebaseAnalyticsTracker;
    }

    @InjectedFieldSignature("de.jaltavo.coupon.ui.CouponLegacyView.mUrlBuilder")
    public static void injectMUrlBuilder(CouponLegacyView instance, CouponUrlBuilder mUrlBuilder) {
        instance.mUrlBuilder = mUrlBuilder;
    }
}
