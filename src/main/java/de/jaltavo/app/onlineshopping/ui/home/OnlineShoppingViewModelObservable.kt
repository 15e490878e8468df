package de.jaltavo.app.onlineshopping.ui.home

import android.support.v4.media.session.MediaSessionCompat

import androidx.databinding.BaseObservable

import javax.inject.Inject

/**
 * Has no dependencies; the factory registers the view model's property callback on it after
 * creating both.
 */
public class OnlineShoppingViewModelObservable @Inject constructor() : BaseObservable() {
    // 118 and 75 are the binding ids; 24 marks the last two arguments as left to their defaults
    public var loading: Boolean by MediaSessionCompat.bindable(this, false, 118, IntArray(0), false, null, 24)

    public var emptyOnlineShoppingPage: Boolean by MediaSessionCompat.bindable(this, true, 75, IntArray(0), false, null, 24)


}
