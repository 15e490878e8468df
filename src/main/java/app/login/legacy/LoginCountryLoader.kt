package app.login.legacy

import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific
import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecificObserver
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class LoginCountryLoader(
    private val fragment: LoginRequirementsCountrySpecific
) : Function<LoginRequirementsCountrySpecificObserver, CompletableSource> {

    /**
     * Country loading and each loaded service's onUserLogin run concurrently; t runs only after
     * all complete, and never if any fails.
     */
    override fun apply(t: LoginRequirementsCountrySpecificObserver) =
        fragment.serviceManager.onLoadCountry()
            .mergeWith(Completable.merge(fragment.serviceManager.loadedServices.map { it.lifecycle.onUserLogin() }))
            .andThen(t)
}
