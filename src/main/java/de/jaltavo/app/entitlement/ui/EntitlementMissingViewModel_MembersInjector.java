/*
 * Has nothing to inject: injectMembers leaves the view model unchanged and the constructor takes
 * no providers.
 */
package de.jaltavo.app.entitlement.ui;

import dagger.MembersInjector;

public final class EntitlementMissingViewModel_MembersInjector implements MembersInjector<EntitlementMissingViewModel> {
  public EntitlementMissingViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(EntitlementMissingViewModel instance) {
  }
}
