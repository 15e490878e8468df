/*
 * Marks a service as app-wide, or as bound to a list of loyalty programs.
 */
package de.jaltavo.core.service

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

sealed class ServiceType {

    object App : ServiceType()

    data class LoyaltyPrograms(val loyaltyPrograms: List<LoyaltyProgram>) : ServiceType()
}
