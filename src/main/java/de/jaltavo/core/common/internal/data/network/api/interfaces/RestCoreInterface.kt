package de.jaltavo.core.common.internal.data.network.api.interfaces

import de.jaltavo.core.common.internal.data.network.api.model.requests.GetMemberAliasesRequest
import de.jaltavo.core.common.internal.data.network.api.model.requests.LogoutRequest
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetMemberAliasesResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.LogoutResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The legacy backend calls: JSON over POST to `<endpoint><consumer>/v1/json/<method>`.
 */
interface RestCoreInterface {

    @POST("{consumer}/v1/json/getmemberaliases")
    fun getMemberAliases(@Path("consumer") consumer: String, @Body request: GetMemberAliasesRequest): Single<Response<GetMemberAliasesResponse>>

    @POST("{consumer}/v1/json/logout")
    fun logout(@Path("consumer") consumer: String, @Body request: LogoutRequest): Single<Response<LogoutResponse>>
}
