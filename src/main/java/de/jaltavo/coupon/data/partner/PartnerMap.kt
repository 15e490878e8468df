package de.jaltavo.coupon.data.partner

/**
 * A partner under its master short name and display name, with the short names that map to it.
 */
interface PartnerMap {
    val masterShortName: String
    val masterDisplayName: String
    val partnerShortNames: HashMap<String, String>
}
