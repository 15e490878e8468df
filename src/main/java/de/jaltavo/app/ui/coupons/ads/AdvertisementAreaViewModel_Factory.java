/*
 * Builds AdvertisementAreaViewModel instances from six providers that are stored once in the
 * constructor and never replaced. On each get, four dependencies are resolved immediately and
 * passed to the constructor. A view model observable is then taken from its own provider, set on
 * the view model and given the view model's property-changed callback. As a result, every view
 * model comes out already wired to its own observable.
 */
package de.jaltavo.app.ui.coupons.ads;

import dagger.internal.Factory;

import de.jaltavo.app.ad.interactor.IsAdEnabledInteractor;
import de.jaltavo.app.adition.AditionWrapper;
import de.jaltavo.core.common.internal.util.ResourceHelper;
import de.jaltavo.core.reactive.commands.ErrorCommand;
import de.jaltavo.core.user.UserManager;

import javax.inject.Provider;

/**
 * Creates a new view model on each get; the error command goes in as its provider.
 */
public final class AdvertisementAreaViewModel_Factory implements Factory<AdvertisementAreaViewModel>
{
    private final Provider<UserManager> userManagerProvider;

    private final Provider<ErrorCommand> errorCommandProvider;

    private final Provider<AditionWrapper> aditionWrapperProvider;

    private final Provider<ResourceHelper> resourceHelperProvider;

    private final Provider<IsAdEnabledInteractor> isAdEnabledInteractorProvider;

    private final Provider<AdvertisementAreaViewModelObservable> observableProvider;

    public AdvertisementAreaViewModel_Factory(final Provider<UserManager> userManagerProvider, final Provider<ErrorCommand> errorCommandProvider, final Provider<AditionWrapper> aditionWrapperProvider, final Provider<ResourceHelper> resourceHelperProvider, final Provider<IsAdEnabledInteractor> isAdEnabledInteractorProvider, final Provider<AdvertisementAreaViewModelObservable> observableProvider)
    {
        this.userManagerProvider = userManagerProvider;
        this.errorCommandProvider = errorCommandProvider;
        this.aditionWrapperProvider = aditionWrapperProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.isAdEnabledInteractorProvider = isAdEnabledInteractorProvider;
        this.observableProvider = observableProvider;
    }

    @Override
    public AdvertisementAreaViewModel get()
    {
        // userManager, aditionWrapper, resourceHelper and isAdEnabledInteractor are read from
        // their providers here, once per get. The scope of those providers decides whether view
        // models share these objects.
        AdvertisementAreaViewModel instance = new AdvertisementAreaViewModel(userManagerProvider.get(), errorCommandProvider, aditionWrapperProvider.get(), resourceHelperProvider.get(), isAdEnabledInteractorProvider.get());
        AdvertisementAreaViewModelObservable observable = observableProvider.get();
        // The observable is stored on the view model first, and only then is the view model's
        // callback added to it. From that point, property changes on this observable are reported
        // back to this instance.
        instance.setObservable(observable);
        observable.addOnPropertyChangedCallback(instance.getOnPropertyChangedCallback());
        return instance;
    }
}
