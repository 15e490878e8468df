package de.jaltavo.app.storelocator.ui;

import dagger.MembersInjector;

/**
 * MembersInjector for StoreLocatorDetailViewModel; this class declares no fields or methods.
 */
public final class StoreLocatorDetailViewModel_MembersInjector implements MembersInjector<StoreLocatorDetailViewModel> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(StoreLocatorDetailViewModel instance) {
  }
}
