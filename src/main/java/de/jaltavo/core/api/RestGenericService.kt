/*
 * Retrofit interface whose methods each GET one configuration or content file, with the whole
 * address passed in by the caller. Each method returns a Single that emits the converted Response
 * or an error.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCardSelection
import de.jaltavo.core.api.data.GetCategories
import de.jaltavo.core.api.data.GetDigitalShopDetails
import de.jaltavo.core.api.data.GetDigitalShops
import de.jaltavo.core.api.data.GetFeedColorConfig
import de.jaltavo.core.api.data.GetFeedStructure
import de.jaltavo.core.api.data.GetForceUpdateConfiguration
import de.jaltavo.core.api.data.GetRewardDrawerConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Configuration and content files that the environment serves under absolute URLs (GenericEndpoints), read with GET.
 */
interface RestGenericService {

    @GET
    fun getForceUpdateConfiguration(@Url url: String): Single<GetForceUpdateConfiguration.Response>

    @GET
    fun getRewardDrawerConfig(@Url url: String): Single<GetRewardDrawerConfig.Response>

    @GET
    fun getFeedColorConfig(@Url url: String): Single<GetFeedColorConfig.Response>

    @GET
    fun getFeedStructure(@Url url: String): Single<GetFeedStructure.Response>

    @GET
    fun getCardSelection(@Url url: String): Single<GetCardSelection.Response>

    @GET
    fun getCategories(@Url url: String): Single<GetCategories.Response>

    @GET
    fun getDigitalShops(@Url url: String): Single<GetDigitalShops.Response>

    /**
     * Same pattern: the caller picks the shop details file by its URL.
     */
    @GET
    fun getDigitalShopDetails(@Url url: String): Single<GetDigitalShopDetails.Response>
}
