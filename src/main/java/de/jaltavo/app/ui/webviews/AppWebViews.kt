/*
 * Each constant wraps one AssetsWebContentConfig naming a key, an HTML asset, a title string and a
 * tracking string; getAllWebViews lists those configs.
 */
package de.jaltavo.app.ui.webviews

import de.jaltavo.core.assetswebcontent.AssetsWebContentConfig
import mx.payback.client.android.R

/**
 * The legal pages of the app, shown from the HTML files in the assets.
 */
enum class AppWebViews(val assetsWebContentConfig: AssetsWebContentConfig) {
    IMPRINT(AssetsWebContentConfig("imprint", "imprint.html", R.string.webview_imprint, R.string.adb_webview_imprint, false)),
    LICENSES(AssetsWebContentConfig("licenses", "licenses.html", R.string.webview_licenses, R.string.adb_webview_licenses, false)),
    /**
     * Also the help page of the profiling consent tile.
     */
    APP_DATA_PROTECTION(AssetsWebContentConfig("app_data_protection", "app_data_protection.html", R.string.webview_app_data_protection, R.string.adb_webview_app_data_protection, false)),
    APP_TERMS_AND_CONDITIONS(AssetsWebContentConfig("app_terms_and_conditions", "app_terms_and_conditions.html", R.string.webview_app_terms_and_conditions, R.string.adb_webview_app_terms_and_conditions, false)),
    NEWSLETTER_PERMISSION_LEGAL(AssetsWebContentConfig("newsletter_permission_legal", "newsletter_permission_legal.html", R.string.webview_newsletter_permission_legal, R.string.adb_webview_newsletter_permission_legal, false));

    companion object {
        /**
         * Builds a new list on each access, in declaration order: five configs, IMPRINT first and
         * NEWSLETTER_PERMISSION_LEGAL last.
         */
        val getAllWebViews: List<AssetsWebContentConfig>
            get() = values().map { it.assetsWebContentConfig }
    }
}
