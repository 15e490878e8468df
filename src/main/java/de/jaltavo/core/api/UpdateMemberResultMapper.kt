package de.jaltavo.core.api

import de.jaltavo.core.api.data.UpdateMember
import io.reactivex.functions.Function

/**
 * This mapper will convert the [RestApiClient.Result.Failure.ApiError] to [UpdateMember.Result.AdjustmentsNeeded]
 * when the code is VAL-00328 and its body can be read, but leave other errors intact.
 */
internal class UpdateMemberResultMapper(private val client: RestApiClient) :
  Function<RestApiClient.Result<*>, RestApiClient.Result<*>> {
  override fun apply(result: RestApiClient.Result<*>): RestApiClient.Result<*> {
    return when (result) {
      is RestApiClient.Result.Success -> result
      is RestApiClient.Result.Failure.ApiError -> {
        if (result.code == "VAL-00328") {
          // If the body cannot be parsed into UpdateMember.Response, the original ApiError is
          // passed on unchanged instead of failing.
          val response = client.config.jsonSerializer.fromJson<UpdateMember.Response>(result.json)
            ?: return result
          // Wrapped as Success so subscribers get the needed adjustments on the success path
          // rather than the error path.
          RestApiClient.Result.Success(
            UpdateMember.Result.AdjustmentsNeeded(
              errorCode = result.code,
              response = response
            )
          )
        } else {
          result
        }
      }
      is RestApiClient.Result.Failure.HttpError -> result
      is RestApiClient.Result.Failure.NetworkError -> result
      is RestApiClient.Result.Failure.JsonError -> result
      is RestApiClient.Result.Failure.CacheError -> result
    }
  }
}
