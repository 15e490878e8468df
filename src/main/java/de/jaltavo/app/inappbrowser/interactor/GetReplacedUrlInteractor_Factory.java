/*
 * Dagger factory that builds GetReplacedUrlInteractor from two providers, a PlaceholderHelper and
 * a UrlReplaceManager. The constructor only stores the providers, so nothing is resolved until
 * get() runs. Each get() call resolves both providers and constructs a new interactor.
 */
package de.jaltavo.app.inappbrowser.interactor;

import dagger.internal.Factory;

import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.UrlReplaceManager;

import javax.inject.Provider;

public final class GetReplacedUrlInteractor_Factory implements Factory<GetReplacedUrlInteractor> {
  public final Provider<PlaceholderHelper> placeholderHelperProvider;

  public final Provider<UrlReplaceManager> urlReplaceManagerProvider;

  public GetReplacedUrlInteractor_Factory(
      Provider<PlaceholderHelper> placeholderHelperProvider,
      Provider<UrlReplaceManager> urlReplaceManagerProvider) {
    this.placeholderHelperProvider = placeholderHelperProvider;
    this.urlReplaceManagerProvider = urlReplaceManagerProvider;
  }

  @Override
  public GetReplacedUrlInteractor get() {
    return new GetReplacedUrlInteractor(placeholderHelperProvider.get(), urlReplaceManagerProvider.get());
  }
}
