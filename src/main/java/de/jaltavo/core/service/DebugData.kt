package de.jaltavo.core.service

import androidx.fragment.app.Fragment

/**
 * Debug information of a service.
 *
 * @property infoSection creates the fragment of the info section.
 * @property storageSections storage sections of the service.
 * @property featureSection section with the features of the service.
 *
 * @see [DebugStorageSection]
 */
data class DebugData(
  val infoSection: (() -> Fragment)? = null,
  val storageSections: List<DebugStorageSection>? = null,
  val featureSection: DebugFeatureSection? = null
)
