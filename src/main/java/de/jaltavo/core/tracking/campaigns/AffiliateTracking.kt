/*
 * Keeps campaign ids taken from deep links in shared preferences as JSON with a creation
 * timestamp, and honours them for seven days. The companion's saveCampaigns writes each non-empty
 * id under its own key and also fills one legacy key. Constructing the class reads all five keys
 * once into its properties. Both loaders treat a missing or null timestamp as expired and delete
 * entries that fail to parse, but only the constructor's loader also deletes expired ones.
 */
package de.jaltavo.core.tracking.campaigns

import android.net.Uri
import com.google.gson.annotations.SerializedName
import de.jaltavo.core.common.internal.util.TimeUtils
import de.jaltavo.core.util.sharedprefs.SharedPrefManager
import org.threeten.bp.Instant
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Class for tracking affiliates (excid, nlcid).
 *
 * Persists information about id from deep-links for a limited time. The [CampaignType] indicates the category of the tracking id.
 *
 * @see SharedPrefManager
 * @see CampaignTrackingHelper CampaignTrackingHelper - simplified parsing class
 */
class AffiliateTracking(sharedPrefManager: SharedPrefManager) {

    /**
     * Each property is "0" when its key is absent, expired or unreadable. It stays fixed after
     * construction because only init assigns it.
     */
    var internalId: String = "0"
        private set
    var externalId: String = "0"
        private set
    var nlcId: String = "0"
        private set
    var legacyExternalId: String = "0"
        private set
    var adobeMc: String = "0"
        private set

    init {
        externalId = loadCampaign(sharedPrefManager, PREFS_KEY_EXTERNAL)
        internalId = loadCampaign(sharedPrefManager, PREFS_KEY_INTERNAL)
        nlcId = loadCampaign(sharedPrefManager, PREFS_KEY_NL_ID)
        legacyExternalId = loadCampaign(sharedPrefManager, PREFS_KEY_EXCID_OLD)
        adobeMc = loadCampaign(sharedPrefManager, PREFS_KEY_ADOBE_MC)
    }

    /**
     * Example: an entry saved six days ago returns its id. One saved exactly 604,800,000 ms (seven
     * days) ago fails the <= test, so its key is removed and "0" is returned.
     */
    private fun loadCampaign(sharedPrefManager: SharedPrefManager, key: String) =
        if (sharedPrefManager.preferences.contains(key)) {
            try {
                val campaignToTrack: AffiliateCampaignToTrack? = sharedPrefManager.getObject(key, AffiliateCampaignToTrack::class.java, false)
                val now = Instant.now(TimeUtils.clock)
                // track id if it is valid and available
                if (campaignToTrack?.timestamp == null || campaignToTrack.timestamp.toEpochMilli() <= now.toEpochMilli() - VALIDITY_MILLIS) {
                    sharedPrefManager.preferences.remove(key)
                    "0"
                } else {
                    campaignToTrack.campaignId
                }
            } catch (exception: IllegalStateException) {
                Timber.d("couldn't parse affiliate information from shared preferences also it should be there/available")
                // Clearing the key means a corrupt entry is tried only once.
                sharedPrefManager.preferences.remove(key)
                "0"
            }
        } else {
            "0"
        }

    /**
     * The timestamp is nullable because it is read back from stored JSON, and a null value counts
     * as expired in both loaders. New instances stamp the current clock time.
     */
    class AffiliateCampaignToTrack(type: CampaignType, id: String) : CampaignToTrack(type, id) {
        @SerializedName("timestamp")
        val timestamp: Instant? = Instant.now(TimeUtils.clock)
    }

