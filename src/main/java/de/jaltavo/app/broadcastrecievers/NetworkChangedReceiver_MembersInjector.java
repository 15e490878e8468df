/*
 * Dagger passes the NetworkUtils provider in at construction, and injectMembers has to run on a
 * receiver before its networkUtils field is read.
 */
package de.jaltavo.app.broadcastrecievers;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import de.jaltavo.core.util.networking.NetworkUtils;

import javax.inject.Provider;

/**
 * Dagger members injector for NetworkChangedReceiver: fills its networkUtils field lazily.
 */
public final class NetworkChangedReceiver_MembersInjector implements MembersInjector<NetworkChangedReceiver> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  public NetworkChangedReceiver_MembersInjector(Provider<NetworkUtils> networkUtilsProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public void injectMembers(NetworkChangedReceiver instance) {
    // DoubleCheck.lazy wraps the provider, so NetworkUtils is obtained only on the first get call
    // and reused after that; each injection creates a new Lazy.
    instance.networkUtils = DoubleCheck.lazy(networkUtilsProvider);
  }
}
