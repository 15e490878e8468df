/*
 * Constructs a GetInstalledPartnerAppInteractor from the Application, which gives it an
 * application-wide context. The interactor is rebuilt on every get and feeds
 * GetJtsActionInteractor.
 */
package de.jaltavo.app.onlineshopping.di

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.interactor.GetInstalledPartnerAppInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetInstalledPartnerAppInteractorFactory(
    private val applicationProvider: Provider<Application>,
) : Factory<GetInstalledPartnerAppInteractor> {
    override fun get(): GetInstalledPartnerAppInteractor = GetInstalledPartnerAppInteractor(applicationProvider.get())
}
