/*
 * Dagger members injector for InAppBrowserDebugScreenViewModel whose injectMembers leaves the
 * given instance untouched.
 */
package de.jaltavo.app.inappbrowser.ui.debug;

import dagger.MembersInjector;

public final class InAppBrowserDebugScreenViewModel_MembersInjector implements MembersInjector<InAppBrowserDebugScreenViewModel> {
  @Override
  public void injectMembers(InAppBrowserDebugScreenViewModel instance) {
  }
}
