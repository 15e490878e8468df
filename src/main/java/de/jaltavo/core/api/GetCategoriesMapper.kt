/*
 * Wraps a GetCategories.Response into its Result; GetCategoriesFetch hands this object to
 * mapToResult.
 */
package de.jaltavo.core.api

import de.jaltavo.core.api.data.GetCategories

object GetCategoriesMapper : (GetCategories.Response) -> GetCategories.Result {
    override fun invoke(response: GetCategories.Response) = GetCategories.Result(response)
}
