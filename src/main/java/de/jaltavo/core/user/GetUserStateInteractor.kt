/*
 * Models a user's state as either logged in with a User or logged out.
 */
package de.jaltavo.core.user

class GetUserStateInteractor(private val userManager: UserManager) {
    sealed class State {
        data class LoggedIn(val user: User) : State()
        object LoggedOut : State()
    }
}
