package de.jaltavo.app.cardselection.ui;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves the activity unchanged.
 */
public final class CardSelectionActivity_MembersInjector implements MembersInjector<CardSelectionActivity> {
  /**
   * The component sets the fields itself, so this leaves the instance unchanged.
   */
  @Override
  public void injectMembers(CardSelectionActivity instance) {
  }
}
