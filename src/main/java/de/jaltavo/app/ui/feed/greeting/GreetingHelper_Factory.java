/*
 * Creates a GreetingHelper on every get() call from four providers, asking each provider once per
 * call.
 */
package de.jaltavo.app.ui.feed.greeting;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.data.remoteconfig.RemoteConfigManager;
import de.jaltavo.core.user.UserManager;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;

import javax.inject.Provider;

public final class GreetingHelper_Factory implements Factory {

    public final Provider<UserManager> userManagerProvider;
    public final Provider<ResourceHelper> resourceHelperProvider;
    public final Provider<SharedPrefManager> sharedPrefManagerProvider;
    public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public GreetingHelper_Factory(Provider<UserManager> provider, Provider<ResourceHelper> provider2, Provider<SharedPrefManager> provider3, Provider<RemoteConfigManager> provider4) {
        this.userManagerProvider = provider;
        this.resourceHelperProvider = provider2;
        this.sharedPrefManagerProvider = provider3;
        this.remoteConfigManagerProvider = provider4;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Providers are read in constructor parameter order. Because the GreetingHelper
        // constructor reads the user's name and remote config and builds all states immediately,
        // the moment get() is called decides which values the helper captures.
        return new GreetingHelper(this.userManagerProvider.get(), this.resourceHelperProvider.get(), this.sharedPrefManagerProvider.get(), this.remoteConfigManagerProvider.get());
    }
}
