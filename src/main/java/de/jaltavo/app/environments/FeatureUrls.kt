/*
 * Declares the single feature URL key defined here: CHANGE_PIN.
 */
package de.jaltavo.app.environments

import de.jaltavo.core.config.environment.interfaces.FeatureUrl

enum class FeatureUrls : FeatureUrl {
    CHANGE_PIN
}
