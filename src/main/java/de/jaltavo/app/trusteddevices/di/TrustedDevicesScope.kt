package de.jaltavo.app.trusteddevices.di

import javax.inject.Scope

/**
 * Scoped bindings exist once per TrustedDevicesComponent instance.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TrustedDevicesScope
