package de.jaltavo.core.environment

import de.jaltavo.core.config.environment.interfaces.Environment
import de.jaltavo.core.storage.StorageKey
import de.jaltavo.core.storage.StorageManager
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Knows the app's environments by name and which one is in use: the one whose name is stored, else "default".
 */
class EnvironmentProvider(private val storageManager: StorageManager) {

    /**
     * Each environment name maps the environment's types (e.g. Environment) to their instance.
     */
    val environments: MutableMap<String, Map<Class<*>, Any>> = HashMap()

    fun getCurrentEnvName(): Single<StorageManager.Result<String>> = storageManager.get<String>(currentEnvKey)

    fun setCurrentEnvName(name: String): Completable = storageManager.put(currentEnvKey, name)

    /**
     * The [type] instance of the current environment; fails when it has none.
     */
    fun <T> getEnvironment(type: Class<T>): Single<T> = getCurrentEnvName().map { result ->
        type.cast(checkNotNull(environments[result.value ?: DEFAULT_ENVIRONMENT]?.get(type)) {
            "No ${type.simpleName} in environment ${result.value ?: DEFAULT_ENVIRONMENT}"
        })!!
    }

    inline fun <reified T> getEnvironment(): Single<T> = getEnvironment(T::class.java)

    companion object {
        const val DEFAULT_ENVIRONMENT = "default"
        private val currentEnvKey = StorageKey("CURRENT_ENVIRONMENT_NAME")
    }
}
