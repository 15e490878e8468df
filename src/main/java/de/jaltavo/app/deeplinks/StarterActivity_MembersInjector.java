/*
 * Injects the activity's deeplinkManager field with whatever the provider returns each time
 * injectMembers runs. That field stays unset until this call.
 */
package de.jaltavo.app.deeplinks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarterActivity_MembersInjector implements MembersInjector<StarterActivity> {
  private final Provider<DeeplinkManager> deeplinkManagerProvider;

  public StarterActivity_MembersInjector(Provider<DeeplinkManager> deeplinkManagerProvider) {
    this.deeplinkManagerProvider = deeplinkManagerProvider;
  }

  @Override
  public void injectMembers(StarterActivity instance) {
    instance.deeplinkManager = deeplinkManagerProvider.get();
  }
}
