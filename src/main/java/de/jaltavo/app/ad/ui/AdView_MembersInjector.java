package de.jaltavo.app.ad.ui;

import dagger.MembersInjector;

/**
 * Dagger members injector for AdView.
 */
public final class AdView_MembersInjector implements MembersInjector<AdView> {
  /**
   * The component's inject methods set the fields, so this leaves the instance as passed in.
   */
  @Override
  public void injectMembers(AdView instance) {
  }
}
