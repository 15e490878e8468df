package de.jaltavo.app.entitlement.ui;

import dagger.MembersInjector;

public final class EntitlementMissingActivity_MembersInjector implements MembersInjector<EntitlementMissingActivity> {
  public EntitlementMissingActivity_MembersInjector() {
  }

  /**
   * The activity has no injected members, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(EntitlementMissingActivity instance) {
  }
}
