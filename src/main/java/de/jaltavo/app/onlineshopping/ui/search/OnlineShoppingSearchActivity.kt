/*
 * Shows the search screen: it injects itself, sets the data-bound layout, gives the layout the
 * view model, then initializes that view model.
 */
package de.jaltavo.app.onlineshopping.ui.search

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingSearchActivityBinding
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import mx.payback.client.android.R

/**
 * The search screen with its top app bar.
 */
class OnlineShoppingSearchActivity : BaseActivity() {

    private val viewModel: OnlineShoppingSearchViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(OnlineShoppingComponent::class.java) as OnlineShoppingComponent)
            .activityInjector.inject(this)
        // super.onCreate comes after injection so the members are set before fragments restored in
        // that call can reach them.
        super.onCreate(savedInstanceState)
        val binding: OnlineShoppingSearchActivityBinding = DataBindingUtil.setContentView(this, R.layout.online_shopping_search_activity)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // This call comes last, so the binding already holds the view model when initialization
        // runs.
        viewModel.onInitialized()
    }
}
