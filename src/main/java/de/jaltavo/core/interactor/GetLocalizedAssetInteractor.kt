package de.jaltavo.core.interactor

import android.app.Application
import androidx.core.os.ConfigurationCompat
import de.jaltavo.core.loyaltyprogram.interactor.GetLoyaltyProgramInteractor
import io.reactivex.Single
import java.io.IOException

/**
 * Finds the app asset for a path in the language of the loyalty program, or of the device when asked to.
 */
class GetLocalizedAssetInteractor(
    private val application: Application,
    private val getLoyaltyProgramInteractor: GetLoyaltyProgramInteractor
) {
    /**
     * Looks for "<language>/[assetPath]" in the assets, then for [assetPath] itself.
     */
    fun execute(assetPath: String, forceUserLanguageAsDefaultCountryCode: Boolean): Single<Result> =
        getLoyaltyProgramInteractor.loadLoyaltyProgram().map { program ->
            val language = if (forceUserLanguageAsDefaultCountryCode) {
                ConfigurationCompat.getLocales(application.resources.configuration).get(0).language
            } else {
                program.defaultLocale.language
            }
            listOf("$language/$assetPath", assetPath)
                .firstOrNull { assetExists(it) }
                ?.let { Result.Success("file:///android_asset/$it") }
                ?: Result.NotFound
        }

    private fun assetExists(path: String): Boolean = try {
        application.assets.open(path).close()
        true
    } catch (e: IOException) {
        false
    }

    sealed class Result {
        data class Success(val url: String) : Result()

        object NotFound : Result()
    }
}
