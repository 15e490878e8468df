/*
 * Wraps a GetBranch.Response unchanged into a GetBranch.Result through its constructor.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetBranch

object GetBranchMapper : (GetBranch.Response) -> GetBranch.Result {
    override fun invoke(response: GetBranch.Response) = GetBranch.Result(response)
}
