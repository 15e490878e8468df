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
    DE("DE", 1, null, Locale.GERMANY, "de"),
    AT("AT", 2, null, Locale("de", "AT"), "at"),
    PL("PL", 3, null, Locale("pl", "PL"), "pl"),
    IT("IT", 4, null, Locale.ITALY, "it"),
    MX("MX", 5, null, Locale("es", "MX"), "mx"),
    CZ("CEE", 6, "CZ", Locale("cs", "CZ"), "cz"),
    SK("CEE", 7, "SK", Locale("sk", "SK"), "sk"),
    HU("CEE", 8, "HU", Locale("hu", "HU"), "hu"),
    HR("CEE", 9, "HR", Locale("hr", "HR"), "hr"),
    SI("CEE", 10, "SI", Locale("sl", "SI"), "si")
}
