package de.jaltavo.app.storelocator.ui;

import dagger.MembersInjector;

/**
 * MembersInjector for StoreLocatorViewModel; this class declares no fields or methods.
 */
public final class StoreLocatorViewModel_MembersInjector implements MembersInjector<StoreLocatorViewModel> {
}
