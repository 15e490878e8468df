/*
 * Dagger factory whose get() fetches Retrofit from its provider and has AppNetworkModule create a
 * new GeneralRestInterface proxy on every call, with no caching.
 */
package de.jaltavo.app.data.network

import dagger.internal.Factory
import de.jaltavo.app.data.network.api.interfaces.GeneralRestInterface
import javax.inject.Provider
import retrofit2.Retrofit

class AppNetworkModule_ProvideGeneralRestInterfaceFactory(
    val retrofitProvider: Provider<Retrofit>
) : Factory<GeneralRestInterface> {

    override fun get(): GeneralRestInterface {
        return AppNetworkModule.provideGeneralRestInterface(retrofitProvider.get())
    }
}
