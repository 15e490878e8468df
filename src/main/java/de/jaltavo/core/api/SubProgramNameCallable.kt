/*
 * Reads a loyalty program's subProgramName each time it is called, returning null when the program
 * has none.
 */
package de.jaltavo.core.api

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import java.util.concurrent.Callable

internal class SubProgramNameCallable(private val program: LoyaltyProgram) : Callable<String?> {
    override fun call(): String? = program.subProgramName
}
