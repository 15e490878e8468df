package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

/**
 * Content set for a coupon.
 * @param imageItem list of image content items
 * @param textItem list of text content items
 */
@JsonClass(generateAdapter = true)
public data class CouponContentSet(val imageItem: List<ImageItem>, val textItem: List<TextItem>)
