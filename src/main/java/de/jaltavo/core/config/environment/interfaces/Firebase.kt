package de.jaltavo.core.config.environment.interfaces

/**
 * The Firebase project of an environment and the push topics the app subscribes to.
 */
data class Firebase(
    val applicationId: String,
    val projectId: String,
    val apiKey: String,
    val databaseUrl: String,
    val gcmSenderId: String,
    val storageBucket: String,
    val pushTopics: List<String>
)
