/*
 * Dagger members injector for MainViewModel; injectMembers leaves the instance unchanged.
 */
package de.jaltavo.app.main.ui;

import dagger.MembersInjector;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  @Override
  public void injectMembers(MainViewModel instance) {
  }
}
