package de.jaltavo.app.inappbrowser.interactor

import de.jaltavo.core.util.placeholder.PlaceholderHelper
import de.jaltavo.core.util.url.UrlReplaceManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * The address to load with its placeholders filled. A redirect address gets the placeholders only;
 * any other also the math access code.
 */
class GetReplacedUrlInteractor @Inject constructor(
    private val placeholderHelper: PlaceholderHelper,
    private val urlReplaceManager: UrlReplaceManager
) {
    operator fun invoke(url: String, isRedirectUri: Boolean): Single<String> {
        if (isRedirectUri) {
            return placeholderHelper.replacePlaceholders(url)
        }
        return urlReplaceManager.run {
            setUrl(url)
            replacePlaceholders()
            urlSingle
        }
    }
}
