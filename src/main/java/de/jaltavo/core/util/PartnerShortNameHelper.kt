/*
 * Prefixes a partner short name with the configured prefix unless no prefix is set, the name is
 * blank or it already starts with the prefix.
 */
package de.jaltavo.core.util

import de.jaltavo.core.CoreConfig
import de.jaltavo.core.config.RuntimeConfig

class PartnerShortNameHelper(@JvmField val coreConfig: RuntimeConfig<CoreConfig>) {
    fun resolvePartnerShortName(partnerShortName: String): String {
        val partnerShortnamePrefix = checkNotNull(coreConfig.get()).partnerShortnamePrefix

        // For example, prefix "ab_" turns "shop" into "ab_shop", while "ab_shop" and "  " come
        // back unchanged.
        return if (partnerShortnamePrefix == null || partnerShortName.isBlank() || partnerShortName.startsWith(partnerShortnamePrefix)) {
            partnerShortName
        } else {
            partnerShortnamePrefix + partnerShortName
        }
    }
}
