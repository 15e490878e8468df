/*
 * Turns a url into a Single that emits the url with a math access code applied, or the url as
 * given. If the url contains a placeholder and the loaded user has a non-blank token, it requests
 * an access code through the helper's API and maps the response with AccessCodeUriMapper. Errors
 * then go through MathAccessCodeFallback, and the outcome is passed with the url to
 * MathAccessCodeResolver. A url without a placeholder, a blank token or a missing user all yield
 * the unchanged url.
 */
package app.shopping.url;

import app.math.accesscode.AccessCodeUriMapper;
import app.math.accesscode.MathAccessCodeFallback;
import app.math.accesscode.MathAccessCodeResolver;

import de.jaltavo.core.common.internal.data.errors.PaybackError;
import de.jaltavo.core.common.internal.util.StringUtils;
import de.jaltavo.core.data.network.math.MathAccessCodeHelper;
import de.jaltavo.core.user.UserMissingException;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;
import io.reactivex.internal.operators.single.SingleJust;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * As an RxJava Function this can be handed to flatMap, which supplies each url as an Object.
 */
public final class AccessCodeFetcher implements Function<Object, Single<String>> {
    public final MathAccessCodeHelper helper;

    public AccessCodeFetcher(MathAccessCodeHelper helper) {
        this.helper = helper;
    }

    @Override
    public final Single<String> apply(Object input) {
        MathAccessCodeHelper helper = this.helper;
        // The input is cast to String, so a non-String element fails with ClassCastException
        // before any user lookup.
        String url = (String) input;
        Object result = url;
        try {
            // loadUser may throw UserMissingException. That case is caught below and the url
            // passes through unchanged.
            String token = helper.userProvider.loadUser().getToken();

            // Both checks must pass before any network call is made. For example, a url with a
            // placeholder but a blank token goes to the else branch and is emitted unchanged.
            if ((helper.placeholderHelper.containsPlaceholder(url)) && !StringUtils.isNullOrBlank(token)) {
                Single accessCode;

                if (StringUtils.isNullOrBlank(token)) {
                    PaybackError error = new PaybackError(PaybackError.PaybackErrorCodes.TOKEN_MISSING);
                    SingleError tokenMissing = new SingleError(Functions.justCallable(error));
                    accessCode = tokenMissing;
                }
                else {
                    // The request is built from the user's token, and its response is mapped to a
                    // uri-like value before the timeout and fallback below apply.
                    accessCode = helper.accessCodeApi.getAccessCode(helper.requestFactory.accessCodeRequest(token))
                            .map(AccessCodeUriMapper.INSTANCE);
                }

                // time out after two seconds and fall back to the plain url on failure
                result = accessCode.timeout(2L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(MathAccessCodeFallback.INSTANCE).flatMap(new MathAccessCodeResolver(helper, url));
            }
            else {
                // A null url throws NullPointerException here instead of producing a Single; the
                // catch branch applies the same check.
                Objects.requireNonNull(url, "item is null");
                SingleJust unchanged = new SingleJust(url);
                result = unchanged;
            }
        }
        catch (UserMissingException e) {
            Object[] args = new Object[0];
            Timber.e(e, "Creating math access code failed. User object could not be parsed from shared preferences.", args);
            Objects.requireNonNull(url, "item is null");
            SingleJust unchanged = new SingleJust(url);
            result = unchanged;
        }

        // The result is either the resolver chain or a SingleJust of the url, so the unchecked
        // cast to Single<String> holds for both branches.
        return (Single<String>) result;
    }
}
