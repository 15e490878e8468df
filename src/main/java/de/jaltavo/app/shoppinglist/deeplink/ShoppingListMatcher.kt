/*
 * Injectable shopping-list deeplink matcher that overrides nothing from ServiceDeeplinkMatcher.
 */
package de.jaltavo.app.shoppinglist.deeplink

import de.jaltavo.core.deeplinks.ServiceDeeplinkMatcher
import javax.inject.Inject

class ShoppingListMatcher @Inject constructor() : ServiceDeeplinkMatcher
