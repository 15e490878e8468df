/*
 * Dagger members injector for AssetsWebContentLegacyActivity; injectMembers leaves the instance
 * untouched and injects no fields.
 */
package de.jaltavo.core.assetswebcontent;

import dagger.MembersInjector;

public final class AssetsWebContentLegacyActivity_MembersInjector implements MembersInjector<AssetsWebContentLegacyActivity> {
  @Override
  public void injectMembers(AssetsWebContentLegacyActivity instance) {
  }
}
