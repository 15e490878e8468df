package de.jaltavo.app.gounlimited

import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerTile
import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

/**
 * The when has no else branch, so a new LoyaltyProgram value stops compilation until it is mapped
 * here. The configs below are read only when the lambda runs, after this file's properties are
 * initialized, so declaring them later does not leave them unset.
 */
val goUnlimitedCountrySpecific: (LoyaltyProgram) -> GoUnlimitedPartnerConfig = { loyaltyProgram ->
    when (loyaltyProgram) {
        // Only DE gets partner tiles; every other program shares one empty config.
        LoyaltyProgram.DE -> partnerConfig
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
 * One shared instance with an empty tile list.
 */
val emptyPartnerConfig = GoUnlimitedPartnerConfig(emptyList())

/**
 * Eighteen tiles: the first six have initialShow true and the other twelve false. Each tile uses
 * the same lp key for both title and description.
 */
val partnerConfig = GoUnlimitedPartnerConfig(
    partnerTiles = listOf(
        GoUnlimitedPartnerTile(
            name = "Fuelway",
            title = "lp181",
            description = "lp181",
            initialShow = true
        ),
        GoUnlimitedPartnerTile(
            name = "Carebox",
            title = "lp54",
            description = "lp54",
            initialShow = true
        ),
        GoUnlimitedPartnerTile(
            name = "Freshmart",
            title = "lp413",
            description = "lp413",
            initialShow = true
        ), GoUnlimitedPartnerTile(
            name = "Hypermart",
            title = "lp21",
            description = "lp21",
            initialShow = true
        ),
        GoUnlimitedPartnerTile(
            name = "Budgetmart",
            title = "lp544",
            description = "lp544",
            initialShow = true
        ), GoUnlimitedPartnerTile(
            name = "Petcorner",
            title = "lp430",
            description = "lp430",
            initialShow = true
        ),
        GoUnlimitedPartnerTile(
            name = "Greenleaf",
            title = "lp387",
            description = "lp387",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Grill House",
            title = "lp439",
            description = "lp439",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Linkwave",
            title = "lp424",
            description = "lp424",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Bookshelf",
            title = "lp423",
            description = "lp423",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Sleepstore",
            title = "lp150",
            description = "lp150",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Eyecare Optics",
            title = "lp18",
            description = "lp18",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Drinks Depot",
            title = "lp553",
            description = "lp553",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Travelnet",
            title = "lp325",
            description = "lp325",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Kitchenware Co",
            title = "lp504",
            description = "lp504",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Corner Pharmacy",
            title = "lp567",
            description = "lp567",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Rentacar",
            title = "lp365",
            description = "lp365",
            initialShow = false
        ),
        GoUnlimitedPartnerTile(
            name = "Skyline Air",
            title = "lp547",
            description = "lp547",
            initialShow = false
        ),
    )
)
