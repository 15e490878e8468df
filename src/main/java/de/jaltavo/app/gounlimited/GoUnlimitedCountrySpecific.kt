/*
 * Chooses the partner tile configuration for a loyalty program: DE maps to the eighteen-tile
 * partnerConfig, and the nine other programs named in the when map to emptyPartnerConfig. The
 * selector is a top-level function value rather than a fun, so it can be passed around as an
 * ordinary (LoyaltyProgram) -> GoUnlimitedPartnerConfig. Both results are top-level instances
 * created once, so every call for the same program returns the same object.
 */
package de.jaltavo.app.gounlimited

import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerTile
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

/**
 * The lambda reads partnerConfig and emptyPartnerConfig only when it is invoked, so declaring them
 * further down the file works: by the time any caller runs it, the file's top-level values have
 * been initialized. Example: goUnlimitedCountrySpecific(LoyaltyProgram.PL) returns
 * emptyPartnerConfig.
 */
val goUnlimitedCountrySpecific: (LoyaltyProgram) -> GoUnlimitedPartnerConfig = { loyaltyProgram ->
    when (loyaltyProgram) {
        // With no else branch, this when expression must cover every LoyaltyProgram value, so a
        // new program fails to compile until it is added to one of these branches.
        LoyaltyProgram.DE -> partnerConfig
        // These nine programs share the empty config, so no partner tiles come from here for them.
        LoyaltyProgram.AT,
        LoyaltyProgram.IT,
        LoyaltyProgram.MX,
        LoyaltyProgram.PL,
        LoyaltyProgram.HR,
        LoyaltyProgram.CZ,
        LoyaltyProgram.HU,
        LoyaltyProgram.SI,
        LoyaltyProgram.SK -> emptyPartnerConfig
    }
}

/**
 * A single instance built once with an empty tile list and handed out for all nine non-DE
 * programs.
 */
val emptyPartnerConfig = GoUnlimitedPartnerConfig(emptyList())

/**
 * Eighteen tiles: the first six have isPlatin true and the other twelve false. Each tile uses
 * the same lp key for both partnerShortName and icon.
 */
val partnerConfig = GoUnlimitedPartnerConfig(
    goUnlimitedPartnerTiles = listOf(
        GoUnlimitedPartnerTile(
            displayName = "Fuelway",
            partnerShortName = "lp181",
            icon = "lp181",
            isPlatin = true
        ),
        GoUnlimitedPartnerTile(
            displayName = "Carebox",
            partnerShortName = "lp54",
            icon = "lp54",
            isPlatin = true
        ),
        GoUnlimitedPartnerTile(
            displayName = "Freshmart",
            partnerShortName = "lp413",
            icon = "lp413",
            isPlatin = true
        ), GoUnlimitedPartnerTile(
            displayName = "Hypermart",
            partnerShortName = "lp21",
            icon = "lp21",
            isPlatin = true
        ),
        GoUnlimitedPartnerTile(
            displayName = "Budgetmart",
            partnerShortName = "lp544",
            icon = "lp544",
            isPlatin = true
        ), GoUnlimitedPartnerTile(
            displayName = "Petcorner",
            partnerShortName = "lp430",
            icon = "lp430",
            isPlatin = true
        ),
        GoUnlimitedPartnerTile(
            displayName = "Greenleaf",
            partnerShortName = "lp387",
            icon = "lp387",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Grill House",
            partnerShortName = "lp439",
            icon = "lp439",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Linkwave",
            partnerShortName = "lp424",
            icon = "lp424",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Bookshelf",
            partnerShortName = "lp423",
            icon = "lp423",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Sleepstore",
            partnerShortName = "lp150",
            icon = "lp150",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Eyecare Optics",
            partnerShortName = "lp18",
            icon = "lp18",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Drinks Depot",
            partnerShortName = "lp553",
            icon = "lp553",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Travelnet",
            partnerShortName = "lp325",
            icon = "lp325",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Kitchenware Co",
            partnerShortName = "lp504",
            icon = "lp504",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Corner Pharmacy",
            partnerShortName = "lp567",
            icon = "lp567",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Rentacar",
            partnerShortName = "lp365",
            icon = "lp365",
            isPlatin = false
        ),
        GoUnlimitedPartnerTile(
            displayName = "Skyline Air",
            partnerShortName = "lp547",
            icon = "lp547",
            isPlatin = false
        ),
    )
)
