/*
 * Supplies Dagger with a UrlReplaceManager that draws on the math access code helper, shopping
 * context helper, URL dispatcher, placeholder helper and user manager.
 */
package de.jaltavo.core.util

import dagger.internal.Factory
import de.jaltavo.core.data.network.math.MathAccessCodeHelper
import de.jaltavo.core.user.UserManager
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.url.ShoppingContextHelper
import de.jaltavo.core.util.url.UrlDispatcher
import de.jaltavo.core.util.url.UrlReplaceManager
import javax.inject.Provider

class CoreUtilsModule_Companion_ProvideUrlReplaceManagerFactory(private val mathAccessCodeHelperProvider : Provider<MathAccessCodeHelper> , private val shoppingContextHelperProvider : Provider<ShoppingContextHelper> , private val urlDispatcherProvider : Provider<UrlDispatcher> , private val placeholderHelperProvider : Provider<PlaceholderHelper> , private val userManagerProvider : Provider<UserManager> ) : Factory<UrlReplaceManager> {

    override fun get(): UrlReplaceManager {
        // All five providers are resolved up front into locals, in field order, before anything is
        // constructed.
        val mathAccessCodeHelper = mathAccessCodeHelperProvider.get()
        val shoppingContextHelper = shoppingContextHelperProvider.get()
        val urlDispatcher = urlDispatcherProvider.get()
        val placeholderHelper = placeholderHelperProvider.get()
        val userManager = userManagerProvider.get()
        // The constructor expects the placeholder helper second, ahead of the shopping context
        // helper and dispatcher, so the argument order differs from the field order.
        return UrlReplaceManager(mathAccessCodeHelper, placeholderHelper, shoppingContextHelper, urlDispatcher, userManager)
    }
}
