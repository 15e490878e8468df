package de.jaltavo.app.ui.feed.partnercontext

import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.core.navigator.Navigator

/**
 * Holds the config-by-id interactor and the navigator; declares no members of its own.
 */
class PartnerContextIntentHelper (
    private val getPartnerContextConfigByIdInteractor: GetPartnerContextConfigByIdInteractor,
    private val navigator: Navigator,
)
