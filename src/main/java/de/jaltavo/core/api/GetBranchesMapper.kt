/*
 * Wraps a GetBranches.Response, as a whole, into a GetBranches.Result through its constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetBranches

object GetBranchesMapper : (GetBranches.Response) -> GetBranches.Result {
    override fun invoke(response: GetBranches.Response) = GetBranches.Result(response)
}
