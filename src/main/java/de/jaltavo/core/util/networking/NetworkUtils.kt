package de.jaltavo.core.util.networking

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import de.jaltavo.core.network.ConnectivityChecker

/**
 * Tells whether the device can reach the internet, and whether over a mobile network.
 */
class NetworkUtils(private val application: Application) {

    /** True when the device has no network with internet access. */
    fun isOffline(): Boolean {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true
    }

    fun isNoInternetConnection() = isOffline()

    /** True when the device is online over a mobile network, away from any Wi-Fi. */
    fun isOnMobileNetwork() = ConnectivityChecker(application).currentState() == ConnectivityChecker.State.Online(ConnectivityChecker.Type.CELLULAR)
}
