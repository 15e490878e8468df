/*
 * Dagger factory that returns a new AdvertisementAreaViewModelObservable on each get call.
 * InstanceHolder keeps one shared factory, created when the holder class is first used.
 */
package de.jaltavo.app.ui.coupons.ads;

import dagger.internal.Factory;

public final class AdvertisementAreaViewModelObservable_Factory implements Factory<AdvertisementAreaViewModelObservable>
{
    @Override
    public AdvertisementAreaViewModelObservable get()
    {
        return new AdvertisementAreaViewModelObservable();
    }

    public static final class InstanceHolder
    {
        public static final AdvertisementAreaViewModelObservable_Factory instance = new AdvertisementAreaViewModelObservable_Factory();
    }
}
