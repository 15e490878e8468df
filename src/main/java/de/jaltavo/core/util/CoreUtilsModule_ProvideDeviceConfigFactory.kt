/*
 * Supplies Dagger with a DeviceConfig built from the Application and a NotificationHelper; unlike
 * the companion factories, it is constructed with a CoreUtilsModule instance.
 */
package de.jaltavo.core.util

import android.app.Application
import dagger.internal.Factory
import de.jaltavo.core.config.DeviceConfig
import de.jaltavo.core.util.notification.NotificationHelper
import javax.inject.Provider

class CoreUtilsModule_ProvideDeviceConfigFactory(private val module: CoreUtilsModule, private val applicationProvider : Provider<Application> , private val notificationHelperProvider : Provider<NotificationHelper> ) : Factory<DeviceConfig> {

    override fun get(): DeviceConfig {
        return DeviceConfig(applicationProvider.get(), notificationHelperProvider.get())
    }
}
