package de.jaltavo.app.account.ui.changesecret;

import dagger.MembersInjector;

/**
 * Members injector for {@link ChangeSecretActivity}; there is nothing to inject.
 */
public final class ChangeSecretActivity_MembersInjector implements MembersInjector<ChangeSecretActivity> {

    public ChangeSecretActivity_MembersInjector() {
    }

    /**
     * Leaves the activity untouched, so calling it any number of times changes nothing.
     */
    @Override
    public void injectMembers(final ChangeSecretActivity pActivity) {}
}
