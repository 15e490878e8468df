/*
 * Pairs navigation directions for a main section with an optional uri.
 */
package de.jaltavo.core.navigator

import android.net.Uri
import androidx.navigation.NavDirections

data class MainSection(
    val navDirections: NavDirections,
    val uri: Uri?
)
