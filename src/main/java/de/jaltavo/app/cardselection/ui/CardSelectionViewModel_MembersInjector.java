package de.jaltavo.app.cardselection.ui;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves the view model unchanged.
 */
public final class CardSelectionViewModel_MembersInjector implements MembersInjector<CardSelectionViewModel> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(CardSelectionViewModel instance) {
  }
}
