package de.jaltavo.app.cardselection.ui;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves the activity unchanged.
 */
public final class CardSelectionActivity_MembersInjector implements MembersInjector<CardSelectionActivity> {
}
