/*
 * Immutable promotion model with three optional parts, serialized through Moshi's generated
 * adapter.
 */
package de.jaltavo.core.api.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CardSelectionPromotion(
    public val background: Background?,
    public val slideshow: Slideshow?,
    public val validity: Validity?
)
