package de.jaltavo.core.loyaltyprogram

import java.util.Locale

/**
 * The loyalty programs the app serves. An environment's country runs the programs with its [countryCode]; the
 * backend tells them apart by [subProgramName], which is null for a country's only program.
 */
enum class LoyaltyProgram(
    val countryCode: String,
    val subProgramId: Int,
    val subProgramName: String?,
    val defaultLocale: Locale,
    val dynamicCountryCode: String
) {
    DE("de", 1, null, Locale.GERMANY, "de"),
    AT("at", 2, null, Locale("de", "AT"), "at"),
    PL("pl", 3, null, Locale("pl", "PL"), "pl"),
    IT("it", 4, null, Locale.ITALY, "it"),
    MX("mx", 5, null, Locale("es", "MX"), "mx"),
    CZ("cee", 6, "CZ", Locale("cs", "CZ"), "cz"),
    SK("cee", 7, "SK", Locale("sk", "SK"), "sk"),
    HU("cee", 8, "HU", Locale("hu", "HU"), "hu"),
    HR("cee", 9, "HR", Locale("hr", "HR"), "hr"),
    SI("cee", 10, "SI", Locale("sl", "SI"), "si")
}
