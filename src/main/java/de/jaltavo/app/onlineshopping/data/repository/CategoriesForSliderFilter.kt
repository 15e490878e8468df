/*
 * Keeps only categories whose inNavigation equals 1, ordered by ascending rank, and returns a copy
 * of the result with that list; the companion holds one reusable instance.
 */
package de.jaltavo.app.onlineshopping.data.repository

import de.jaltavo.core.api.data.GetCategories

internal class CategoriesForSliderFilter : (GetCategories.Result) -> GetCategories.Result {
    override fun invoke(result: GetCategories.Result) =
        result.copy(
            response = result.response.copy(
                categoryListItem = result.response.categoryListItem.filter {
                    // Any value other than 1 drops the category, so an empty or all-zero list
                    // gives an empty categoryListItem.
                    it.inNavigation == 1
                }.sortedBy { it.rank }
            )
        )

    companion object {
        internal val instance = CategoriesForSliderFilter()
    }
}
