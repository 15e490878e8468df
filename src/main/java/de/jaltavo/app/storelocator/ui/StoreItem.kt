package de.jaltavo.app.storelocator.ui

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import de.jaltavo.core.api.data.BranchInfo
import de.jaltavo.core.api.data.Position
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A branch on the map. The logo and the marker index belong to the screen that shows it and are
 * not parcelled.
 */
@Parcelize
class StoreItem(
    val branch: BranchInfo,
    val branchPosition: Position
) : ClusterItem, Parcelable {

    @IgnoredOnParcel
    var logo: Drawable? = null

    @IgnoredOnParcel
    var markerIndex: Int = 0

    override fun getPosition(): LatLng = LatLng(branchPosition.latitude, branchPosition.longitude)

    override fun getTitle(): String = branch.branchDisplayName ?: branch.branchContext.partnerDisplayName ?: branch.branchContext.partnerShortName

    override fun getSnippet(): String = branch.branchPostalAddress.run { "$street, $zipCode $city" }
}
