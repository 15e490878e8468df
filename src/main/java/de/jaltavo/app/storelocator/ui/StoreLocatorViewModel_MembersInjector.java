package de.jaltavo.app.storelocator.ui;

import dagger.MembersInjector;

/**
 * MembersInjector for StoreLocatorViewModel; this class declares no fields or methods.
 */
public final class StoreLocatorViewModel_MembersInjector implements MembersInjector<StoreLocatorViewModel> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(StoreLocatorViewModel instance) {
  }
}
