/*
 * Holds the runtime partner configuration that GoUnlimitedPartnerCallable reads on each call.
 */
package de.jaltavo.app.ui.feed.gounlimited.interactor

import de.jaltavo.app.ui.feed.gounlimited.model.GoUnlimitedPartnerConfig
import de.jaltavo.core.config.RuntimeConfig

class GetGoUnlimitedPartnerInteractor(
    val goUnlimitedPartnerConfig: RuntimeConfig<GoUnlimitedPartnerConfig>
)
