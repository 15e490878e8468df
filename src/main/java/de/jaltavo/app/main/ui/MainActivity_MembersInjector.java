/*
 * Dagger members injector for MainActivity; injectMembers changes no fields.
 */
package de.jaltavo.app.main.ui;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }
}
