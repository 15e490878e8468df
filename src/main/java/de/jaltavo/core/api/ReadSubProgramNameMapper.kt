/*
 * Passes each name string straight to the supplied function and returns its SingleSource
 * unchanged.
 */
package de.jaltavo.core.api

import io.reactivex.SingleSource

class ReadSubProgramNameMapper(
    private val function: (String) -> SingleSource<*>
) : (String) -> SingleSource<*> {
    override fun invoke(value: String) = function(value)
}
