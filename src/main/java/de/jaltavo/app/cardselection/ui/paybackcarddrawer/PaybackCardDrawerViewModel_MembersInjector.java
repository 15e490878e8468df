package de.jaltavo.app.cardselection.ui.paybackcarddrawer;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves this view model unchanged.
 */
public final class PaybackCardDrawerViewModel_MembersInjector implements MembersInjector<PaybackCardDrawerViewModel> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(PaybackCardDrawerViewModel instance) {
  }
}
