/*
 * Lists partner groups for the coupon filter: each constant has a master short name and a display
 * name, and maps every member short name (key) to a label (value). PartnerMapHelper scans an array
 * such as values() and, for a given short name, returns the master name of the last constant whose
 * map holds that key. It returns an empty string when no constant does or when partner mapping is
 * off in the legacy config. No key in this table belongs to two constants, so the order of the
 * constants does not change any result. Those lookups never read the map values; they only call
 * containsKey.
 */
package de.jaltavo.coupon.ui.couponfilter

import de.jaltavo.coupon.data.partner.PartnerMap

/**
 * The fields override PartnerMap; partnerShortNames is a mutable HashMap held by a singleton
 * constant, so any change to it alters lookups across the whole app.
 */
enum class PartnerMappings(
    override val masterShortName: String,
    override val masterDisplayName: String,
    override val partnerShortNames: HashMap<String, String>
) : PartnerMap {

    /**
     * With mapping enabled, getMappedMasterShortName("lp308", values()) returns "lp426", and
     * getMasterDisplayName returns this constant's display name.
     * getMappedMasterShortNameWithFallback(values(), "lp308", "lp999") yields [lp426, lp999,
     * lp308, lp999], because unmatched names fall back to themselves and all inputs are appended
     * afterwards.
     */
    ATU(
        "lp426",
        "A.T.U",
        hashMapOf(
            Pair("lp426", "A.T.U"),
            Pair("lp308", "A.T.U. GmbH & Co. KG"),
            Pair("lp224", "ATU")
        )
    ),

    ADAM_OPEL_AG(
        "lp420",
        "Adam Opel AG",
        hashMapOf(
            Pair("lp420", "Adam Opel AG"),
            Pair("lp401", "Adam Opel AG")
        )
    ),

    ALLIANZ(
        "lp447",
        "Allianz",
        hashMapOf(
            Pair("lp447", "Allianz"),
            Pair("lp448", "Allianz KFZ")
        )
    ),

    ALLSECUR(
        "lp414",
        "AllSecur",
        hashMapOf(
            Pair("lp414", "AllSecur"),
            Pair("lp418", "AllSecur Aktionen")
        )
    ),

    /**
     * Several keys here share one label; labels need not be unique, since only keys drive
     * matching.
     */
    AMERICAN_EXPRESS(
        "lp354",
        "American Express",
        hashMapOf(
            Pair("lp354", "American Express"),
            Pair("lp375", "American Express"),
            Pair("lp453", "Amex Membership Rewards"),
            Pair("lp396", "American Express"),
            Pair("lp394", "American Express")
        )
    ),
    /**
     * The display name here is shorter than the label stored for the master key; lookups return
     * masterDisplayName and never the map value.
     */
    APOLLO_OPTIK(
        "lp18",
        "Apollo-Optik",
        hashMapOf(
            Pair("lp18", "Apollo-Optik Holding GmbH & Co. KG"),
            Pair("lp47", "Apollo-Optik Holding GmbH & Co. KG"),
            Pair("lp372", "Apollo-Optik Holding GmbH & Co. KG"),
            Pair("lp373", "Apollo-Optik Holding GmbH & Co. KG")
        )
    ),

    ASSTEL(
        "lp268",
        "ASSTEL",
        hashMapOf(
            Pair("lp268", "ASSTEL"),
            Pair("lp368", "Asstel GmbH")
        )
    ),

    AXEL_SPRINGER(
        "lp344",
        "Axel Springer",
        hashMapOf(
            Pair("lp344", "Axel Springer"),
            Pair("lp106", "Axel Springer Verlag AG")
        )
    ),
    ARAL(
        "lp181",
        "Aral",
        hashMapOf(
            Pair("lp181", "Aral"),
            Pair("lp429", "Aral Mitarbeiterkarte"),
            Pair("lp189", "Aral Card"),
            Pair("lp182", "Aral Online"),
            Pair("lp184", "BP Tankstellen")
        )
    ),

    BURGER_KING(
        "lp439",
        "Burger King",
        hashMapOf(
            Pair("lp439", "Burger King"),
            Pair("lp442", "Burger King")
        )
    ),
    /**
     * Keys are matched by exact, case-sensitive HashMap lookup, so "lp462" resolves to "lp326" but
     * "LP462" matches nothing.
     */
    CHECK24(
        "lp326",
        "check24",
        hashMapOf(
            Pair("lp326", "check24"),
            Pair("lp415", "check24 Banking"),
            Pair("lp402", "check24 Energievergleich"),
            Pair("lp462", "check24 Mietwagen")
        )
    ),

    /**
     * The master key need not be listed first; hashMapOf keeps no order that matters here, and
     * matching uses containsKey alone.
     */
    REWE(
        "lp413",
        "REWE",
        hashMapOf(
            Pair("lp425", "CSC REWE"),
            Pair("lp413", "REWE"),
            Pair("lp623195", "REWE")
        )
    ),

    DESIGN_3000(
        "lp407",
        "design3000.de",
        hashMapOf(
            Pair("lp407", "design3000.de"),
            Pair("lp280", "PROMOTION design3000")
        )
    ),
    DM(
        "lp54",
        "dm",
        hashMapOf(
            Pair("lp350", "dm Digi-Foto"),
            Pair("lp54", "dm-drogerie markt GmbH + Co. KG"),
            Pair("lp539", "dm-DIGI-Foto")
        )
    ),

    DIRECT_LINE(
        "lp234",
        "Direct Line",
        hashMapOf(
            Pair("lp234", "Direct Line"),
            Pair("lp362", "Direct Line Aktionen")
        )
    ),

    DEUTCHE_POST_LESERSERVICE(
        "lp382",
        "Deutsche Post Leserservice",
        hashMapOf(
            Pair("lp382", "Deutsche Post Leserservice"),
            Pair("lp235", "Deutsche Post Leserservice")
        )
    ),

    /**
     * The display name equals the label of lp424, not of master key lp405, so display name and
     * master short name are set independently.
     */
    DEUTSCHE_TELEKOM(
        "lp405",
        "Telekom",
        hashMapOf(
            Pair("lp405", "Deutsche Telekom"),
            Pair("lp393", "Deutsche Telekom"),
            Pair("lp282", "Deutsche Telekom AG"),
            Pair("lp424", "Telekom")
        )
    ),
    /**
     * All ten member keys resolve to master lp444, so a coupon from any of them, such as lp363, is
     * filtered under lp444.
     */
    EXPERT(
        "lp444",
        "expert AG",
        hashMapOf(
            Pair("lp444", "expert AG"),
            Pair("lp374", "expert Media-Park"),
            Pair("lp352", "expert Bad Tolz/Holzkirchen"),
            Pair("lp389", "expert Elektroland"),
            Pair("lp363", "expert ESC"),
            Pair("lp370", "expert ESCH"),
            Pair("lp356", "expert Feuchtgruber"),
            Pair("lp357", "expert HERFAG"),
            Pair("lp349", "expert Krohnke"),
            Pair("lp340", "expert TechnoMarkt")
        )
    ),

    LUFTHANSA(
        "lp431",
        "Lufthansa",
        hashMapOf(
            Pair("lp431", "Lufthansa"),
            Pair("lp476", "Miles & More")
        )
    ),
    RTK(
        "lp325",
        "rtk",
        hashMapOf(
            Pair("lp325", "rtk"),
            Pair("lp406", "www.rtk-urlaub.de")
        )
    ),

    INTERCITYHOTEL(
        "lp384",
        "InterCityHotel GmbH",
        hashMapOf(
            Pair("lp384", "InterCityHotel GmbH"),
            Pair("lp306", "InterCityHotels")
        )
    ),

    LEGOLAND(
        "lp240",
        "LEGOLAND Deutschland",
        hashMapOf(
            Pair("lp240", "LEGOLAND Deutschland"),
            Pair("lp238", "LEGOLAND Online")
        )
    ),
    MOBEL_KRAFT(
        "lp270",
        "Mobel Kraft",
        hashMapOf(
            Pair("lp270", "Mobel Kraft"),
            Pair("lp427", "Mobel Kraft AG")
        )
    ),

    MYTOYS(
        "lp454",
        "myToys | mirapodo | ambellis",
        hashMapOf(
            Pair("lp454", "myToys | mirapodo | ambellis"),
            Pair("lp328", "myToys.de GmbH (Gutscheinpunkte)")
        )
    ),
    PALMERS(
        "lp22",
        "Palmers",
        hashMapOf(
            Pair("lp22", "Palmers"),
            Pair("lp279", "Palmers Austria"),
            Pair("lp116", "Palmers Online Austria"),
            Pair("lp23", "Palmers Online Germany")
        )
    ),

    /**
     * This is the largest group: thirty keys, each resolving to master lp1, so for example lp570
     * maps to short name lp1.
     */
    PAYBACK(
        "lp1",
        "PAYBACK",
        hashMapOf(
            Pair("lp1", "PAYBACK"),
            Pair("lp2", "PAYBACK Rabattverein"),
            Pair("lp81", "PAYBACK Mobilfunk"),
            Pair("lp192", "PAYBACK readybank"),
            Pair("lp195", "PAYBACK Maestro"),
            Pair("lp198", "PAYBACK Shop"),
            Pair("lp219", "PAYBACK Pramienshop"),
            Pair("lp228", "PAYBACK Reisen"),
            Pair("lp229", "PAYBACK Reise Pramie DUMMY"),
            Pair("lp241", "PAYBACK Handy Pramie"),
            Pair("lp247", "Versicherungsrechner bei PAYBACK"),
            Pair("lp249", "Strom- und Gasvergleich von PAYBACK"),
            Pair("lp258", "Online Shop Aktionen"),
            Pair("lp269", "PAYBACK Online Shop 3"),
            Pair("lp284", "PAYBACK Online Panel"),
            Pair("lp286", "PAYBACK Maestro"),
            Pair("lp290", "PAYBACK Spendenwelt"),
            Pair("lp311", "PAYBACK Aktionen"),
            Pair("lp316", "PAYBACK Mobile"),
            Pair("lp319", "PAYBACK Visa"),
            Pair("lp333", "PAYBACK Online Shop 1 for CSC"),
            Pair("lp337", "PAYBACK Regional"),
            Pair("lp355", "PAYBACK Deals"),
            Pair("lp366", "PAYBACK Likes Lounge"),
            Pair("lp334", "PAYBACK Online Shop 3 for CSC"),
            Pair("lp335", "PAYBACK Online Shop 2 for CSC"),
            Pair("lp467", "PAYBACK Permissions (intern)"),
            Pair("lp509", "PAYBACK Shopping Guide"),
            Pair("lp570", "PAYBACK"),
            Pair("lp571", "PAYBACK")
        )
    ),

    /**
     * The label equal to the display name belongs to lp212, not to the master key lp21.
     */
    REAL(
        "lp21",
        "real",
        hashMapOf(
            Pair("lp212", "real"),
            Pair("lp21", "real - SB-Warenhaus GmbH"),
            Pair("lp367", "real,- DRIVE"),
            Pair("lp211", "real,- SB - Warenhaus")
        )
    ),
    RUNNERS_POINT(
        "lp289",
        "RUNNERS POINT",
        hashMapOf(
            Pair("lp289", "RUNNERS POINT"),
            Pair("lp343", "RUNNERS POINT ONLINE SHOP")
        )
    ),
    SPORTARENA(
        "lp27",
        "Sportarena",
        hashMapOf(
            Pair("lp27", "Sportarena"),
            Pair("lp43", "Sportarena-Online")
        )
    ),
    /**
     * A single-key group maps lp364 only to itself. getMappedMasterShortName returns the same
     * lp364 the fallback would give, but getMasterDisplayName returns this display name instead of
     * an empty string.
     */
    PAYBACK_VISA_AKTIONEN(
        "lp364", "Visa",
        hashMapOf(
            Pair("lp364", "Visa")
        )
    ),
    /**
     * Both keys resolve to lp274; their labels are identical, which matters only to readers of the
     * map values, not to the helper lookups.
     */
    STEIGENBERGER_HOTELS(
        "lp274",
        "Steigenberger Hotels",
        hashMapOf(
            Pair("lp274", "Steigenberger Hotels"),
            Pair("lp383", "Steigenberger Hotels")
        )
    )
}
