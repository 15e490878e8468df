/*
 * Joins the permission flag and the legal-text list from the two requests in loadData into one
 * Pair, in that order, for LoadDataResultConsumer.
 */
package de.jaltavo.app.entitlement.ui.newsletter

import de.jaltavo.core.common.internal.data.network.api.model.types.EntitlementDisplayGroupType
import io.reactivex.functions.BiFunction

object LoadDataPairCombiner : BiFunction<Boolean, List<EntitlementDisplayGroupType>, Pair<Boolean, List<EntitlementDisplayGroupType>>> {
    override fun apply(
        t1: Boolean,
        t2: List<EntitlementDisplayGroupType>
    ) = Pair(t1, t2)
}
