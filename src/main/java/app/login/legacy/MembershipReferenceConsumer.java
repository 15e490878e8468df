/*
 * Reads the member's external references from a GetExternalMemberReferences result and stores the
 * first one with the member id type on the held user. With an empty list or no matching type, the
 * user is left unchanged.
 */
package app.login.legacy;

import de.jaltavo.core.api.data.ExternalMemberReference;
import de.jaltavo.core.api.data.ExternalReferenceIdentifier;
import de.jaltavo.core.api.data.GetExternalMemberReferences;
import de.jaltavo.core.user.User;

import io.reactivex.functions.Consumer;

/**
 * Keeps the member's PAYBACK_MEMBER_ID reference on the user: the trusted-devices requests name the member by it.
 */
public final class MembershipReferenceConsumer implements Consumer<GetExternalMemberReferences.Result> {
    public final User user;

    public MembershipReferenceConsumer(User user) {
        this.user = user;
    }

    @Override
    public final void accept(GetExternalMemberReferences.Result result) {
        for (ExternalMemberReference reference : result.getResponse().getExternalMemberReferences()) {
            // The type is compared with the enum's value. The return keeps the first match, so a
            // later duplicate is not stored.
            if (reference.getExternalReferenceType() == ExternalReferenceIdentifier.PAYBACK_MEMBER_ID.getValue()) {
                user.setPaybackExternalReferenceId(reference.getExternalReference());
                return;
            }
        }
    }
}
