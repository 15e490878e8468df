/*
 * Injectable store-locator deeplink matcher that overrides nothing from ServiceDeeplinkMatcher.
 */
package de.jaltavo.app.storelocator.deeplinks

import de.jaltavo.core.deeplinks.ServiceDeeplinkMatcher
import javax.inject.Inject

class StoreLocatorMatcher @Inject constructor() : ServiceDeeplinkMatcher
