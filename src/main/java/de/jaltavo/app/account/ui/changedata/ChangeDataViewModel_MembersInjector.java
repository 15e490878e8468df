package de.jaltavo.app.account.ui.changedata;

import dagger.MembersInjector;

/**
 * Members injector for {@link ChangeDataViewModel}; there is nothing to inject.
 */
public final class ChangeDataViewModel_MembersInjector implements MembersInjector<ChangeDataViewModel> {

    public ChangeDataViewModel_MembersInjector() {
    }

    /**
     * Leaves the view model untouched, so repeated calls have no effect.
     */
    @Override
    public void injectMembers(final ChangeDataViewModel pViewModel) {}
}
