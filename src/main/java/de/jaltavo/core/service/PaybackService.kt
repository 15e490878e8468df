/*
 * Base for services that the manager loads and unloads; subclasses may override lifecycle, type,
 * tile and intent resolution, while loaded changes only through setLoaded, which logs each change.
 */
package de.jaltavo.core.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

abstract class PaybackService {

  open val lifecycle: ServiceLifecycle = ServiceLifecycle()

  var loaded: Boolean = false
    private set

  /**
   * With this default, app-start loading picks the service regardless of login.
   */
  open val serviceType: ServiceType = ServiceType.App

  /**
   * Tile of the service, null if the service has none.
   */
  open val tile: ServiceTile? = null

  open fun resolveIntent(context: Context, uri: Uri): Intent? = null

  fun setLoaded(loaded: Boolean) {
    Timber.i("PaybackService ${if (loaded) "Loaded" else "Unloaded"}: ${this::class.java.simpleName} [${serviceType::class.java.simpleName}]")
    this.loaded = loaded
  }
}
