package de.jaltavo.app.account.ui.myaccount;

import dagger.MembersInjector;

/**
 * Members injector for {@link MyAccountViewModel}; there is nothing to inject.
 */
public final class MyAccountViewModel_MembersInjector implements MembersInjector<MyAccountViewModel> {

    public MyAccountViewModel_MembersInjector() {
    }

    /**
     * Leaves the view model untouched, so repeated calls have no effect.
     */
    @Override
    public void injectMembers(final MyAccountViewModel pViewModel) {}
}
