/*
 * Turns an entitlement-consents result into a Boolean for the permission type that the
 * interactor's countryEntitlementSetting supplies.
 */
package de.jaltavo.app.entitlement.interactor

import de.jaltavo.app.data.permission.PbPermissionConverter
import de.jaltavo.core.api.data.GetEntitlementConsents
import io.reactivex.functions.Function

class GetNewsLetterPermissionInteractorInvoke1(
    private val interactor: GetNewsLetterPermissionInteractor,
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val result = t as GetEntitlementConsents.Result
        val permissionType = interactor.countryEntitlementSetting.getPermissionType()
        val permission = PbPermissionConverter.fromResponse(result.response, permissionType)
        // Only a subscriptionStatus of exactly 1 yields true. Any other value, such as 0, yields
        // false.
        return permission.subscriptionStatus == 1
    }
}
