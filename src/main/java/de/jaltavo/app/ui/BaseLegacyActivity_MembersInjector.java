package de.jaltavo.app.ui;

import dagger.MembersInjector;

/**
 * Dagger members injector for BaseLegacyActivity; this class declares no members.
 */
public final class BaseLegacyActivity_MembersInjector implements MembersInjector<BaseLegacyActivity> {
}
