/*
 * Member injector for TrustedDevicesActivity that sets no fields, so injection leaves the activity
 * unchanged.
 */
package de.jaltavo.app.trusteddevices.ui;

import dagger.MembersInjector;

public final class TrustedDevicesActivity_MembersInjector implements MembersInjector<TrustedDevicesActivity> {
  @Override
  public void injectMembers(TrustedDevicesActivity instance) {
    // No members to inject.
  }
}
