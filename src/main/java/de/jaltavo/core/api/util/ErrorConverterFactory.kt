/*
 * Acts as a Retrofit response body converter that first tries to read every body as a
 * FaultResponse and falls back to the requested type only when that parse raises
 * JsonDataException.
 */
package de.jaltavo.core.api.util

import com.squareup.moshi.JsonDataException

import de.jaltavo.core.api.data.ApiErrorException
import de.jaltavo.core.api.data.FaultResponse
import de.jaltavo.core.serialization.json.JsonSerializer

import java.lang.reflect.Type

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.http.POST

internal class ErrorConverterFactory(private val jsonSerializer: JsonSerializer) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // A body that parses as a fault becomes an ApiErrorException; anything else is read as the target type.
        return Converter { value ->
            val json: String = value.string()
            // The body is read into a String once because a ResponseBody can be consumed only one
            // time, and both parses need it.
            try {
                if (FaultResponse::class.java.isAssignableFrom(List::class.java)) {
                    throw IllegalArgumentException("To deserialize a List, please use `deserializeList` instead")
                }
                val response = jsonSerializer.fromJson2<FaultResponse>(json, FaultResponse::class.java)
                    ?: throw JsonDataException("FaultResponse is null")
                // The error path is the POST annotation's value; first throws
                // NoSuchElementException when the method has no POST annotation.
                val rest = annotations.first { it is POST } as POST
                throw ApiErrorException(
                    code = response.faultMessage.code,
                    path = rest.value,
                    errorMessage = response.faultMessage.message,
                    json = json
                )
            } catch (e: JsonDataException) {
                // Also reached when fromJson2 returns null for the fault, through the
                // JsonDataException thrown above.
                jsonSerializer.fromJson2<Any?>(json, type)
            }
        }
    }
}
