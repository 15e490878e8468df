package de.jaltavo.app.onlineshopping.data.database

import androidx.room.TypeConverter

/**
 * Stores a keyword list as one TEXT column, the keywords joined by a separator that they do not hold.
 */
internal class OnlineShoppingDatabaseConverter {

    @TypeConverter
    fun fromStringList(list: List<String>): String = list.joinToString(SEPARATOR)

    @TypeConverter
    fun toStringList(text: String): List<String> = if (text.isEmpty()) emptyList() else text.split(SEPARATOR)

    private companion object {
        const val SEPARATOR = "\u001F"
    }
}
