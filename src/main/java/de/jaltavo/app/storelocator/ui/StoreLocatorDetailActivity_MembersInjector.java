package de.jaltavo.app.storelocator.ui;

import dagger.MembersInjector;

/**
 * MembersInjector for StoreLocatorDetailActivity; this class declares no fields or methods.
 */
public final class StoreLocatorDetailActivity_MembersInjector implements MembersInjector<StoreLocatorDetailActivity> {
}
