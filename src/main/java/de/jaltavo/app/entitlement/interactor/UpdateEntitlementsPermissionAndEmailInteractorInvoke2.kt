/*
 * Turns the fetched member into an update request carrying the new e-mail address and returns the
 * updateMember Single for the next flatMap.
 */
package de.jaltavo.app.entitlement.interactor

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberResponse
import de.jaltavo.core.common.internal.data.network.api.model.types.EmailAddressType
import de.jaltavo.core.common.internal.data.network.api.model.types.MemberAddressValidation
import de.jaltavo.core.common.internal.data.network.enums.ValidationConstants
import io.reactivex.functions.Function

internal class UpdateEntitlementsPermissionAndEmailInteractorInvoke2(
    private val interactor: UpdateEntitlementsPermissionAndEmailInteractor,
    private val memberId: String,
    private val email: String,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val getMemberResponse = t as GetMemberResponse
        // The request starts from the fetched member's data, so the fields changed below are the
        // only ones that differ.
        val request = interactor.requestGenerator.updateMember(memberId, getMemberResponse)
        // A new EmailAddressType replaces the existing entry rather than editing it, so only the
        // address is set in the new entry.
        request.contactInfo.emailAddress = EmailAddressType()
        request.contactInfo.emailAddress.address = email
        // Postal address validation is set to OFF in a new validation object, so the saved
        // member's postal address is sent with that setting.
        request.addressValidation = MemberAddressValidation()
        request.addressValidation.postalAddressValidation = ValidationConstants.OFF.value
        return interactor.restApiCore.updateMember(memberId, request)
    }
}
