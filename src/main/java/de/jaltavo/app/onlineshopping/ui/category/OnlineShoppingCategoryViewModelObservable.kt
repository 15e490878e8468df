/*
 * Holds the category page's title, label and header image URL as bindable strings, each starting
 * empty, for the view model to fill after loading.
 */
package de.jaltavo.app.onlineshopping.ui.category

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable

import javax.inject.Inject

class OnlineShoppingCategoryViewModelObservable @Inject constructor(): BaseObservable() {
    var topShopsTitle: String by MediaSessionCompat.bindable(this, "", 225, IntArray(0), false, null, 24)
    var labelName: String by MediaSessionCompat.bindable(this, "", 112, IntArray(0), false, null, 24)
    var topShopHeaderImage: String by MediaSessionCompat.bindable(this, "", 224, IntArray(0), false, null, 24)
}
