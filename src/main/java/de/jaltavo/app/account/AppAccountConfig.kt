/*
 * Exposes account config creation as a function value that forwards all three arguments unchanged
 * to accountConfigCountrySpecific.
 */
package de.jaltavo.app.account

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

val appAccountConfig: (LoyaltyProgram, Boolean, Boolean) -> AccountConfig =
  { loyaltyProgram, isVesting, newPairingFeatureEnabled ->
    accountConfigCountrySpecific(loyaltyProgram, isVesting, newPairingFeatureEnabled)
  }
