/*
 * Retrofit interface for the two feed files. Each call takes the complete URL through @Url, and
 * the Single emits the whole Response, so callers can check the status before they read the body.
 */
package de.jaltavo.app.data.network.api.interfaces

import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedStructureResponse
import de.jaltavo.core.common.internal.data.network.api.model.responses.GetFeedTeaserResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The feed files, fetched by their full URL.
 */
interface GeneralRestInterface {

    @GET
    fun getFeedStructure(@Url url: String): Single<Response<GetFeedStructureResponse>>

    @GET
    fun getFeedTeaser(@Url url: String): Single<Response<GetFeedTeaserResponse>>
}
