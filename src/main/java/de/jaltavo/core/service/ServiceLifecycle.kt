package de.jaltavo.core.service

import io.reactivex.Completable

/**
 * The lifecycle of a service.
 */
data class ServiceLifecycle(

    /**
     * Loads the service.
     *
     */
    val onLoad: () -> Completable = { Completable.complete() },

    /**
     * Unload the service.
     *
     */
    val onUnload: () -> Completable = { Completable.complete() },

    /**
     * Informs the service that the user was logged in.
     *
     */
    val onUserLogin: () -> Completable = { Completable.complete() },

    /**
     * Informs the service that the user was logged out.
     *
     */
    val onUserLogout: () -> Completable = { Completable.complete() },

    /**
     * Informs the service that the app went to the background.
     *
     */
    val onBackground: () -> Completable = { Completable.complete() },

    /**
     * Informs the service that the app came to the foreground.
     *
     */
    val onForeground: () -> Completable = { Completable.complete() }
)
