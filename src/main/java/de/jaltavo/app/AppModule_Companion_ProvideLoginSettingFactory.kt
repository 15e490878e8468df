package de.jaltavo.app

import dagger.internal.Factory
import de.jaltavo.app.ui.login.LoginSetting
import de.jaltavo.app.ui.login.LoginSettingCountrySpecific

/**
 * Returns a new country login setting on every call; the component wraps this in DoubleCheck.
 */
class AppModule_Companion_ProvideLoginSettingFactory : Factory<LoginSetting> {

    override fun get(): LoginSetting = LoginSettingCountrySpecific()

    object InstanceHolder {
        val instance = AppModule_Companion_ProvideLoginSettingFactory()
    }
}
