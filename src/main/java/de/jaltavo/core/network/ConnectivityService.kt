/*
 * Publishes connectivity changes through a BehaviorSubject whose first access registers a platform
 * listener: a default network callback from API 24, otherwise a CONNECTIVITY_ACTION broadcast
 * receiver. Listener events never touch the subject themselves; they schedule either a fresh check
 * through the ConnectivityChecker or a fixed state onto one shared io worker. While a VPN is the
 * default network, a second callback watches the underlying Wi-Fi and cellular networks.
 */
package de.jaltavo.core.network

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class ConnectivityService(
    private val application: Application,
    val connectivityChecker: ConnectivityChecker
) {
    private val connectivityManager by lazy {
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Shared by all listeners, so checks and emissions run one at a time in the order they were
     * scheduled.
     */
    private val worker = Schedulers.io().createWorker()

    @JvmName("connectivityManager")
    private fun getConnectivityManager() = connectivityManager

    /**
     * Before API 24, any connectivity broadcast just triggers a full re-check; the intent's
     * content is ignored.
     */
    private inner class NetworkReceiverCompat : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateConnectionState(this@ConnectivityService)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private inner class VpnConnectivityCallback : ConnectivityManager.NetworkCallback() {
        /**
         * Underlying networks currently available; as a set, a network reported twice is stored
         * once.
         */
        private val networks = mutableSetOf<Network>()

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            networks.add(network)

            sendConnectionState(this@ConnectivityService,
                                ConnectivityChecker.State.Online(ConnectivityChecker.Type.UNKNOWN))
        }

        override fun onCapabilitiesChanged(network: Network,
                                           networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            updateConnectionState(this@ConnectivityService)
        }

        override fun onLost(network: Network) {
            super.onLost(network)

            networks.remove(network)

            // When the last tracked network is gone, report Offline; otherwise re-announce each
            // remaining network through onAvailable, which keeps it in the set and schedules
            // Online(UNKNOWN).
            if (networks.isEmpty()) {
                sendConnectionState(this@ConnectivityService, ConnectivityChecker.State.Offline)
            }
            else {
                networks.onEach {
                    onAvailable(it)
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        /**
         * vpnActive remembers whether the default network last had the VPN transport; vpnCallback
         * is the instance registered, or next to be registered, for underlying networks.
         */
        private var vpnActive = false
        private var vpnCallback = VpnConnectivityCallback()

        /**
         * Reports Online(UNKNOWN) at once; any later capabilities change schedules a real check
         * that can refine the type.
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            sendConnectionState(this@ConnectivityService,
                                ConnectivityChecker.State.Online(ConnectivityChecker.Type.UNKNOWN))
        }

        override fun onCapabilitiesChanged(network: Network,
                                           networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            // True whenever the VPN flag flipped in either direction: stored false with
            // TRANSPORT_VPN now present gives true, and so does stored true with it now absent.
            val startedVpn = vpnActive != networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_VPN)
            vpnActive = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)

            if (startedVpn) {
                if (vpnActive) {
                    // On VPN start, listen to Wi-Fi or cellular networks that offer internet, so
                    // their loss can be reported while the VPN remains the default network.
                    getConnectivityManager().registerNetworkCallback(NetworkRequest.Builder()
                                                                         .addTransportType(
                                                                             NetworkCapabilities.TRANSPORT_WIFI)
                                                                         .addTransportType(
                                                                             NetworkCapabilities.TRANSPORT_CELLULAR)
                                                                         .addCapability(
                                                                             NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                                                         .build(),
                                                                     vpnCallback)
                }
                else {
                    // On VPN stop, unregister and replace the callback, giving the next
                    // registration a fresh instance with an empty network set.
                    getConnectivityManager().unregisterNetworkCallback(vpnCallback)
                    vpnCallback = VpnConnectivityCallback()
                }
            }

            updateConnectionState(this@ConnectivityService)
        }

        /**
         * Losing the default network sends Offline directly, without asking the checker.
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            sendConnectionState(this@ConnectivityService, ConnectivityChecker.State.Offline)
        }
    }

    /**
     * The initial update is only scheduled here; since Kotlin's default lazy is synchronized, the
     * worker's getStateSubject() call waits until this initializer returns the subject.
     */
    private val stateSubject: Lazy<BehaviorSubject<ConnectivityChecker.State>> = lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getConnectivityManager().registerDefaultNetworkCallback(ConnectivityCallback())
        }
        else {
            application.registerReceiver(NetworkReceiverCompat(),
                                         IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        BehaviorSubject.create<ConnectivityChecker.State>()
            .also { updateConnectionState(this) }
    }

    fun getStateSubject(): BehaviorSubject<ConnectivityChecker.State> = stateSubject.value

    companion object {
        private fun updateConnectionState(service: ConnectivityService) {
            service.worker.schedule(UpdateConnectionStateTask(service))
        }

        private fun sendConnectionState(service: ConnectivityService,
                                        state: ConnectivityChecker.State) {
            service.worker.schedule(SendConnectionStateTask(service, state))
        }
    }
}
