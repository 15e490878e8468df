/*
 * Tracks progress through the step-by-step feed helping hands by storing one integer step count
 * per group in user storage. Types of one group share a StorageKey and differ by stepCount.
 * saveHelpingHandProgress writes the group's next step. shouldShowStorageKeyHelpingHand reads it
 * back and maps it, through ShouldShowStorageKeyHelpingHand, to that group's type with that step.
 * COLLECT and PAY have no key, so they are neither stored nor looked up and come back as given.
 */
package de.jaltavo.app.ui.feed.helpinghands

import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import de.jaltavo.core.storage.UserStorageManager
import de.jaltavo.core.tracking.TrackerDelegate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import mx.payback.client.android.R

/**
 * Feed helping hands manager
 */
class FeedHelpingHandsManager constructor(val trackerDelegate: TrackerDelegate, @UserStorageManager private val userStorageManager: StorageManager) {

    /**
     * Enum class representing the groups of helping hands [single item, group]
     */
    enum class HelpingHandsGroupType {
        /**
         * Single items have no stored step; each of the two groups below advances through steps
         * kept under one key.
         */
        DEFAULT_SINGLE_ITEM,
        FTU_GROUP,
        BOTTOM_NAVI_GROUP
    }

    /**
     * Enum class representing helping hand types
     */
    enum class HelpingHandsType constructor(
        val deeplink:String,
        val viewPageId:Int = 0,
        val helpingHandsGroupType:HelpingHandsGroupType = HelpingHandsGroupType.DEFAULT_SINGLE_ITEM,
        val stepCount:Int = 0,
        val storageKey:StorageKey? = null
    ) {
        /**
         * Passing a string resource as the second argument fills viewPageId; entries without one
         * keep 0.
         */
        COLLECT("feed_helpinghand_collect", R.string.adb_feed_helping_hand_collect),
        PAY("feed_helpinghand_pay", R.string.adb_feed_helping_hand_pay),
        /**
         * The FTU entries share deeplink and key and differ only by stepCount 0 to 5, which is
         * what the lookup matches on.
         */
        FTU_START("feed_helpinghand_ftu", helpingHandsGroupType = HelpingHandsGroupType.FTU_GROUP,storageKey = ftuStepCountStorageKey),
        FTU_COUPONS("feed_helpinghand_ftu", R.string.adb_feed_helping_hand_ftu_coupons, helpingHandsGroupType = HelpingHandsGroupType.FTU_GROUP, stepCount = 1,storageKey = ftuStepCountStorageKey),
        FTU_CARD("feed_helpinghand_ftu", R.string.adb_feed_helping_hand_ftu_card, helpingHandsGroupType = HelpingHandsGroupType.FTU_GROUP, stepCount = 2,storageKey = ftuStepCountStorageKey),
        FTU_ACCOUNTBALANCE("feed_helpinghand_ftu", R.string.adb_feed_helping_hand_ftu_accountbalance, helpingHandsGroupType = HelpingHandsGroupType.FTU_GROUP, stepCount = 3,storageKey = ftuStepCountStorageKey),
        FTU_ONLINESHOPPING("feed_helpinghand_ftu", R.string.adb_feed_helping_hand_ftu_onlineshopping, helpingHandsGroupType = HelpingHandsGroupType.FTU_GROUP, stepCount = 4,storageKey = ftuStepCountStorageKey),
        FTU_FINISHED("feed_helpinghand_ftu", helpingHandsGroupType = HelpingHandsGroupType.FTU_GROUP, stepCount = 5,storageKey = ftuStepCountStorageKey),
        /**
         * The bottom navigation group has two steps, 0 and 1, under its own key.
         */
        BOTTOM_NAVI("feed_helpinghand_bottom_navi", R.string.adb_feed_helping_hand_bottomnavi_card, helpingHandsGroupType = HelpingHandsGroupType.BOTTOM_NAVI_GROUP, stepCount = 0,storageKey = bottomNaviStepCountStorageKey),
        BOTTOM_NAVI_FINISHED("feed_helpinghand_bottom_navi", helpingHandsGroupType = HelpingHandsGroupType.BOTTOM_NAVI_GROUP, stepCount = 1,storageKey = bottomNaviStepCountStorageKey)
    }

