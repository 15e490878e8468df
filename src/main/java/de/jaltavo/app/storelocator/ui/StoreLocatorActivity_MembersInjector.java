package de.jaltavo.app.storelocator.ui;

import dagger.MembersInjector;

/**
 * MembersInjector for StoreLocatorActivity; this class declares no fields or methods.
 */
public final class StoreLocatorActivity_MembersInjector implements MembersInjector<StoreLocatorActivity> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(StoreLocatorActivity instance) {
  }
}
