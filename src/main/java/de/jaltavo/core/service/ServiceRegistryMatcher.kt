package de.jaltavo.core.service

import android.content.Context
import android.content.Intent
import android.net.Uri

import de.jaltavo.core.deeplinks.DeepLinkMatcher

/**
 * Meta provider that delegates internal lookups to all registered providers
 * and returns the first intent found.
 *
 */
class ServiceRegistryMatcher(
    private val serviceManager: PaybackServiceManager
) : DeepLinkMatcher() {

    /**
     * Services are asked in list order; once one returns an intent, later services are not asked,
     * and null results when none matches.
     */
    override fun resolveIntent(context: Context, uri: Uri): Intent? =
        serviceManager.services
            .fold<PaybackService, Intent?>(null, { acc, deepLinkService ->
                acc ?: deepLinkService.resolveIntent(context, uri)
            })
}
