package de.jaltavo.core.service

import de.jaltavo.core.feature.FeatureManager

/**
 * Section with a title and a list of features.
 *
 * @property title title of the section.
 * @property features [FeatureManager.Feature]s of the section.
 */
data class DebugFeatureSection(
  val title: String,
  val features: List<FeatureManager.Feature>
)
