/*
 * Builds and parses Smart Lock usernames that join an alias and its type with " : ".
 * extractAliasName undoes the card-number form that formatAliasUsername produces.
 */
package de.jaltavo.app.ui.login.utils

import de.jaltavo.core.common.internal.data.network.api.model.types.AliasType

object SmartLockUtils {

    fun formatAliasUsername(aliasUsername: String, aliasType: String?): String? {
        AliasType.fromString(aliasType)?.let { type ->
            return when (type) {
                AliasType.CARDNUMBER -> {
                    aliasUsername + " : " + aliasType
                }
                else -> {
                    // Any type other than CARDNUMBER returns aliasType unchanged.
                    aliasType
                }
            }
        }
        // Reached when fromString finds no match, and again aliasType comes back as it was.
        return aliasType
    }

    fun extractAliasName(smartLockUsername: String?): String? {
        return smartLockUsername?.let {
            if (smartLockUsername.contains(" : ")) {
                // Keeps only the text before the first separator, so "a : b : c" gives "a".
                smartLockUsername.split(" : ").first()
            } else {
                smartLockUsername
            }
        }
    }

}
