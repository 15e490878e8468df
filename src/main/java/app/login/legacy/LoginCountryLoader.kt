/*
 * Chain step that loads country data and runs each loaded service's onUserLogin concurrently, then
 * passes the incoming response map on unchanged.
 */
package app.login.legacy

import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.Response

internal class LoginCountryLoader(
    private val fragment: LoginRequirementsCountrySpecific
) : Function<HashMap<String, Response<*>>, SingleSource<HashMap<String, Response<*>>>> {

    override fun apply(t: HashMap<String, Response<*>>): SingleSource<HashMap<String, Response<*>>> =
        fragment.serviceManager.onLoadCountry()
            .mergeWith(Completable.merge(fragment.serviceManager.loadedServices.map { it.lifecycle.onUserLogin() }))
            .andThen(Single.just(t))
}
