package de.jaltavo.app.account.ui.legal;

import dagger.MembersInjector;

/**
 * Members injector for {@link LegalViewModel}; there is nothing to inject.
 */
public final class LegalViewModel_MembersInjector implements MembersInjector<LegalViewModel> {

    public LegalViewModel_MembersInjector() {
    }

    /**
     * Leaves the view model untouched, so repeated calls have no effect.
     */
    @Override
    public void injectMembers(final LegalViewModel pViewModel) {}
}
