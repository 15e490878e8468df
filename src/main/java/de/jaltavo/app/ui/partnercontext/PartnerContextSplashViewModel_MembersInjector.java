/*
 * Member injector whose injectMembers leaves any PartnerContextSplashViewModel untouched, so
 * calling it changes nothing.
 */
package de.jaltavo.app.ui.partnercontext;

import dagger.MembersInjector;

public final class PartnerContextSplashViewModel_MembersInjector implements MembersInjector<PartnerContextSplashViewModel> {
  @Override
  public void injectMembers(PartnerContextSplashViewModel instance) {
    // PartnerContextSplashViewModel declares no injected members
  }
}
