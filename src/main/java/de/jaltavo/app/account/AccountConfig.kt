/*
 * Holds account screen settings; legalSections stays null unless given.
 */
package de.jaltavo.app.account

data class AccountConfig(
  val myAccountConfig: MyAccountConfig,
  val changeDataConfig: (String) -> ChangeDataConfig,
  val legalSections: List<LegalSection>? = null
)
