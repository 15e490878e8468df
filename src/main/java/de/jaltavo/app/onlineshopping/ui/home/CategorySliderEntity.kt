/*
 * Holds everything one slider cell binds to: the category item, its click callback, two circular
 * placeholder drawables in the theme's primary colors, and the category image URL. All of these
 * are computed once at construction from the given context.
 */
package de.jaltavo.app.onlineshopping.ui.home

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import de.jaltavo.core.api.data.CategoryListItem
import de.jaltavo.core.network.UrlBuilder
import de.jaltavo.core.ui.drawable.CircularPlaceholderDrawable
import mx.payback.client.android.R

data class CategorySliderEntity(
    val context: Context,
    val categoryListItem: CategoryListItem,
    val onClick: (String) -> Unit,
    private val urlBuilder: UrlBuilder
) {
    private val letterSize =
        context.resources.getDimension(R.dimen.online_shopping_first_letter_size)

    /**
     * Uses the same colors and letter size as letterPlaceholder, but with no letter.
     */
    val emptyPlaceholder = CircularPlaceholderDrawable(
        "",
        MediaSessionCompat.resolveColorAttr(context, R.attr.colorOnPrimary),
        MediaSessionCompat.resolveColorAttr(context, R.attr.colorPrimary),
        letterSize
    )

    /**
     * Requires a non-empty categoryDisplayName, since substring(0, 1) takes its first character as
     * the placeholder letter.
     */
    val letterPlaceholder = CircularPlaceholderDrawable(
        categoryListItem.category.categoryDisplayName.substring(0, 1),
        MediaSessionCompat.resolveColorAttr(context, R.attr.colorOnPrimary),
        MediaSessionCompat.resolveColorAttr(context, R.attr.colorPrimary),
        letterSize
    )

    val imageUrl =
        urlBuilder.getCategoryImageUrl(categoryListItem.category.categoryShortName)
}
