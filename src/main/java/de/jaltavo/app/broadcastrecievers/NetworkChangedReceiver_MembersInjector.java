package de.jaltavo.app.broadcastrecievers;

import dagger.MembersInjector;

/**
 * Dagger members injector for NetworkChangedReceiver, with no injection methods declared here.
 */
public final class NetworkChangedReceiver_MembersInjector implements MembersInjector<NetworkChangedReceiver> {}
