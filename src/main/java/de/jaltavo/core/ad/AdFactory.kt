package de.jaltavo.core.ad

/**
 * Holds the parser the ad view listener uses for fired events.
 */
internal class AdFactory(
    internal val adEventParser: AdEventParser,
)
