/*
 * Maps each loyalty program to a fixed store locator setup whose only content is a fallback
 * latitude, longitude and zoom level. Callers invoke appStoreLocatorConfig with a program and get
 * back one of the ten private configs declared below. Repeated calls for the same program return
 * the same instance, which is built once when the file's properties are initialized.
 */
package de.jaltavo.app.storelocator

import de.jaltavo.core.loyaltyprogram.LoyaltyProgram

/**
 * The when is the lambda's result value, so it must be exhaustive. With no else branch, adding a
 * LoyaltyProgram entry stops compilation until that entry is mapped here. The configs are read
 * only when the lambda runs, so declaring them after it is fine.
 */
val appStoreLocatorConfig: (LoyaltyProgram) -> StoreLocatorConfig = { loyaltyProgram ->
    when (loyaltyProgram) {
        LoyaltyProgram.DE -> deConfig
        LoyaltyProgram.IT -> itConfig
        LoyaltyProgram.MX -> mxConfig
        LoyaltyProgram.PL -> plConfig
        LoyaltyProgram.AT -> atConfig
        LoyaltyProgram.HR -> hrConfig
        LoyaltyProgram.CZ -> czConfig
        LoyaltyProgram.HU -> huConfig
        LoyaltyProgram.SK -> skConfig
        LoyaltyProgram.SI -> siConfig
    }
}

/**
 * Zoom level 5 is shared with the MX and PL configs, while the other seven configs use 6.
 */
private val deConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 51.165691,
        longitude = 10.451526,
        zoomLevel = 5,
    )
)

private val itConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 41.871940,
        longitude = 12.567380,
        zoomLevel = 6,
    )
)

private val mxConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 23.634501,
        longitude = -102.552784,
        zoomLevel = 5,
    )
)

private val plConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 51.919438,
        longitude = 19.145136,
        zoomLevel = 5,
    )
)

private val atConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 47.516231,
        longitude = 14.550072,
        zoomLevel = 6,
    )
)

private val hrConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 45.1,
        longitude = 15.2,
        zoomLevel = 6,
    )
)

private val czConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 49.817492,
        longitude = 15.472962,
        zoomLevel = 6,
    )
)

private val huConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 47.162494,
        longitude = 19.503304,
        zoomLevel = 6,
    )
)

private val skConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 48.669026,
        longitude = 19.699024,
        zoomLevel = 6,
    )
)

private val siConfig = StoreLocatorConfig(
    fallbackLocation = StoreLocatorConfig.FallbackLocation(
        latitude = 46.151241,
        longitude = 14.995463,
        zoomLevel = 6,
    )
)
