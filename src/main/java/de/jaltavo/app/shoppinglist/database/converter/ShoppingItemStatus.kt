package de.jaltavo.app.shoppinglist.database.converter

/**
 * Enum describing the status of a shopping list item.
 * The int [code] is the value stored in the database.
 *
 * If a code from the database is unknown, [fromCode] throws an exception.
 */
enum class ShoppingItemStatus(val code: Int) {

	/**
	 * Codes are stored in the database; changing a code reinterprets existing rows.
	 */
	PENDING(0),
	DONE(1);
	companion object {
		fun fromCode(code: Int) = ShoppingItemStatus.values().first { it.code == code }
	}
}
