package de.jaltavo.app.inappbrowser.ui;

import dagger.MembersInjector;

/**
 * Dagger members injector for InAppBrowserActivity. injectMembers leaves the instance unchanged.
 */
public final class InAppBrowserActivity_MembersInjector implements MembersInjector<InAppBrowserActivity> {
  @Override
  public void injectMembers(InAppBrowserActivity instance) {
  }
}
