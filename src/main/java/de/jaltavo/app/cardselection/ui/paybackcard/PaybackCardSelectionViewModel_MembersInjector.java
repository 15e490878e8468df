package de.jaltavo.app.cardselection.ui.paybackcard;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves this view model unchanged.
 */
public final class PaybackCardSelectionViewModel_MembersInjector implements MembersInjector<PaybackCardSelectionViewModel> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(PaybackCardSelectionViewModel instance) {
  }
}
