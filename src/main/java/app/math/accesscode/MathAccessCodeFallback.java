/*
 * Error handler shaped for onErrorResumeNext. It logs the failure and continues the stream with an
 * empty access code instead of passing the error on.
 */
package app.math.accesscode;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import timber.log.Timber;

public final class MathAccessCodeFallback implements Function<Throwable, Single<String>> {

    public static final MathAccessCodeFallback INSTANCE = new MathAccessCodeFallback();

    @Override
    public final Single<String> apply(final Throwable throwable) {
        Timber.e(throwable, "loading of math access code failed due to either timeout or backend issue.");
        return Single.just("");
    }
}
