/*
 * Consumes a Retrofit response and hands its body, cast to the alias barcode response type, to the
 * captured user as the alias barcode code.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetAliasBarcodeCodeResponse;
import de.jaltavo.core.user.User;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class AliasBarcodeConsumer implements Consumer {
    public final LoginRequirementsCountrySpecific requirements;
    public final User user;

    public AliasBarcodeConsumer(LoginRequirementsCountrySpecific loginRequirementsCountrySpecific, User user) {
        this.requirements = loginRequirementsCountrySpecific;
        this.user = user;
    }

    @Override
    public final void accept(Object obj) {
        User user = this.user;
        Response response = (Response) obj;
        // A null response leaves the user untouched; a non-null response is passed on even if its
        // body is null.
        if (response != null) {
            user.setAliasBarcodeCode((GetAliasBarcodeCodeResponse) response.body());
        }
    }
}
