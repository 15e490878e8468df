/*
 * Meets Dagger's MembersInjector contract for the login activity with an injectMembers that
 * changes nothing on the instance.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

public final class CoreLoginLegacyActivity_MembersInjector implements MembersInjector<CoreLoginLegacyActivity> {
  @Override
  public void injectMembers(CoreLoginLegacyActivity instance) {
    // CoreLoginLegacyActivity declares no injected members
  }
}
