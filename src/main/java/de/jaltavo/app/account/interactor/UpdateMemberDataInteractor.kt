package de.jaltavo.app.account.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.api.data.MemberAddressValidation
import de.jaltavo.core.api.data.UpdateMember
import de.jaltavo.core.common.internal.data.network.enums.ValidationConstants
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends the edited member data back to the backend.
 */
class UpdateMemberDataInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient
) {

    fun build(memberData: GetMember.Response): Single<RestApiClient.Result<UpdateMember.Result>> =
        restApiClient.updateMember(
            userManager.orCreateUser.token ?: "",
            memberData.masterInfo,
            memberData.postalAddress,
            memberData.contactInfo,
            // The backend checks the address, e-mail and numbers, as the legacy update request does.
            MemberAddressValidation(
                ValidationConstants.ON.value, ValidationConstants.ON.value, ValidationConstants.ON.value, ValidationConstants.ON.value
            )
        )

}
