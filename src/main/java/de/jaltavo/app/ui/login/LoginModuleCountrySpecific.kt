/*
 * Dagger module object with no bindings declared in its body.
 */
package de.jaltavo.app.ui.login

import dagger.Module

@Module
object LoginModuleCountrySpecific
