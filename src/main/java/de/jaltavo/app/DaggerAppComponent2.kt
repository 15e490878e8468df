/*
 * Returns the result of componentImpl.MainActivitySubcomponentFactory(), typed as Any, on each
 * get.
 */
package de.jaltavo.app

import javax.inject.Provider

class DaggerAppComponent2(
  val componentImpl: DaggerAppComponent
) : Provider<Any> {
  override fun `get`(): Any = componentImpl.MainActivitySubcomponentFactory()
}
