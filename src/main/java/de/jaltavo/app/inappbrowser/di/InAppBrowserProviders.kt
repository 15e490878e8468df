package de.jaltavo.app.inappbrowser.di

import de.jaltavo.app.inappbrowser.InAppBrowserService

/**
 * What the in-app browser graph hands to other graphs.
 */
interface InAppBrowserProviders {

    val inAppBrowserService: InAppBrowserService
}
