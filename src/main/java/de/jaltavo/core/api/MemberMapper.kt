/*
 * Wraps a GetMember response in GetMember.Result via the constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetMember

object MemberMapper : (GetMember.Response) -> GetMember.Result {
  override fun invoke(response: GetMember.Response) = GetMember.Result(response)
}
