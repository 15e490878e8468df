/*
 * Declares an empty Dagger module object that holds no provider methods itself.
 */
package de.jaltavo.app.data.abtesting

import dagger.Module

@Module
object AbTestingModule
