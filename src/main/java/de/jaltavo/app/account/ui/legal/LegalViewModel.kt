package de.jaltavo.app.account.ui.legal

import de.jaltavo.app.account.AccountConfig
import de.jaltavo.app.account.LegalSection
import de.jaltavo.core.android.BaseViewModel
import de.jaltavo.core.config.RuntimeConfig
import de.jaltavo.core.tracking.TrackerDelegate
import javax.inject.Inject

/**
 * Backs the legal screen: the sections of legal pages the country's account config lists.
 */
class LegalViewModel @Inject constructor(
    val trackerDelegate: TrackerDelegate,
    private val accountConfig: RuntimeConfig<AccountConfig>
) : BaseViewModel<LegalViewModelObservable>() {

    val legalSections: List<LegalSection>
        get() = accountConfig.get()?.legalSections.orEmpty()

}
