package de.jaltavo.app.account.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.api.data.UpdateMember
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
            userManager.user.token ?: "",
            memberData.masterInfo,
            memberData.postalAddress,
            memberData.contactInfo
        )

}
