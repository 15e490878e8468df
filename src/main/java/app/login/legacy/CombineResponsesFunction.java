/*
 * Combines three upstream values into one LoginRequirementsCountrySpecific$1 object built from the
 * captured requirements and the first two values, cast to Retrofit responses.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific;
import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific$1;

import io.reactivex.functions.Function3;

import retrofit2.Response;

public final class CombineResponsesFunction implements Function3 {
    public final LoginRequirementsCountrySpecific requirements;

    public CombineResponsesFunction(LoginRequirementsCountrySpecific loginRequirementsCountrySpecific) {
        this.requirements = loginRequirementsCountrySpecific;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LoginRequirementsCountrySpecific requirements = this.requirements;
        Response response = (Response) obj;
        Response response2 = (Response) obj2;
        // Note the order: the second response is passed to the constructor before the first.
        return new LoginRequirementsCountrySpecific$1(requirements, response2, response);
    }
}
