package de.jaltavo.app.onlineshopping.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.onlineshopping.data.repository.CategoriesForSliderFilter
import de.jaltavo.app.onlineshopping.data.repository.CategoryRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.CategoryListItem
import io.reactivex.Observable

/**
 * The categories of the slider (in navigation, by rank); a failed call gives none, so the slider is left out.
 */
class GetCategoriesInteractor(private val categoryRepository: CategoryRepository) {

    operator fun invoke(): Observable<List<CategoryListItem>> =
        MediaSessionCompat.mapResult(categoryRepository.categories, CategoriesForSliderFilter.instance)
            .map { result ->
                when (result) {
                    is RestApiClient.Result.Success -> result.value.response.categoryListItem
                    is RestApiClient.Result.Failure -> emptyList()
                }
            }
            .toObservable()
}
