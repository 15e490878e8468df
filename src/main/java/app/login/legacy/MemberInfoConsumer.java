/*
 * Copies member details from a member response body onto the captured user: the first name, a full
 * name built from first and last name, and the email address when present.
 */
package app.login.legacy;

import de.jaltavo.app.ui.login.LoginRequirementsCountrySpecific;
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberResponse;
import de.jaltavo.core.common.internal.data.network.api.model.types.EmailAddressType;
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberContactType;
import de.jaltavo.core.user.User;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class MemberInfoConsumer implements Consumer {
    public final LoginRequirementsCountrySpecific requirements;
    public final User user;

    public MemberInfoConsumer(LoginRequirementsCountrySpecific loginRequirementsCountrySpecific, User user) {
        this.requirements = loginRequirementsCountrySpecific;
        this.user = user;
    }

    @Override
    public final void accept(Object obj) {
        User user = this.user;
        Response response = (Response) obj;
        user.setName(((GetMemberResponse) response.body()).masterInfo.firstName);
        // The full name joins first and last name with one space, e.g. first name Ana and last
        // name Ruiz give Ana Ruiz.
        user.setFullName(((GetMemberResponse) response.body()).masterInfo.firstName + " "
                + ((GetMemberResponse) response.body()).masterInfo.lastName);
        MemberContactType contactInfo = ((GetMemberResponse) response.body()).contactInfo;
        // Contact info and its email address are both optional; if either is null the user's
        // stored email is left unchanged.
        if (contactInfo != null) {
            EmailAddressType emailAddress = contactInfo.emailAddress;
            if (emailAddress != null) {
                user.setUserEmail(emailAddress.address);
            }
        }
    }
}
