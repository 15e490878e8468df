/*
 * Kotlin callback that scans a GetExternalMemberReferences.Result and routes each reference's
 * value to a view by its type. References of any other type are skipped.
 */
package app.ui.debug.events;

import android.widget.TextView;

import de.jaltavo.core.api.data.ExternalMemberReference;
import de.jaltavo.core.api.data.ExternalReferenceIdentifier;
import de.jaltavo.core.api.data.GetExternalMemberReferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes external references into two views: PAY into payView, PAYBACK_MEMBER_ID into
 * memberIdView. Passed to restApiErrorHandler.handleErrors by ExternalReferencesLoader.
 */
public final class ReferenceTextUpdater implements Function1 {
    public final TextView payView;
    public final TextView memberIdView;

    public ReferenceTextUpdater(TextView payView, TextView memberIdView) {
        this.payView = payView;
        this.memberIdView = memberIdView;
    }

    @Override
    public Object invoke(Object result) {
        TextView textView = this.payView;
        TextView textView2 = this.memberIdView;
        GetExternalMemberReferences.Result result2 = (GetExternalMemberReferences.Result) result;
        // References are applied in list order, so when two share a type the last one's value
        // stays in the view; an empty list leaves both views unchanged.
        for (ExternalMemberReference externalMemberReference : result2.getResponse().getExternalMemberReferences()) {
            // Types are compared with the numeric value of each ExternalReferenceIdentifier
            // constant.
            if (externalMemberReference.getExternalReferenceType() == ExternalReferenceIdentifier.PAY.getValue()) {
                textView.setText(externalMemberReference.getExternalReference());
            } else if (externalMemberReference.getExternalReferenceType() == ExternalReferenceIdentifier.PAYBACK_MEMBER_ID.getValue()) {
                textView2.setText(externalMemberReference.getExternalReference());
            }
        }
        // Function1 must return a value, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
