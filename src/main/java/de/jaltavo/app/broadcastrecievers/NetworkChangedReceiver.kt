/*
 * Logs whether the device is offline each time a connectivity broadcast arrives.
 */
package de.jaltavo.app.broadcastrecievers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.Lazy
import de.jaltavo.app.AppComponent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.util.networking.NetworkUtils
import timber.log.Timber
import javax.inject.Inject

/**
 * Receives connectivity changes, registered by ReceiversInitializer.
 */
class NetworkChangedReceiver : BroadcastReceiver() {

    /**
     * Lazy defers creating NetworkUtils until get() is first called in onReceive.
     */
    @Inject
    lateinit var networkUtils: Lazy<NetworkUtils>

    /**
     * The receiver injects itself on every broadcast, from the AppComponent in the injector map,
     * before reading networkUtils. getValue throws if that component was never registered.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (Injector.injectorMap.getValue(AppComponent::class.java) as AppComponent).injectNetworkChangedReceiver(this)
        Timber.d("Network changed, offline: %s", networkUtils.get().isOffline())
    }
}
