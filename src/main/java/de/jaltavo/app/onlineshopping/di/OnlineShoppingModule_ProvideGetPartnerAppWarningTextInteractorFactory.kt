/*
 * Constructs a GetPartnerAppWarningTextInteractor from the Application on every get.
 * GetDetailItemsInteractor takes it as its second constructor argument, between the repository and
 * the button type interactor.
 */
package de.jaltavo.app.onlineshopping.di

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.interactor.GetPartnerAppWarningTextInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetPartnerAppWarningTextInteractorFactory(
    private val applicationProvider: Provider<Application>,
) : Factory<GetPartnerAppWarningTextInteractor> {
    override fun get(): GetPartnerAppWarningTextInteractor = GetPartnerAppWarningTextInteractor(applicationProvider.get())
}
