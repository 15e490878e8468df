/*
 * Keeps the bindable index of the active tab. CardSelectionViewModel writes it, and its tab
 * listener reads it to skip reapplying the same tab. The constructor takes an environment and a
 * resource helper but keeps only the runtime config as a property.
 */
package de.jaltavo.app.cardselection.ui

import android.support.v4.media.session.MediaSessionCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import de.jaltavo.app.cardselection.CardSelectionConfig
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.config.environment.interfaces.Environment
import javax.inject.Inject

public class CardSelectionViewModelObservable @Inject constructor(
  environment: Environment,
  resourceHelper: ResourceHelper,
  val cardSelectionConfig: RuntimeConfig<CardSelectionConfig>
) : BaseObservable() {
  // Observable property delegate, starts at -1 (no tab selected)
  @get:Bindable
  public var activeTab: Int by MediaSessionCompat.bindable(this, -1, 5, intArrayOf(51, 48, 50, 211), false, null, 24)

  public companion object
}
