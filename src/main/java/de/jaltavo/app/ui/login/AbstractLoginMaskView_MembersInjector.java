package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for AbstractLoginMaskView; it declares no members itself.
 */
public final class AbstractLoginMaskView_MembersInjector implements MembersInjector<AbstractLoginMaskView> {
}
