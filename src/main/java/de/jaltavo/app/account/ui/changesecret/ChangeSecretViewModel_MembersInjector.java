package de.jaltavo.app.account.ui.changesecret;

import dagger.MembersInjector;

/**
 * Members injector for {@link ChangeSecretViewModel}; there is nothing to inject.
 */
public final class ChangeSecretViewModel_MembersInjector implements MembersInjector<ChangeSecretViewModel> {

    public ChangeSecretViewModel_MembersInjector() {
    }

    /**
     * Leaves the view model untouched, so calling it any number of times changes nothing.
     */
    @Override
    public void injectMembers(final ChangeSecretViewModel pViewModel) {}
}
