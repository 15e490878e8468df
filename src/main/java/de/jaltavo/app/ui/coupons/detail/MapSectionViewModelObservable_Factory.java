/*
 * Dagger factory creating a new MapSectionViewModelObservable on each get call, with one shared
 * factory kept in InstanceHolder.
 */
package de.jaltavo.app.ui.coupons.detail;

import dagger.internal.Factory;

public final class MapSectionViewModelObservable_Factory implements Factory<MapSectionViewModelObservable>
{
    @Override
    public MapSectionViewModelObservable get()
    {
        return new MapSectionViewModelObservable();
    }

    public static final class InstanceHolder
    {
        public static final MapSectionViewModelObservable_Factory instance = new MapSectionViewModelObservable_Factory();
    }
}
