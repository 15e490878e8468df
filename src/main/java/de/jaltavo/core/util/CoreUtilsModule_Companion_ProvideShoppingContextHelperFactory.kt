/*
 * Supplies Dagger with a ShoppingContextHelper that combines shared preferences, the user manager,
 * the REST core, a PlaceholderHelper and the reactive Transformers.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.common.internal.data.network.api.RestApiCore
import de.jaltavo.core.reactive.Transformers
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import de.jaltavo.core.util.url.ShoppingContextHelper
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideShoppingContextHelperFactory(private val sharedPrefManagerProvider : Provider<SharedPrefManager> , private val userManagerProvider : Provider<UserManager> , private val restApiCoreProvider : Provider<RestApiCore> , private val placeholderHelperProvider : Provider<PlaceholderHelper> , private val transformersProvider : Provider<Transformers> ) : Factory<ShoppingContextHelper> {

    override fun get(): ShoppingContextHelper {
        // Providers are resolved inline as arguments, left to right, so resolution order equals
        // parameter order; a new helper is built on every call.
        return ShoppingContextHelper(sharedPrefManagerProvider.get(), userManagerProvider.get(), restApiCoreProvider.get(), placeholderHelperProvider.get(), transformersProvider.get())
    }
}
