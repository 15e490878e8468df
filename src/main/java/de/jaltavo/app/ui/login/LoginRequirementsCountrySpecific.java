/*
 * Builds one Single that fetches three things in parallel for a user: member data, the alias
 * barcode code, and external references. Each source runs on the io scheduler and passes its
 * success result to a consumer tied to the user. zip waits for all three, merges them with
 * CombineResponsesFunction, then maps the result through AliasSetupFunction and chains
 * LoginCountryLoader. The function objects receive this instance, so its public fields are what
 * they can reach.
 */
package de.jaltavo.app.ui.login;

import android.support.v4.media.session.MediaSessionCompat;

import de.jaltavo.core.common.internal.data.network.api.RestApiCore;
import de.jaltavo.core.common.internal.data.persistence.cache.CachePolicy;
import de.jaltavo.core.interactor.GetExternalReferencesIdInteractor;
import de.jaltavo.core.reactive.Transformers;
import de.jaltavo.core.relogin.LoginMode;
import de.jaltavo.core.service.PaybackServiceManager;
import de.jaltavo.core.user.User;
import de.jaltavo.core.user.UserManager;

import app.login.legacy.AliasBarcodeConsumer;
import app.login.legacy.AliasSetupFunction;
import app.login.legacy.CombineResponsesFunction;
import app.login.legacy.LoginCountryLoader;
import app.login.legacy.MemberInfoConsumer;
import app.login.legacy.MembershipReferenceConsumer;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import kotlin.collections.EmptyList;

import retrofit2.Response;

/**
 * Loads the member data, the alias barcode code and the external references needed before further login steps
 * can be performed.
 */
public class LoginRequirementsCountrySpecific {

    public final RestApiCore restApi;
    public final Transformers transformers;
    public final UserManager userManager;
    public final PaybackServiceManager serviceManager;
    /**
     * This is the only field that is not final, so it can be replaced after construction.
     */
    public GetExternalReferencesIdInteractor externalReferencesInteractor;

    public LoginRequirementsCountrySpecific(final RestApiCore restApi, Transformers transformers, final UserManager userManager,
                                            final PaybackServiceManager serviceManager, GetExternalReferencesIdInteractor externalReferencesInteractor) {
        this.restApi = restApi;
        this.transformers = transformers;
        this.userManager = userManager;
        this.serviceManager = serviceManager;
        this.externalReferencesInteractor = externalReferencesInteractor;
    }

    public Single<HashMap<String, Response>> fetchLoginRequirements(User user, LoginMode loginMode) {
        // zip emits only after all three sources succeed; the first error from any source fails
        // the whole Single.
        return Single.zip(
                restApi.getMember(user.getToken())
                        .compose(transformers.applyErrorOperators())
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess(new MemberInfoConsumer(this, user)),
                restApi.getAliasBarcodeCode(user.getToken(), CachePolicy.FORCE_NETWORK_CALL)
                        .compose(transformers.applyErrorOperators())
                        .subscribeOn(Schedulers.io())
                        .doOnSuccess(new AliasBarcodeConsumer(this, user)),
                MediaSessionCompat.resultValueOrError(externalReferencesInteractor.fetchExternalReferences(EmptyList.INSTANCE, null))
                        .doOnSuccess(new MembershipReferenceConsumer(user)).subscribeOn(Schedulers.io()),
                new CombineResponsesFunction(this)
                )
                .map(new AliasSetupFunction(this, user, loginMode))
                .flatMap(new LoginCountryLoader(this));
    }
}
