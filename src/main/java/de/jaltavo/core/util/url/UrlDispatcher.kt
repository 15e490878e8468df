package de.jaltavo.core.util.url

import android.content.Context
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.util.placeholder.PlaceholderHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Opens links: fills in the URL's placeholders and hands it to the target that opens it.
 */
class UrlDispatcher(
    private val placeholderHelper: PlaceholderHelper,
    private val urlTargetFactory: UrlTargetFactory,
    private val navigator: Navigator
) {

    /**
     * Opens [url]; false when no target opens it, so the caller may load it itself.
     */
    fun dispatch(url: String?, context: Context): Boolean {
        val target = urlTargetFactory.createUrlTarget(url) ?: return false
        placeholderHelper.replacePlaceholders(checkNotNull(url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { replaced -> target.open(context, replaced, navigator) },
                { Timber.w(it, "Could not open url %s", url) }
            )
        return true
    }
}
