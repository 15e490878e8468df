/*
 * Lists the supported country codes; entries carry no numeric code or lookup.
 */
package de.jaltavo.coupon.data.coupon.constants

enum class Country {
    DE,
    IT,
    AT,
    MX,
    PL,
}
