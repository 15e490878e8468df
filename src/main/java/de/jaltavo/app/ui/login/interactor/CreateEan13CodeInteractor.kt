package de.jaltavo.app.ui.login.interactor

import javax.inject.Inject

/**
 * Interactor of the login screens that the graph can provide; none of its members is called yet.
 */
class CreateEan13CodeInteractor @Inject constructor()
