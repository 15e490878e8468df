package de.jaltavo.core.config.environment.interfaces

import de.jaltavo.core.environment.EnvironmentProvider

/**
 * Adds the app's environments to the EnvironmentProvider.
 */
interface EnvironmentsInitializer {
    fun setupEnvironments(environmentProvider: EnvironmentProvider)
}
