/*
 * Closed set of user contexts, each with a fixed contextName; only AtPos carries data, and every
 * AtPos shares the name AT_POS.
 */
package de.jaltavo.app.data.usercontext

sealed class UserContext(val contextName: String) {

    object Unknown : UserContext("UNKNOWN")

    object DayAtHome : UserContext("DAY_AT_HOME")

    object OnTheGo : UserContext("ON_THE_GO")

    object NightAtHome : UserContext("NIGHT_AT_HOME")

    object Test : UserContext("TEST")

    data class AtPos(val partnerShortname: String) : UserContext("AT_POS")
}
