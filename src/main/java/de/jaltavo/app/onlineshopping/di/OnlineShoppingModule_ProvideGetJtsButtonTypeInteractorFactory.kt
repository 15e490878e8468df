/*
 * Constructs a GetJtsButtonTypeInteractor from the Application on each get.
 * GetDetailItemsInteractor receives it as its third constructor argument.
 */
package de.jaltavo.app.onlineshopping.di

import android.app.Application

import dagger.internal.Factory

import de.jaltavo.app.onlineshopping.interactor.GetJtsButtonTypeInteractor

import javax.inject.Provider

class OnlineShoppingModule_ProvideGetJtsButtonTypeInteractorFactory(
    private val applicationProvider: Provider<Application>,
) : Factory<GetJtsButtonTypeInteractor> {
    override fun get(): GetJtsButtonTypeInteractor = GetJtsButtonTypeInteractor(applicationProvider.get())
}
