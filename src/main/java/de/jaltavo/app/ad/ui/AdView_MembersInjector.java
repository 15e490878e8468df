package de.jaltavo.app.ad.ui;

import dagger.MembersInjector;

/**
 * Dagger members injector for AdView, with no injection methods declared here.
 */
public final class AdView_MembersInjector implements MembersInjector<AdView> {}
