package de.jaltavo.core.di

import javax.inject.Scope

/**
 * One instance per CoreComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
