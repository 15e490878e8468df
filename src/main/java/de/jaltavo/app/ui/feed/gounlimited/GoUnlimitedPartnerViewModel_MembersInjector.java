package de.jaltavo.app.ui.feed.gounlimited;

import dagger.MembersInjector;

/**
 * Holds no providers; the view model gets its dependencies through its constructor.
 */
public final class GoUnlimitedPartnerViewModel_MembersInjector implements MembersInjector<GoUnlimitedPartnerViewModel> {

  public GoUnlimitedPartnerViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(GoUnlimitedPartnerViewModel instance) {
  }
}
