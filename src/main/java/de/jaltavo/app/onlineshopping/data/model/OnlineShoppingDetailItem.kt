/*
 * Models the rows of an online shop detail list as a closed set of item kinds. Each kind carries
 * the data its row shows and fixes its Type. Type maps each kind to a distinct integer view type.
 * typeName gives each item a string key built from its Type's name, and SpecialOffer lengthens
 * that key with its voucher code.
 */
package de.jaltavo.app.onlineshopping.data.model

import de.jaltavo.app.onlineshopping.interactor.GetJtsButtonTypeInteractor
import de.jaltavo.core.api.data.DigitalShop
import de.jaltavo.core.api.data.VoucherContentType

sealed class OnlineShoppingDetailItem {

    abstract val type: Type

    /**
     * Defaults to the enum constant's name, for example "HEADER" for a Header item, and subclasses
     * may override it.
     */
    open val typeName: String
        get() = type.name

    data class Header(
        val digitalShop: DigitalShop,
    ) : OnlineShoppingDetailItem() {
        override val type: Type = Type.HEADER
    }

    /**
     * isLoading is a constructor property, so it takes part in data class equality: two items that
     * differ only in isLoading compare unequal.
     */
    data class JumpToShop(
        val digitalShop: DigitalShop,
        val buttonType: GetJtsButtonTypeInteractor.ButtonType,
        val isLoading: Boolean,
    ) : OnlineShoppingDetailItem() {
        override val type: Type = Type.JUMP_TO_SHOP
    }

    data class Warning(
        val partnerAppWarning: String,
    ) : OnlineShoppingDetailItem() {
        override val type: Type = Type.WARNING
    }

    data class SpecialOffersTitle(
        val digitalShop: DigitalShop,
    ) : OnlineShoppingDetailItem() {
        override val type: Type = Type.SPECIAL_OFFERS_TITLE
    }

    data class SpecialOffer(
        val voucher: VoucherContentType,
    ) : OnlineShoppingDetailItem() {
        /**
         * Combined with typeName below, a voucher whose externalVoucherCode is "ABC" yields the
         * key "SPECIAL_OFFER-ABC".
         */
        override val type: Type = Type.SPECIAL_OFFER

        // Several offers share one type, so the voucher code keeps the name unique
        override val typeName: String
            get() = "${super.typeName}-${voucher.externalVoucherCode}"
    }

    data class Conditions(
        val conditions: String,
    ) : OnlineShoppingDetailItem() {
        override val type: Type = Type.CONDITIONS
    }

    /**
     * The viewType values run from 0 to 5 in declaration order and never repeat, so each kind maps
     * to exactly one integer.
     */
    enum class Type(
        val viewType: Int,
    ) {
        HEADER(0),
        JUMP_TO_SHOP(1),
        WARNING(2),
        SPECIAL_OFFERS_TITLE(3),
        SPECIAL_OFFER(4),
        CONDITIONS(5);

        companion object
    }
}
