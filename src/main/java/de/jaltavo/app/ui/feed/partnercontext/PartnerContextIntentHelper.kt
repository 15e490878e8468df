/*
 * Bundles a GetPartnerContextConfigByIdInteractor and a Navigator as public properties, with no
 * methods of its own.
 */
package de.jaltavo.app.ui.feed.partnercontext

import de.jaltavo.app.interactor.GetPartnerContextConfigByIdInteractor
import de.jaltavo.core.navigator.Navigator

class PartnerContextIntentHelper (
    val getPartnerContextConfigByIdInteractor: GetPartnerContextConfigByIdInteractor,
    val navigator: Navigator,
)
