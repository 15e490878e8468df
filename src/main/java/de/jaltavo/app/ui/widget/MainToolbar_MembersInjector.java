/*
 * Dagger members injector for MainToolbar whose injectMembers assigns nothing.
 */
package de.jaltavo.app.ui.widget;

import dagger.MembersInjector;

public final class MainToolbar_MembersInjector implements MembersInjector<MainToolbar> {

    @Override
    public void injectMembers(MainToolbar mainToolbar) {
    }
}
