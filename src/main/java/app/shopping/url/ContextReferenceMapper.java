/*
 * Builds a url from the stored template once a shopping-context creation response arrives. It
 * reads shoppingContextReference from the response body and hands it, with the captured user's
 * card number, to replacePlaceholders.
 */
package app.shopping.url;

import de.jaltavo.core.common.internal.data.network.api.model.responses.CreateShoppingContextResponse;
import de.jaltavo.core.user.User;
import de.jaltavo.core.util.placeholder.PlaceholderHelper;
import de.jaltavo.core.util.url.ShoppingContextHelper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.Response;

public final class ContextReferenceMapper implements Function<Object, Single<String>> {
    public final ShoppingContextHelper contextHelper;
    public final String template;
    public final User user;

    public ContextReferenceMapper(ShoppingContextHelper contextHelper, String template, User user) {
        this.contextHelper = contextHelper;
        this.template = template;
        this.user = user;
    }

    @Override
    public final Single<String> apply(Object response) {
        Single<String> result;
        ShoppingContextHelper helper = this.contextHelper;
        String tmpl = this.template;
        PlaceholderHelper placeholderHelper = helper.placeholderHelper;
        User user = this.user;
        // The input must be a retrofit Response whose body is a CreateShoppingContextResponse.
        // Retrofit gives a null body for unsuccessful responses, and reading the field then throws
        // NullPointerException, which the Rx chain receives as an error.
        Response contextResponse = (Response)response;
        String contextReference = ((CreateShoppingContextResponse)contextResponse.body()).shoppingContextReference;
        // The user captured at construction is used, not a freshly loaded one.
        Single<String> url = placeholderHelper.replacePlaceholders(tmpl, contextReference, user.getCardNumber());
        result = url;

        return result;
    }
}
