package de.jaltavo.app.storelocator.ui

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import javax.inject.Inject

import kotlin.properties.ReadWriteProperty

@Suppress("UNCHECKED_CAST")
class StoreLocatorDetailViewModelObservable @Inject constructor() : BaseObservable() {
    // Observable delegate bound to binding id 31 with the related ids 201 and 76
    var isError: Boolean by MediaSessionCompat.bindable(this, false, 31, intArrayOf(201, 76), false, null, 24)
        as ReadWriteProperty<StoreLocatorDetailViewModelObservable, Boolean>
        @Bindable get

    /**
     * Every change recomputes isError: true when the new item is null or has neither branch hours
     * nor feature items. The hours and features sections (ids 31, 201) are re-read with it.
     */
    var storeItem: StoreItem? by MediaSessionCompat.bindable(this, null, 202, intArrayOf(31, 201), false, { _: Any?, new: Any? ->
        isError = (new as StoreItem?) == null || !(hasBranchHours || hasBranchFeatures)
    }, 8) as ReadWriteProperty<StoreLocatorDetailViewModelObservable, StoreItem?>
        @Bindable get

    val hasBranchHours: Boolean
        /**
         * A blank hours string counts as having no hours.
         */
        @Bindable get() = !storeItem?.branch?.branchHours.isNullOrBlank()

    val partnerShortName: String
        /**
         * Empty, never null, when the item or its branch context is missing.
         */
        @Bindable get() = storeItem?.branch?.branchContext?.partnerShortName.orEmpty()

    val hasBranchFeatures: Boolean
        @Bindable get() = !storeItem?.branch?.branchFeatureContentSet?.featureItem.isNullOrEmpty()
}