    /**
     * Return helping hand count from given storage key
     */
    fun getStorageKeyHelpingHandCount(storageKey: StorageKey): Single<Int> {
        val defaultValue = 0
        if (Int::class.javaObjectType.isAssignableFrom(List::class.java)) {
            throw IllegalArgumentException("To get a List, please use `getList` instead")
        }
        // Falls back to 0 both as the storage default and when the stored value comes back null.
        return userStorageManager.get(storageKey, Int::class.javaObjectType, defaultValue).map { (it.value as Int?) ?: defaultValue }
    }

    /**
     * Save helping hand count to given storage key
     */
    fun saveStorageKeyHelpingHandCount(storageKey: StorageKey,stepCount:Int): Completable {
       if (Int::class.javaObjectType.isAssignableFrom(List::class.java)) {
           throw IllegalArgumentException("To storage a List, please use `putList` instead")
       }
       // The count is written as given; the caller picks the step, as saveHelpingHandProgress
       // does.
       return userStorageManager.put(storageKey, stepCount, Int::class.javaObjectType)
    }

    /**
     * Save helping hand progress
     */
    fun saveHelpingHandProgress(type: HelpingHandsType): Completable {
        // Only types with a storage key record progress; the others complete at once without
        // writing.
        type.storageKey?.let { key ->
            val nextStepCount = when (type) {
                // Each step stores the number of the following step, so after FTU_CARD the key
                // holds 3 and the next lookup yields FTU_ACCOUNTBALANCE.
                HelpingHandsType.FTU_START -> HelpingHandsType.FTU_COUPONS.stepCount
                HelpingHandsType.FTU_COUPONS -> HelpingHandsType.FTU_CARD.stepCount
                HelpingHandsType.FTU_CARD -> HelpingHandsType.FTU_ACCOUNTBALANCE.stepCount
                HelpingHandsType.FTU_ACCOUNTBALANCE -> HelpingHandsType.FTU_ONLINESHOPPING.stepCount
                HelpingHandsType.FTU_ONLINESHOPPING -> HelpingHandsType.FTU_FINISHED.stepCount
                // A finished type stores its own step again, so the group stays at its final step.
                HelpingHandsType.FTU_FINISHED -> HelpingHandsType.FTU_FINISHED.stepCount
                HelpingHandsType.BOTTOM_NAVI -> HelpingHandsType.BOTTOM_NAVI_FINISHED.stepCount
                HelpingHandsType.BOTTOM_NAVI_FINISHED -> HelpingHandsType.BOTTOM_NAVI_FINISHED.stepCount
                else -> 0
            }

            return saveStorageKeyHelpingHandCount(key, nextStepCount)
        } ?: return Completable.complete()
    }

    /**
     * The helping hand of the given type's group that is due, read from the group's stored step count
     */
    fun shouldShowStorageKeyHelpingHand(type: HelpingHandsType): Single<HelpingHandsType> =
        type.storageKey?.let { userStorageManager.get<Int>(it, Int::class.javaObjectType).map(ShouldShowStorageKeyHelpingHand(type)) }
            ?: Single.just(type)

    /**
     * Maps the stored step count to the helping hand of the same group with that step count,
     * or returns the given type if no step count is stored
     */
    class ShouldShowStorageKeyHelpingHand constructor(private val helpingHandsType: HelpingHandsType):Function<StorageManager.Result<Int>,HelpingHandsType>{
        // With a stored count, the first type of the same group with that stepCount is returned;
        // for example, BOTTOM_NAVI with stored 1 maps to BOTTOM_NAVI_FINISHED.
        override fun apply(result: StorageManager.Result<Int>): HelpingHandsType {
            (result.value as Int?)?.let {
                // first throws NoSuchElementException, failing the Single, when no type in the
                // group has the stored count, such as 7 for FTU.
                stepCount ->  return HelpingHandsType.values().first { it.helpingHandsGroupType == helpingHandsType.helpingHandsGroupType && it.stepCount == stepCount }
            } ?: return helpingHandsType
        }
    }

    companion object {
        /**
         * Shared by all six FTU types, so their progress is one counter.
         */
        val ftuStepCountStorageKey = StorageKey("FTU_STEP_COUNT_STORAGE_KEY", false)
        val bottomNaviStepCountStorageKey = StorageKey("BOTTOM_NAVI_STEP_COUNT_STORAGE_KEY", false)
    }
}
