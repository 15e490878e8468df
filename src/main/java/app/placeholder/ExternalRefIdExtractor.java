/*
 * Extracts the external reference id from an interactor result and fails for any result other than
 * Success.
 */
package app.placeholder;

import de.jaltavo.core.interactor.GetExternalReferenceIdInteractor;

import io.reactivex.functions.Function;

public final class ExternalRefIdExtractor implements Function<GetExternalReferenceIdInteractor.Result, String> {
    public static final ExternalRefIdExtractor INSTANCE = new ExternalRefIdExtractor();

    @Override
    public final String apply(final GetExternalReferenceIdInteractor.Result result) {
        if (result instanceof GetExternalReferenceIdInteractor.Result.Success) {
            return ((GetExternalReferenceIdInteractor.Result.Success) result).getExternalReferenceId();
        } else {
            // Thrown inside an RxJava operator, this exception reaches subscribers as an onError
            // signal instead of escaping to the caller.
            throw new IllegalStateException("Could not fetch PAY external ref id");
        }
    }
}
