/*
 * Declares an empty Dagger module object with no provider methods.
 */
package de.jaltavo.app.ui.login.di

import dagger.Module

@Module
public object LoginUtilsModule
