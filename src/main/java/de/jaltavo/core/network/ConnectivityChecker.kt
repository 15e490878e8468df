/*
 * Reads the active network's capabilities on demand and maps them to Online with a transport type,
 * or to Offline; the class and its check are open for overriding.
 */
package de.jaltavo.core.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

open class ConnectivityChecker internal constructor(
    private val application: Application
) {
    private val connectivityManager by lazy {
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    sealed class State {
        data class Online(val type: Type) : State()
        object Offline : State()
    }

    enum class Type {
        WIFI,
        CELLULAR,
        UNKNOWN
    }

    /**
     * A missing active network, missing capabilities or no internet capability all give Offline;
     * Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports reports WIFI.
     */
    open fun currentState(): State = connectivityManager.run {
        getNetworkCapabilities(activeNetwork)?.takeIf {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }?.run {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> State.Online(Type.WIFI)
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> State.Online(Type.CELLULAR)
                else -> State.Online(Type.UNKNOWN)
            }
        } ?: State.Offline
    }
}
