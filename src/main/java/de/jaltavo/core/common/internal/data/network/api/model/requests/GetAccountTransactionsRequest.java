/*
 * Request for a member's account transactions, fetched page by page through a PaginationType and
 * bounded by the beginning and end of an interval. Both interval ends are plain strings, so their
 * format is set by whoever fills them.
 */
package de.jaltavo.core.common.internal.data.network.api.model.requests;

import de.jaltavo.core.common.internal.data.network.api.model.types.MemberTokenAuthenticationType;
import de.jaltavo.core.common.internal.data.network.api.model.types.PaginationType;

public class GetAccountTransactionsRequest extends AuthorisedRequest {
    public MemberTokenAuthenticationType authentication;
    public PaginationType pagination;
    public String beginOfIntervalOfInterest;
    public String endOfIntervalOfInterest;
}
