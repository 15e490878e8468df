/*
 * Declares an injectable deep-link matcher for online shopping that holds a Navigator.
 */
package de.jaltavo.app.onlineshopping.deeplinks

import de.jaltavo.core.deeplinks.ServiceDeeplinkMatcher
import de.jaltavo.core.navigator.Navigator
import javax.inject.Inject

class OnlineShoppingMatcher @Inject constructor(
    val navigator: Navigator
) : ServiceDeeplinkMatcher
