package de.jaltavo.app.environments

import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.config.environment.interfaces.EnvironmentsInitializer
import de.jaltavo.core.environment.EnvironmentProvider

/**
 * [EnvironmentsInitializer] implementation. Adds [Environment] objects to the [EnvironmentProvider] instance provided as
 * an argument on method #setupEnvironments(EnvironmentProvider).
 */
class EnvironmentsInitializerCountrySpecific : EnvironmentsInitializer {

    /**
     * "default" and "live" are separate keys holding the same live environment, so changing one
     * mapping leaves the other as it is.
     */
    override fun setupEnvironments(environmentProvider: EnvironmentProvider) {
        // Each value maps the Environment class to one instance; the SslOff keys get their own
        // no-SSL instances.
        environmentProvider.environments.apply {
            // Default configuration
            put("default", mapOf(Environment::class.java to EnvironmentsCountrySpecific.liveEnvironment))

            // Real live environment
            put("live", mapOf(Environment::class.java to EnvironmentsCountrySpecific.liveEnvironment))

            // E1ET environment
            put("e1et", mapOf(Environment::class.java to EnvironmentsCountrySpecific.e1etEnvironment))

            // Real live environment without ssl check
            put("liveSslOff", mapOf(Environment::class.java to EnvironmentsCountrySpecific.liveNoSslEnvironment))

            // E1ET environment without ssl check
            put("e1etSslOff", mapOf(Environment::class.java to EnvironmentsCountrySpecific.e1etNoSslEnvironment))
        }
    }
}
