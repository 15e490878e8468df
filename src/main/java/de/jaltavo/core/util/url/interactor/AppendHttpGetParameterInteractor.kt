package de.jaltavo.core.util.url.interactor

import android.net.Uri
import io.reactivex.Single

/**
 * Adds a GET parameter to a url, encoded, after the parameters it already has.
 */
class AppendHttpGetParameterInteractor {

    operator fun invoke(url: String, name: String, value: String): Single<String> =
        Single.fromCallable { Uri.parse(url).buildUpon().appendQueryParameter(name, value).build().toString() }
}
