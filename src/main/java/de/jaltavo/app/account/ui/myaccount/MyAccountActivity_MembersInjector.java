package de.jaltavo.app.account.ui.myaccount;

import dagger.MembersInjector;

/**
 * Members injector for {@link MyAccountActivity}; there is nothing to inject.
 */
public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {

    public MyAccountActivity_MembersInjector() {
    }

    /**
     * Leaves the activity untouched, so repeated calls have no effect.
     */
    @Override
    public void injectMembers(final MyAccountActivity pActivity) {}
}
