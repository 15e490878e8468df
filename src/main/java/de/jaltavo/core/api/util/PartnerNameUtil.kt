/*
 * Maps a name to a string where, after MediaSessionCompat.stripAccents and lowercasing, letters a
 * to z stay and every other char is raised by 123, so it compares greater than any letter.
 */
package de.jaltavo.core.api.util

import android.support.v4.media.session.MediaSessionCompat

import java.util.Locale

public object PartnerNameUtil {
    private val upperCaseRange = 'A'..'Z'
    private val lowerCaseRange = 'a'..'z'

    public fun normalizeLetters(text: String): String = MediaSessionCompat.stripAccents(text)
        .lowercase(Locale.getDefault())
        .map { char ->
            val charAt = char.code
            if (char in upperCaseRange || char in lowerCaseRange) {
                char
            } else {
                // Non-letters are shifted past the letter range, capped at the largest char value.
                if (charAt + 123 <= 65535) {
                    (charAt + 123).toChar()
                } else {
                    // Example: '1' (49) becomes 172 and a space (32) becomes 155; all codes above
                    // 65412 collapse to 65535.
                    65535.toChar()
                }
            }
        }
        .joinToString("")
}
