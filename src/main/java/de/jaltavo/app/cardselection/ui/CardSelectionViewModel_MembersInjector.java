package de.jaltavo.app.cardselection.ui;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves the view model unchanged.
 */
public final class CardSelectionViewModel_MembersInjector implements MembersInjector<CardSelectionViewModel> {
}
