/*
 * Looks up a partner context config by its short name in the static partnerContextConfigs list,
 * returning the first match or null.
 */
package de.jaltavo.app.interactor

import de.jaltavo.app.ui.partnercontext.PartnerContextConfig
import de.jaltavo.app.ui.partnercontext.partnerContextConfigs
import javax.inject.Inject

class GetPartnerContextConfigByIdInteractor @Inject constructor() {

    fun findById(partnerShortName: String?): PartnerContextConfig? {
        return partnerContextConfigs.find { partnerContextConfig -> partnerContextConfig.partnerShortName == partnerShortName }
    }

}
