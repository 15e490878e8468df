/*
 * Lists one instance of each of the six UserContext subtypes, in declaration order.
 */
package de.jaltavo.app.data.usercontext

val contexts = listOf(
    UserContext.Unknown,
    UserContext.DayAtHome,
    UserContext.OnTheGo,
    UserContext.NightAtHome,
    UserContext.Test,
    UserContext.AtPos(""),
)
