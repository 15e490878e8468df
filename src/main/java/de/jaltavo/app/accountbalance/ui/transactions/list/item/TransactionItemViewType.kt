/*
 * Maps each row kind to the integer view type the adapter uses.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list.item

enum class TransactionItemViewType(val viewType: Int) {
    HEADER(0),
    TRANSACTION(1);

    companion object {
        fun fromViewType(viewType: Int): TransactionItemViewType {
            // An unknown number throws IllegalArgumentException with the value in its message.
            return requireNotNull(values().find { it.viewType == viewType }) {
                "Could not find TransactionItemViewType: $viewType"
            }
        }
    }
}
