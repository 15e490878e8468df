package de.jaltavo.app.debug.di

import de.jaltavo.app.debug.DebugService

/**
 * What the debug graph hands to other graphs.
 */
interface DebugProviders {

    val debugService: DebugService
}
