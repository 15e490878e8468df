/*
 * Dagger members injector for InAppBrowserViewModel; injectMembers sets no fields on the instance.
 */
package de.jaltavo.app.inappbrowser.ui;

import dagger.MembersInjector;

public final class InAppBrowserViewModel_MembersInjector implements MembersInjector<InAppBrowserViewModel> {
  @Override
  public void injectMembers(InAppBrowserViewModel instance) {
  }
}
