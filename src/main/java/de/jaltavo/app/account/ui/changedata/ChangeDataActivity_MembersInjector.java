package de.jaltavo.app.account.ui.changedata;

import dagger.MembersInjector;

/**
 * Members injector for {@link ChangeDataActivity}; there is nothing to inject.
 */
public final class ChangeDataActivity_MembersInjector implements MembersInjector<ChangeDataActivity> {

    public ChangeDataActivity_MembersInjector() {
    }

    /**
     * Leaves the activity untouched, so repeated calls have no effect.
     */
    @Override
    public void injectMembers(final ChangeDataActivity pActivity) {}
}
