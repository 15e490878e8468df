package de.jaltavo.app.storelocator.ui;

import dagger.MembersInjector;

/**
 * MembersInjector for StoreLocatorDetailActivity; this class declares no fields or methods.
 */
public final class StoreLocatorDetailActivity_MembersInjector implements MembersInjector<StoreLocatorDetailActivity> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(StoreLocatorDetailActivity instance) {
  }
}
