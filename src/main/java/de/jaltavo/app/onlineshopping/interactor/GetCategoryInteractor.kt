package de.jaltavo.app.onlineshopping.interactor

import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.app.onlineshopping.data.repository.CategoryRepository
import de.jaltavo.core.api.RestApiClient
import de.jaltavo.core.api.data.CategoryListItem
import io.reactivex.Single

/**
 * One category by its short name; null when the list has no such category.
 */
class GetCategoryInteractor(private val categoryRepository: CategoryRepository) {

    operator fun invoke(categoryShortName: String): Single<RestApiClient.Result<CategoryListItem?>> =
        MediaSessionCompat.mapResult(categoryRepository.categories) { result ->
            result.response.categoryListItem.firstOrNull { it.category.categoryShortName == categoryShortName }
        }
}
