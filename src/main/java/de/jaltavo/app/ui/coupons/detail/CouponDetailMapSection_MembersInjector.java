/*
 * Dagger members injector for CouponDetailMapSection whose injectMembers does nothing for the
 * given instance.
 */
package de.jaltavo.app.ui.coupons.detail;

import dagger.MembersInjector;

public final class CouponDetailMapSection_MembersInjector implements MembersInjector<CouponDetailMapSection>
{

    @Override
    public void injectMembers(final CouponDetailMapSection instance)
    {
        // No members to inject.
    }
}
