/*
 * Decorates a Tracker so that tracked events carry the partner apps' install statuses taken from
 * PartnerAppsTracker. The statuses are joined as comma-separated "name:status" pairs using
 * localized status text. When any statuses exist, they are added to a copy of the event bundle and
 * the tracker's list is reset, so each fetched list is sent with only one event.
 */
package de.jaltavo.app.tracking.partner

import android.os.Bundle
import de.jaltavo.core.tracking.Tracker
import de.jaltavo.core.tracking.TrackingDecorator
import mx.payback.client.android.R
import javax.inject.Inject

class PartnerAppsTrackingDecorator @Inject constructor(
        delegate: Tracker,
        private val partnerAppsTracker: PartnerAppsTracker
) : TrackingDecorator(delegate) {

    override fun track(data: Bundle) {

        // Shop (installed) and Bank (null) give "Shop:<installed text>,Bank:<undefined text>".
        val partnerAppsStatuses = partnerAppsTracker.partnerApps.joinToString(",") { app ->
            val statusTextId = when (app.isInstalled) {
                null -> R.string.adb_partnerapp_pa_undefined
                true -> R.string.adb_partnerapp_pa_installed
                else -> R.string.adb_partnerapp_pa_not_installed
            }

            partnerAppsTracker.application.getString(statusTextId).let {
                String.format("%s:%s", app.name.trim(), it)
            }
        }

        // Blank while no fetch has completed, so the event passes through unchanged.
        if (partnerAppsStatuses.isBlank()) {
            super.track(data)
        } else {
            // Disposing pending work and emptying the list lets the next ON_START fetch fresh
            // statuses.
            partnerAppsTracker.disposables.clear()
            partnerAppsTracker.partnerApps = emptyList()
            // Copies the bundle so the caller's data is not modified.
            super.track(Bundle(data).apply {
                putString("product.partnerappstatus", partnerAppsStatuses)
            })
        }
    }
}
