package de.jaltavo.app.deeplinks.matcher

import de.jaltavo.core.deeplinks.ServiceDeeplinkMatcher
import de.jaltavo.core.navigator.Navigator

import javax.inject.Inject

class FeedMatcher
@Inject
constructor(
        val navigator: Navigator
) : ServiceDeeplinkMatcher
{
    companion object
    {
        // Joined into one alternation, e.g. "feed|dashboard|feed_helpinghand_collect|...". An
        // entry that contains "|" would split into extra alternatives.
        val feedPathPattern =  listOf(
                "feed",
                "dashboard",
                "feed_helpinghand_collect", // Feed: Helping hand (collect)
                "feed_helpinghand_pay", // Feed: Helping hand (pay)
                "feed_helpinghand_ftu", // Feed: Helping hand (FTU)
                "feed_helpinghand_bottom_navi", // Feed: Helping hand (bottom navigation)
        ).joinToString("|")
    }
}
