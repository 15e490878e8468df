/*
 * Wraps a UserManager instance and declares no operations of its own.
 */
package de.jaltavo.core.user

class GetUserInteractor(private val userManager: UserManager)
