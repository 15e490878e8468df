/*
 * Dagger members injector for ReLoginInfoPageLegacyActivity. It has no injected fields, so
 * injectMembers leaves the activity unchanged.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

public final class ReLoginInfoPageLegacyActivity_MembersInjector implements MembersInjector<ReLoginInfoPageLegacyActivity> {
  private ReLoginInfoPageLegacyActivity_MembersInjector() {
  }

  public static MembersInjector<ReLoginInfoPageLegacyActivity> create() {
    return new ReLoginInfoPageLegacyActivity_MembersInjector();
  }

  @Override
  public void injectMembers(ReLoginInfoPageLegacyActivity instance) {
  }
}
