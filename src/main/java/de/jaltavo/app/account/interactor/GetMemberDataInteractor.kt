package de.jaltavo.app.account.interactor

import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.GetMember
import de.jaltavo.core.user.UserManager
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads the logged-in member's master data, postal address and contact info.
 */
class GetMemberDataInteractor @Inject constructor(
    private val userManager: UserManager,
    private val restApiClient: RestApiClient
) {

    operator fun invoke(): Single<RestApiClient.Result<GetMember.Result>> =
        restApiClient.getMember(userManager.orCreateUser.token ?: "")

}
