/*
 * Implements EntitlementSetting so that it always reports the marketing newsletter permission
 * type.
 */
package de.jaltavo.app.ui.entitlement

import de.jaltavo.app.entitlement.EntitlementSetting
import de.jaltavo.app.ui.feed.permission.PbPermissionType

class EntitlementSettingCountrySpecific : EntitlementSetting {

    override fun getPermissionType(): PbPermissionType = PbPermissionType.MARKETING_NEWSLETTER

}
