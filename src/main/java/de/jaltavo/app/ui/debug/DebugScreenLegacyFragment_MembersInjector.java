/*
 * Injects nothing: injectMembers leaves the DebugScreenLegacyFragment untouched.
 */
package de.jaltavo.app.ui.debug;

import dagger.MembersInjector;

public final class DebugScreenLegacyFragment_MembersInjector implements MembersInjector<DebugScreenLegacyFragment> {
  @Override
  public void injectMembers(DebugScreenLegacyFragment instance) {
  }
}
