package de.jaltavo.app.cardselection.ui.paybackcarddrawer;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves the fragment unchanged.
 */
public final class PaybackCardDrawerFragment_MembersInjector implements MembersInjector<PaybackCardDrawerFragment> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(PaybackCardDrawerFragment instance) {
  }
}
