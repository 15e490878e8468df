/*
 * Turns a branch and its position into a StoreItem whose logo is already loaded. The logo is
 * fetched with Glide from the URL that urlBuilder makes from the partner's short name, and the
 * call blocks until the image arrives. For that reason the work runs inside a Single subscribed on
 * the io scheduler.
 */
package de.jaltavo.app.storelocator.interactor

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import de.jaltavo.app.storelocator.ui.StoreItem
import de.jaltavo.core.api.data.BranchInfo
import de.jaltavo.core.api.data.Position
import de.jaltavo.core.network.UrlBuilder
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import mx.payback.client.android.R
import timber.log.Timber

/**
 * A branch as a map item, with its partner's logo loaded; the all-partners logo stands in when the
 * partner's image can't be had.
 */
class GetStoreItemInteractor(
    private val application: Application,
    private val urlBuilder: UrlBuilder
) {
    operator fun invoke(branchInfo: BranchInfo, position: Position): Single<StoreItem> =
        Single.fromCallable {
            StoreItem(branchInfo, position).apply { logo = loadLogo(branchInfo.branchContext.partnerShortName) }
        }.subscribeOn(Schedulers.io())

    private fun loadLogo(partnerShortName: String): Drawable = try {
        // submit().get() blocks until Glide finishes and must not run on the main thread; invoke
        // keeps it on io.
        Glide.with(application).load(urlBuilder(partnerShortName)).submit().get()
    } catch (e: Exception) {
        Timber.w(e, "No logo for %s", partnerShortName)
        // checkNotNull throws if the bundled drawable cannot be resolved, and that error fails the
        // Single.
        checkNotNull(ContextCompat.getDrawable(application, R.drawable.alle_partner_logo))
    }
}
