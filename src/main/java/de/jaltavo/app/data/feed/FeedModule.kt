/*
 * Declares an empty Dagger module object with no provider methods of its own.
 */
package de.jaltavo.app.data.feed

import dagger.Module

@Module
object FeedModule
