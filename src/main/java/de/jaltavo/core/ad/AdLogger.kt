/*
 * A logging entry point whose log call ignores its object, tag and message and does nothing.
 */
package de.jaltavo.core.ad

object AdLogger {
    fun log(obj: Any, tag: String?, message: String) {
        // no-op
    }
}
