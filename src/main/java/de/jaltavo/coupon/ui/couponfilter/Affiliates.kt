package de.jaltavo.coupon.ui.couponfilter

/** The partners counted as affiliates by [PartnerMapHelper.isAnAffiliate]; each entry's name is its partner short name. */
enum class Affiliates
