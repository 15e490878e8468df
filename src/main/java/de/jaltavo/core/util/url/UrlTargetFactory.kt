package de.jaltavo.core.util.url

import android.app.Application
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.util.url.target.PbMobilTarget
import de.jaltavo.core.util.url.target.PhoneTarget
import de.jaltavo.core.util.url.target.RegexUrlTarget

/**
 * Finds the [RegexUrlTarget] that opens a URL.
 */
class UrlTargetFactory(private val application: Application, private val navigator: Navigator) {

    /** The targets in matching order; the app adds its own on load. */
    val targetsMatching: MutableList<RegexUrlTarget> = mutableListOf(PbMobilTarget(), PhoneTarget())

    /** The first target whose regex [url] matches, or null for a URL that no target opens. */
    fun createUrlTarget(url: String?): RegexUrlTarget? =
        url?.let { targetsMatching.firstOrNull { target -> target.matches(application, it) } }
}
