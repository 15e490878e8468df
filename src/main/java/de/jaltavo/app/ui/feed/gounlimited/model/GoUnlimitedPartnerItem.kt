/*
 * Models the rows of the partner feed. Each row exposes a Type whose viewType number lets an
 * adapter choose a layout per row.
 */
package de.jaltavo.app.ui.feed.gounlimited.model

sealed class GoUnlimitedPartnerItem {

    abstract val type: Type

    /**
     * Rows that carry no data are singletons.
     */
    object GoUnlimitedHeader : GoUnlimitedPartnerItem() {
        override val type = Type.GO_UNLIMITED_HEADER
    }

    data class PlatinPartnerSlider(
        val platinPartnerListItems: List<GoUnlimitedPartnerTile>
    ) : GoUnlimitedPartnerItem() {
        override val type = Type.GO_UNLIMITED_PLATIN_PARTNER_SLIDER
    }

    object GoUnlimitedSubheadline : GoUnlimitedPartnerItem() {
        override val type = Type.GO_UNLIMITED_SUBHEADLINE
    }

    data class GoUnlimitedPartner(val goUnlimitedPartnerTile: GoUnlimitedPartnerTile) : GoUnlimitedPartnerItem() {
        override val type = Type.GO_UNLIMITED_PARTNER_ITEM
    }

    /**
     * The viewType numbers must stay distinct, because they tell row layouts apart.
     */
    enum class Type(val viewType: Int) {
        GO_UNLIMITED_PLATIN_PARTNER_SLIDER(0),
        GO_UNLIMITED_HEADER(1),
        GO_UNLIMITED_SUBHEADLINE(2),
        GO_UNLIMITED_PARTNER_ITEM(3);

        companion object
    }
}
