/*
 * A Dagger members injector for PbFirebaseMessagingService whose injectMembers leaves every field
 * untouched.
 */
package de.jaltavo.app.push.firebaseconnection;

import dagger.MembersInjector;

public final class PbFirebaseMessagingService_MembersInjector implements MembersInjector<PbFirebaseMessagingService> {
  @Override
  public void injectMembers(final PbFirebaseMessagingService instance) {
  }
}
