/*
 * Returns the result of componentImpl.StarterActivitySubcomponentFactory(), typed as Any, on each
 * get.
 */
package de.jaltavo.app

import javax.inject.Provider

class DaggerAppComponent1(
  val componentImpl: DaggerAppComponent
) : Provider<Any> {
  override fun `get`(): Any = componentImpl.StarterActivitySubcomponentFactory()
}
