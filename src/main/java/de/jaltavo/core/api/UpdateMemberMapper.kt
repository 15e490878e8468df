/*
 * Ignores the UpdateMember.Response contents and always returns UpdateMember.Result.Success;
 * instance is shared.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.UpdateMember

class UpdateMemberMapper : (UpdateMember.Response) -> UpdateMember.Result.Success {
    override fun invoke(it: UpdateMember.Response) = UpdateMember.Result.Success

    companion object {
        val instance = UpdateMemberMapper()
    }
}
