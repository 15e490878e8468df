package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for AbstractReloginMaskView; it declares no members itself.
 */
public final class AbstractReloginMaskView_MembersInjector implements MembersInjector<AbstractReloginMaskView> {
}
