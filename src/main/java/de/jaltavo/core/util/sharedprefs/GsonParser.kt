/*
 * Implements Parse by handing serialization and deserialization straight to the injected Gson
 * instance.
 */
package de.jaltavo.core.util.sharedprefs

import com.google.gson.Gson
import de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces.Parse
import java.lang.reflect.Type

class GsonParser(private val gson: Gson) : Parse {
    override fun toJson(body: Any?): String = gson.toJson(body)
    override fun toJson(body: Any?, objectType: Type): String = gson.toJson(body, objectType)

    /**
     * Null, empty or whitespace-only input such as "  " returns null without reaching Gson, so
     * callers get null instead of a parse error.
     */
    override fun <T : Any> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrBlank()) null else gson.fromJson(json, type)
}
