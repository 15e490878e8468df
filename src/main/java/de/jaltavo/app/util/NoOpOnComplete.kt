/*
 * Completion callback that does nothing, used where only errors matter.
 */
package de.jaltavo.app.util

object NoOpOnComplete : () -> Unit {

    override fun invoke() = Unit
}
