/*
 * Dagger members injector for IntermediateLegacyActivity. It has no fields to fill, so
 * injectMembers leaves the instance as it is.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

public final class IntermediateLegacyActivity_MembersInjector implements MembersInjector<IntermediateLegacyActivity> {
  private IntermediateLegacyActivity_MembersInjector() {
  }

  public static MembersInjector<IntermediateLegacyActivity> create() {
    return new IntermediateLegacyActivity_MembersInjector();
  }

  @Override
  public void injectMembers(IntermediateLegacyActivity instance) {
  }
}
