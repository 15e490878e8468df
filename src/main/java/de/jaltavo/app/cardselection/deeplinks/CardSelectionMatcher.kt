/*
 * Injectable deeplink matcher with no dependencies and no members of its own.
 */
package de.jaltavo.app.cardselection.deeplinks

import de.jaltavo.core.deeplinks.ServiceDeeplinkMatcher
import javax.inject.Inject

class CardSelectionMatcher @Inject constructor() : ServiceDeeplinkMatcher
