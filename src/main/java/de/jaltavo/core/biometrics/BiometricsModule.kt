/*
 * Declares the biometrics Dagger module as an object with no members.
 */
package de.jaltavo.core.biometrics

import dagger.Module

@Module
object BiometricsModule
