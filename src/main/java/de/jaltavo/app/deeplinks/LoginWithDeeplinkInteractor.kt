package de.jaltavo.app.deeplinks

import android.app.Application
import de.jaltavo.app.ui.login.repository.LoginLegacyRepository
import de.jaltavo.core.logout.LogoutSubject
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.user.UserManager

/**
 * Handed to the "techlogin" deeplink handler of MainMatcher, which yields no intent.
 */
class LoginWithDeeplinkInteractor(
    val application: Application,
    val userManager: UserManager,
    val loginLegacyRepository: LoginLegacyRepository,
    val logoutSubject: LogoutSubject,
    val navigator: Navigator
)
