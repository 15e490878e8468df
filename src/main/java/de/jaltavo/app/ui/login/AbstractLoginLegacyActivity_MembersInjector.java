/*
 * Meets Dagger's MembersInjector contract for the abstract login activity with an injectMembers
 * that leaves the instance untouched.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

public final class AbstractLoginLegacyActivity_MembersInjector implements MembersInjector<AbstractLoginLegacyActivity> {
  @Override
  public void injectMembers(AbstractLoginLegacyActivity instance) {
    // AbstractLoginLegacyActivity declares no injected members
  }
}
