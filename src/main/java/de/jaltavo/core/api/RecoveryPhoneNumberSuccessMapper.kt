/*
 * Maps any EmptyResponse to UpdateRecoveryPhoneNumber.Result.Success, since an empty body alone
 * means the update worked.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.EmptyResponse
import de.jaltavo.core.api.data.UpdateRecoveryPhoneNumber

internal object RecoveryPhoneNumberSuccessMapper : (EmptyResponse) -> UpdateRecoveryPhoneNumber.Result {
  override fun invoke(it: EmptyResponse): UpdateRecoveryPhoneNumber.Result =
    UpdateRecoveryPhoneNumber.Result.Success
}
