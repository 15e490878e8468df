/*
 * Dagger members injector for MapSectionViewModel whose injectMembers leaves the instance as it
 * is.
 */
package de.jaltavo.app.ui.coupons.detail;

import dagger.MembersInjector;

public final class MapSectionViewModel_MembersInjector implements MembersInjector<MapSectionViewModel>
{

    @Override
    public void injectMembers(final MapSectionViewModel instance)
    {
        // No members to inject.
    }
}
