package de.jaltavo.app.onlineshopping.ui.search

import androidx.databinding.BaseObservable
import javax.inject.Inject

/**
 * The search screen binds no values of its own yet.
 */
class OnlineShoppingSearchViewModelObservable @Inject constructor() : BaseObservable()
