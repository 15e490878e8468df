/*
 * Maps a loyalty program to a Maybe of its sub-program name. The name is read only on
 * subscription, and the Maybe completes empty when the name is null.
 */
package de.jaltavo.core.api

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram
import io.reactivex.Maybe
import io.reactivex.functions.Function
import io.reactivex.internal.operators.maybe.MaybeFromCallable

internal object SubProgramNameMapper : Function<LoyaltyProgram, Maybe<String>> {
    override fun apply(program: LoyaltyProgram): Maybe<String> =
        MaybeFromCallable(SubProgramNameCallable(program))
}