    companion object {
        /**
         * valid limit for the campaigns
         */
        private val VALIDITY_MILLIS = TimeUnit.DAYS.toMillis(7L)

        /**
         * Each id kind has its own key, so saving one kind never overwrites another.
         */
        private const val PREFS_KEY_EXTERNAL = "pb_camp_ext"
        private const val PREFS_KEY_INTERNAL = "pb_camp_int"
        private const val PREFS_KEY_NL_ID = "pb_camp_nl"
        private const val PREFS_KEY_EXCID_OLD = "pb_camp_ext_old"
        private const val PREFS_KEY_ADOBE_MC = "pb_camp_adobe_mc"


        /**
         * Empty ids are skipped, so they never clear an earlier stored value, which stays until it
         * expires. Each write restamps its entry with the current time.
         */
        fun saveCampaigns(sharedPrefManager: SharedPrefManager, externalId: String, nlcId: String, internalId: String, adobeMc: String) {

            // save all deprecated ids
            if (externalId.isNotEmpty()) {
                // The legacy key prefers the external id and takes the nlcId, typed NLCID, only
                // when the external id is empty. Example: externalId "" and nlcId "N1" write N1 to
                // both the legacy and nlcId keys and leave the external key untouched.
                val legacyId = AffiliateCampaignToTrack(CampaignType.EXCID, externalId)
                sharedPrefManager.putString(PREFS_KEY_EXCID_OLD, sharedPrefManager.gson.toJson(legacyId), false)
            } else if (nlcId.isNotEmpty()) {
                val legacyId = AffiliateCampaignToTrack(CampaignType.NLCID, nlcId)
                sharedPrefManager.putString(PREFS_KEY_EXCID_OLD, sharedPrefManager.gson.toJson(legacyId), false)
            }

            // save all new ids

            if (externalId.isNotEmpty()) {
                val campaignEximIdToTrack = AffiliateCampaignToTrack(CampaignType.EXCID, externalId)
                sharedPrefManager.putString(PREFS_KEY_EXTERNAL, sharedPrefManager.gson.toJson(campaignEximIdToTrack), false)
            }

            if (nlcId.isNotEmpty()) {
                val campaignNlcIdToTrack = AffiliateCampaignToTrack(CampaignType.NLCID, nlcId)
                sharedPrefManager.putString(PREFS_KEY_NL_ID, sharedPrefManager.gson.toJson(campaignNlcIdToTrack), false)
            }

            if (internalId.isNotEmpty()) {
                val campaignIncIdToTrack = AffiliateCampaignToTrack(CampaignType.INCID, internalId)
                sharedPrefManager.putString(PREFS_KEY_INTERNAL, sharedPrefManager.gson.toJson(campaignIncIdToTrack), false)
            }

            if (adobeMc.isNotEmpty()) {
                val campaignAdobeMcToTrack = AffiliateCampaignToTrack(CampaignType.ADOBE_MC, adobeMc)
                sharedPrefManager.putString(PREFS_KEY_ADOBE_MC, sharedPrefManager.gson.toJson(campaignAdobeMcToTrack), false)
            }
        }

        /**
         * extracts value of each `queryParameters` and returns the first [String] value with [String.isNotBlank], or an empty [String]
         *
         * @param uri             [Uri]
         * @param queryParameters name of query parameters
         * @return [String]
         */
        fun getFirstQueryParameter(uri: Uri, vararg queryParameters: String): String = queryParameters
            .asSequence()
            .mapNotNull { uri.getQueryParameter(it) }
            .firstOrNull { it.isNotBlank() } ?: ""

        /**
         * Unlike loadCampaign, this returns the whole entry with its type and timestamp. Expired
         * entries return null and stay in storage; only parse failures remove the key.
         */
        fun loadCampaignToTrack(sharedPrefManager: SharedPrefManager, key: String) =
            if (sharedPrefManager.preferences.contains(key)) {
                try {
                    val campaignToTrack: AffiliateCampaignToTrack? = sharedPrefManager.getObject(key, AffiliateCampaignToTrack::class.java, false)
                    val now = Instant.now(TimeUtils.clock)
                    // track id if it is valid and available
                    if (campaignToTrack?.timestamp != null && campaignToTrack.timestamp.toEpochMilli() > now.toEpochMilli() - VALIDITY_MILLIS) {
                        campaignToTrack
                    } else {
                        null
                    }
                } catch (exception: IllegalStateException) {
                    Timber.d("couldn't parse affiliate information from shared preferences also it should be there/available")
                    sharedPrefManager.preferences.remove(key)
                    null
                }
            } else {
                null
            }
    }
}
