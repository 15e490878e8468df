/*
 * Declares fetchFeedStructure, which ignores value and throws NullPointerException on every call.
 */
package de.jaltavo.core.api

fun fetchFeedStructure(
  value: String
): Any? {
  throw NullPointerException()
}
