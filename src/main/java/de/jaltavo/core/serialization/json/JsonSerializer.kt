/*
 * Converts between JSON strings and objects through one Moshi instance; the reified helpers pass
 * T's erased class, so type arguments like List<Foo> are lost and need the Type overloads.
 */
package de.jaltavo.core.serialization.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Model classes without a hand-written `*JsonAdapter` are read and written by reflection (KotlinJsonAdapterFactory).
 */
class JsonSerializer(val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()) {

  /**
   * Returns null when the JSON is a null literal.
   */
  fun <T> fromJson2(jsonString: String, type: Type): T? {
    return moshi.adapter<T>(type).fromJson(jsonString)
  }


  fun <T> toJson2(jsonData: T, type: Type): String {
    return moshi.adapter<T>(type).toJson(jsonData)
  }

  inline fun <reified T> fromJson(jsonString: String): T? = fromJson2(jsonString, T::class.java)

  inline fun <reified T> toJson(jsonData: T): String = toJson2(jsonData, T::class.java)
}
