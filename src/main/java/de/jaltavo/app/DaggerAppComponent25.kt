/*
 * Each get call returns componentImpl.RequestLocationPermissionDialogSubcomponentFactory(), typed
 * as Any, without caching it.
 */
package de.jaltavo.app

import javax.inject.Provider

class DaggerAppComponent25(
  val componentImpl: DaggerAppComponent
) : Provider<Any> {
  override
      fun `get`(): Any = componentImpl.RequestLocationPermissionDialogSubcomponentFactory()
}
