package de.jaltavo.core.serialization.json

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class JsonSerializer(val moshi: Moshi = Moshi.Builder().build()) {

  /**
   * Moshi throws on malformed JSON instead of returning null.
   */
  fun <T> fromJson2(jsonString: String, type: Type): T? {
    return moshi.adapter<T>(type).fromJson(jsonString)
  }


  fun <T> toJson2(jsonData: T, type: Type): String {
    return moshi.adapter<T>(type).toJson(jsonData)
  }
}
