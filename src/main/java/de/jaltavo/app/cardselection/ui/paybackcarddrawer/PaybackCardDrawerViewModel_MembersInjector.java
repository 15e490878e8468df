package de.jaltavo.app.cardselection.ui.paybackcarddrawer;

import dagger.MembersInjector;

/**
 * Declares no injected members, so injection leaves this view model unchanged.
 */
public final class PaybackCardDrawerViewModel_MembersInjector implements MembersInjector<PaybackCardDrawerViewModel> {
}
