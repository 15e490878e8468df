/*
 * Dagger members injector for AdvertisementAreaViewModel. Its dependencies come through the
 * constructor, so injectMembers does nothing.
 */
package de.jaltavo.app.ui.coupons.ads;

import dagger.MembersInjector;

public final class AdvertisementAreaViewModel_MembersInjector implements MembersInjector<AdvertisementAreaViewModel>
{

    @Override
    public void injectMembers(final AdvertisementAreaViewModel instance)
    {
        // No members to inject.
    }
}
