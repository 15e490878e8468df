/*
 * Declares fetchFeedTeaser, which ignores deeplink and throws NullPointerException whenever
 * called.
 */
package de.jaltavo.core.api

fun fetchFeedTeaser(
  deeplink: String
): Any? {
  throw NullPointerException()
}
