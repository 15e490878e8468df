/*
 * Dagger members injector that fills the urlDispatcher field of GenericLoginWebViewLegacyActivity
 * from a provider.
 */
package de.jaltavo.app.ui.login;

import dagger.MembersInjector;

import de.jaltavo.core.util.url.UrlDispatcher;

import javax.inject.Provider;

public final class GenericLoginWebViewLegacyActivity_MembersInjector implements
        MembersInjector<GenericLoginWebViewLegacyActivity> {
    private final Provider<UrlDispatcher> urlDispatcherProvider;

    public GenericLoginWebViewLegacyActivity_MembersInjector(Provider<UrlDispatcher> urlDispatcherProvider) {
        this.urlDispatcherProvider = urlDispatcherProvider;
    }

    public static MembersInjector<GenericLoginWebViewLegacyActivity> create(
            Provider<UrlDispatcher> urlDispatcherProvider) {
        return new GenericLoginWebViewLegacyActivity_MembersInjector(urlDispatcherProvider);
    }

    @Override
    public void injectMembers(GenericLoginWebViewLegacyActivity instance) {
        // Each injectMembers call takes a new value from the provider and writes it into the
        // activity's public field.
        injectUrlDispatcher(instance, urlDispatcherProvider.get());
    }

    /**
     * This static setter can also be called on its own, without building an injector.
     */
    public static void injectUrlDispatcher(GenericLoginWebViewLegacyActivity instance, UrlDispatcher urlDispatcher) {
        instance.urlDispatcher = urlDispatcher;
    }
}
