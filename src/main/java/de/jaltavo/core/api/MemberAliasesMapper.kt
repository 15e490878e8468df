/*
 * Turns a GetMemberAliases response into its Result by handing it to the constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetMemberAliases

object MemberAliasesMapper : (GetMemberAliases.Response) -> GetMemberAliases.Result {
  override fun invoke(response: GetMemberAliases.Response) = GetMemberAliases.Result(response)
}
