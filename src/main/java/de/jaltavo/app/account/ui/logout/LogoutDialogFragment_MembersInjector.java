package de.jaltavo.app.account.ui.logout;

import dagger.MembersInjector;

/**
 * Members injector for {@link LogoutDialogFragment}; there is nothing to inject.
 */
public final class LogoutDialogFragment_MembersInjector implements MembersInjector<LogoutDialogFragment> {

    public LogoutDialogFragment_MembersInjector() {
    }

    /**
     * Leaves the fragment untouched, so repeated calls have no effect.
     */
    @Override
    public void injectMembers(final LogoutDialogFragment pFragment) {
    }
}
