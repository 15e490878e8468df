/*
 * Builds ChangeDataViewModelObservable objects for Dagger. The constructor only stores a
 * ResourceHelper provider and a DateConverter provider, and get() reads both of them to construct
 * each new instance.
 */
package de.jaltavo.app.account.ui.changedata;

import dagger.internal.Factory;

import de.jaltavo.core.common.internal.util.DateConverter;
import de.jaltavo.core.common.internal.util.ResourceHelper;

import javax.inject.Provider;

/**
 * Factory that creates {@link ChangeDataViewModelObservable} instances.
 */
public final class ChangeDataViewModelObservable_Factory implements Factory {

    public final Provider<ResourceHelper> resourceHelperProvider;
    public final Provider<DateConverter> dateConverterProvider;

    public ChangeDataViewModelObservable_Factory(Provider<ResourceHelper> resourceHelperProvider, Provider<DateConverter> dateConverterProvider) {

        this.resourceHelperProvider = resourceHelperProvider;
        this.dateConverterProvider = dateConverterProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked again on every call, in constructor-argument order. The result
        // is not cached, so each get() returns a distinct observable.
        return new ChangeDataViewModelObservable(this.resourceHelperProvider.get(), this.dateConverterProvider.get());
    }
}
