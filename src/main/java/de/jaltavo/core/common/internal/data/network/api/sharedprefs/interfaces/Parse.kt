package de.jaltavo.core.common.internal.data.network.api.sharedprefs.interfaces

import java.lang.reflect.Type

/**
 * Turns objects into JSON and back.
 */
interface Parse {
    fun toJson(body: Any?): String

    fun toJson(body: Any?, objectType: Type): String

    fun <T : Any> fromJson(json: String?, type: Type): T?
}
