/*
 * Hosts the legacy shop search. It injects itself, adds the snackbar and relogin helper fragments
 * on a fresh start, and binds the layout to the view model. It answers the view model's one-shot
 * events by closing, opening the current selection, clearing the field or starting a shop's detail
 * screen. A term from the intent goes to the view model and then into the field, and the page view
 * is tracked on every resume.
 */
package de.jaltavo.app.onlineshopping.ui.search.legacy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingSearchLegacyActivityBinding
import de.jaltavo.app.onlineshopping.di.OnlineShoppingComponent
import de.jaltavo.app.onlineshopping.ui.detail.OnlineShoppingDetailActivity
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.tracking.TrackerDelegate
import de.jaltavo.core.tracking.pagetracking.PageTrackingRequestBuilder
import de.jaltavo.core.ui.progressdialog.ProgressDialogMvvmHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import javax.inject.Provider
import mx.payback.client.android.R

/**
 * The shop search: suggestions while typing, the shops last jumped to while nothing is typed; a chosen shop opens
 * its detail page.
 */
class OnlineShoppingSearchLegacyActivity : BaseActivity() {

    companion object {
        private const val EXTRA_TERM = "TERM"

        /**
         * The term may be null; onCreate reads it back from this extra.
         */
        fun createIntent(context: Context, term: String?) = Intent(context, OnlineShoppingSearchLegacyActivity::class.java).apply {
            putExtra(EXTRA_TERM, term)
        }
    }

    @Inject
    lateinit var trackerDelegate: TrackerDelegate

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var progressDialogMvvmHelper: ProgressDialogMvvmHelper

    @Inject
    lateinit var reloginHelperProvider: Provider<ReloginHelper>

    private val viewModel: OnlineShoppingSearchLegacyViewModel by viewModels { viewModelFactory }

    private lateinit var binding: OnlineShoppingSearchLegacyActivityBinding

    override fun isToolbarVisible() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(OnlineShoppingComponent::class.java) as OnlineShoppingComponent)
            .activityInjector.inject(this)
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores both helpers
        // itself, and adding them again would duplicate them under the same tags.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                add(reloginHelperProvider.get(), ReloginHelper::class.java.canonicalName)
            }.commit()
        }

        binding = DataBindingUtil.setContentView(this, R.layout.online_shopping_search_legacy_activity)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        viewModel.exitEvent.observe(this, { finish() })
        viewModel.searchEvent.observe(this, { viewModel.openSelected() })
        // SearchEditText does not report text set from code as typing, so reset is needed to clear
        // the suggestion for the emptied field.
        viewModel.resetEvent.observe(this, {
            binding.searchEditText.setText("")
            viewModel.reset()
        })
        viewModel.openShopEvent.observe(this, { partnerShortName ->
            startActivity(OnlineShoppingDetailActivity.createIntent(this, partnerShortName))
        })

        val term = intent.getStringExtra(EXTRA_TERM)
        binding.searchEditText.requestFocus()
        viewModel.onFocusChanged(true)
        viewModel.onInitialized(term)
        // Appending edits the text, which the field's watcher reports to the query listener as
        // typing, unlike setText; the cursor also ends after the term.
        if (!term.isNullOrEmpty()) {
            binding.searchEditText.append(term)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so coming back from a shop's detail page tracks the search page
        // again.
        PageTrackingRequestBuilder(R.string.online_shopping_adb_search, trackerDelegate).send()
    }
}
