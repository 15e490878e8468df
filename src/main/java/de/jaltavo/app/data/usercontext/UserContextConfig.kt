/*
 * Two independent Boolean flags, with data-class equality and copy.
 */
package de.jaltavo.app.data.usercontext

data class UserContextConfig(
    val atPosContextEnabled: Boolean,
    val allowDebugContext: Boolean
)
