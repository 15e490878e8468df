/*
 * Empty Dagger module listed in AppComponent's modules; its companion allows extensions.
 */
package de.jaltavo.app

import dagger.Module

@Module
open class AppModule {
    companion object
}
