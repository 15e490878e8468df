/*
 * Carries an optional AdSpec; CompositeAdView binds a null spec to clear a view.
 */
package de.jaltavo.core.ad

data class AdInfo(val adSpec: AdSpec?)
