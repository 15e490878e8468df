package de.jaltavo.coupon.ui.couponfilter

import de.jaltavo.core.di.injector.Injector
import de.jaltavo.coupon.CouponLegacyConfig
import de.jaltavo.coupon.data.partner.PartnerMap
import de.jaltavo.coupon.di.CouponLegacyComponent

/**
 * Every lookup first checks isUsePartnerMapping. A missing config counts as off, since null ==
 * true is false.
 */
object PartnerMapHelper {

    /**
     * Gets a mapped master short name
     *
     * @param partnerShortName the partner short name
     * @param mappings         the enum, that specifies all mapped partners
     * @return Mapped master short name
     */
    fun <T> getMappedMasterShortName(partnerShortName: String, mappings: Array<T>): String where T : Enum<T>, T : PartnerMap {
        // The empty string means "no mapping". It is returned when the feature is off or no entry
        // lists the name.
        var masterShortName = ""
        if (Injector.get<CouponLegacyComponent>().couponLegacyConfig.get()?.isUsePartnerMapping == true) {
            // The loop does not stop at the first hit, so if two entries share a short name, the
            // one later in the array wins.
            for (map in mappings) { // Loop over possible partner short names to find a match
                if (map.partnerShortNames.containsKey(partnerShortName)) { // When we found the partner we take its master short name
                    masterShortName = map.masterShortName
                }
            }
        }
        return masterShortName
    }

    /**
     * Gets the mapped master short name or fallback with partner short name
     *
     * @param mappings          the enum, that specifies all mapped partners
     * @param partnerShortNames all shortnames from partners which should get mapped
     * @return Master short names followed by all partner short names in a list
     */
    fun <T> getMappedMasterShortNameWithFallback(mappings: Array<T>, vararg partnerShortNames: String): List<String> where T : Enum<T>, T : PartnerMap {
        val masterShortNames = mutableListOf<String>()
        if (Injector.get<CouponLegacyComponent>().couponLegacyConfig.get()?.isUsePartnerMapping == true) {
            partnerShortNames.forEach {
                val masterShortName = getMappedMasterShortName(it, mappings)
                when {
                    masterShortName.isNotEmpty() -> masterShortNames.add(masterShortName)
                    else -> masterShortNames.add(it)
                }
            }
        }
        // With mapping on, the result holds one mapped-or-original name per input, followed by
        // every input again. With mapping off, it holds only the inputs. Duplicates are kept.
        // Example with PartnerMappings: ("lp308", "lp999") gives [lp426, lp999, lp308, lp999].
        masterShortNames.addAll(partnerShortNames)
        return masterShortNames
    }

    /**
     * Gets the master display name
     *
     * @param partnerShortName the partner short name
     * @param mappings         The array, which contains specifies all mapped partners
     * @return Master display name for a given partner name
     */
    fun <T> getMasterDisplayName(partnerShortName: String, mappings: Array<T>): String where T : Enum<T>, T : PartnerMap {
        // Same matching as getMappedMasterShortName: the empty string when off or unmatched, and
        // the last matching entry wins.
        var masterDisplayName = ""
        if (Injector.get<CouponLegacyComponent>().couponLegacyConfig.get()?.isUsePartnerMapping == true) {
            for (map in mappings) { // Loop over possible partner short names to find a match
                if (map.partnerShortNames.containsKey(partnerShortName)) { // When we found the partner we take its master display name
                    masterDisplayName = map.masterDisplayName
                }
            }
        }
        return masterDisplayName
    }

    fun isAnAffiliate(partnerShortName: String, affiliates: Array<Affiliates>): Boolean {
        if (Injector.get<CouponLegacyComponent>().couponLegacyConfig.get()?.isUsePartnerMapping == true) {
            for (affiliate in affiliates) {
                // Exact, case-sensitive comparison against each entry's toString(). Always false
                // while mapping is off.
                if (affiliate.toString() == partnerShortName) return true
            }
        }
        return false
    }
}
