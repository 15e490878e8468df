package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for FirstTimeLoginPasswordMaskView; it declares no members itself.
 */
public final class FirstTimeLoginPasswordMaskView_MembersInjector implements MembersInjector<FirstTimeLoginPasswordMaskView> {
}
