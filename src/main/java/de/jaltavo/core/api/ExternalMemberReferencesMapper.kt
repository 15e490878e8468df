/*
 * Singleton function object that turns a GetExternalMemberReferences response into its Result by
 * handing the response to the Result constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetExternalMemberReferences

object ExternalMemberReferencesMapper : (GetExternalMemberReferences.Response) -> GetExternalMemberReferences.Result {
  override fun invoke(response: GetExternalMemberReferences.Response) = GetExternalMemberReferences.Result(response)
}
