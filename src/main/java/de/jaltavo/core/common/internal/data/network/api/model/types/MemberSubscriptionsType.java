/*
 * Holds three boxed Integer agreement values, so each can be null rather than 0.
 */
package de.jaltavo.core.common.internal.data.network.api.model.types;

public class MemberSubscriptionsType {
    public Integer marketingPermission;
    public Integer newsletterAgreement;
    public Integer smsAgreement;
}
