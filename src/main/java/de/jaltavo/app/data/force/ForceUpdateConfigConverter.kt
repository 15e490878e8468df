/*
 * Picks the first Android entry of a force-update configuration whose OS range and app-version
 * range both contain the running device and app. OS bounds are compared as API levels against
 * SDK_INT. App bounds are x.y.z patterns with optional "*" components, checked against the first
 * x.y.z found in the installed version name. A match is returned as Success; otherwise NotFound.
 */
package de.jaltavo.app.data.force

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import de.jaltavo.core.api.data.ForceUpdateAndroid
import de.jaltavo.core.api.data.GetForceUpdateConfiguration

import timber.log.Timber

object ForceUpdateConfigConverter {
    /**
     * Extracts the first x.y.z from a version name, for example "v5.12.3-beta" gives "5.12.3".
     */
    private val versionPattern = Regex(".*?(\\d+\\.\\d+\\.\\d+).*?")
    private val digitsPattern = Regex("\\d+")
    /**
     * Each of the three components is either digits or "*", for example "5.*.*".
     */
    private val versionRangePattern = Regex("(\\d+|\\*)\\.(\\d+|\\*)\\.(\\d+|\\*)")
    private val wildcardPattern = Regex("\\*")
    private val dotPattern = Regex("\\.")

    sealed class Result {
        data class Success(val forceUpdateAndroid: ForceUpdateAndroid) : Result()
        object NotFound : Result()
    }

    fun fromJsonFile(ctx: Context, configuration: GetForceUpdateConfiguration.Response): Result {
        val forceUpdateAndroidList = configuration.updates.android

        // firstOrNull makes list order significant: the earliest matching entry wins.
        return forceUpdateAndroidList.firstOrNull {
            val minOS = it.minOS
            val maxOS = it.maxOS
            // Each OS bound must be exactly "*" or a number, with min ≤ SDK_INT ≤ max; for
            // example, minOS "23" and maxOS "*" pass on API 30. A digit string beyond the Int
            // range makes toInt throw.
            val isValidOS = (minOS.isNotBlank() && minOS.matches(wildcardPattern) ||
                    minOS.matches(digitsPattern) && minOS.toInt() <= Build.VERSION.SDK_INT) &&
                    (maxOS.isNotBlank() && maxOS.matches(wildcardPattern) ||
                            maxOS.matches(digitsPattern) && maxOS.toInt() >= Build.VERSION.SDK_INT)

            var isValidApp = true

            if (isValidOS) {
                val minApp = it.minApp
                val maxApp = it.maxApp

                if (!isInvalidPattern(minApp) && !isInvalidPattern(maxApp)) {
                    val appVersion = versionPattern.matchEntire(getAppVersionName(ctx))?.groups?.get(1)?.value

                    // A version name without x.y.z, including the empty name returned when the
                    // lookup fails, rejects the entry.
                    isValidApp = if (appVersion.isNullOrBlank() || !getAppVersionName(ctx).matches(versionPattern)) {
                        false
                    } else {
                        // The rangeType values -1 and 1 ask whether the bound is below or above
                        // the version. Example: min "5.10.0" against "5.12.3" first differs at 10
                        // vs 12, and compareTo gives -1, so the version is in range.
                        isVersionInRange(minApp, appVersion, -1) && isVersionInRange(maxApp, appVersion, 1)
                    }
                } else {
                    isValidApp = false
                }
            }
            isValidOS && isValidApp
        }?.let { Result.Success(it) } ?: Result.NotFound
    }

    private fun getAppVersionName(ctx: Context): String {
        return try {
            // Falls back to an empty string when versionName is null or the package cannot be
            // found.
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.d(e, "error while getting app version name")
            ""
        }
    }

    private fun isInvalidPattern(pattern: String): Boolean {
        // A bound is rejected when it is blank or is neither a lone "*" nor a three-part pattern.
        return pattern.isBlank() || !pattern.matches(wildcardPattern) && !pattern.matches(versionRangePattern)
    }

    private fun isVersionInRange(range: String, version: String, rangeType: Int): Boolean {
        // A lone "*" or an exact string match accepts immediately.
        if (range == wildcardPattern.pattern || range == version) {
            return true
        }

        val minAppParts = range.split(dotPattern).toTypedArray()
        val currentAppParts = version.split(dotPattern).toTypedArray()

        // Walks the components left to right: a wildcard accepts everything from there on, and the
        // first differing component decides numerically, so 9 < 10.
        for (i in minAppParts.indices) {
            when {
                minAppParts[i].matches(wildcardPattern) -> return true
                minAppParts[i] != currentAppParts[i] -> return minAppParts[i].toInt().compareTo(currentAppParts[i].toInt()) == rangeType
            }
        }

        return false
    }
}
