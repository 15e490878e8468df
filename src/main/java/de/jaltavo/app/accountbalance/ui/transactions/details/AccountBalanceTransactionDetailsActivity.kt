/*
 * Shows one account transaction passed in through the launching intent: a summary bound through
 * the item view model, and its detail lines in a vertical list. onCreate injects the helper fields
 * first, then builds the binding lazily, which also sets the content view on first access. The
 * same AccountEventDetail feeds the item view model, the detail view model and the adapter. Each
 * resume reports a page view using the detail view model's tracking data.
 */
package de.jaltavo.app.accountbalance.ui.transactions.details

import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionDetailsActivityBinding
import de.jaltavo.app.accountbalance.di.AccountBalanceComponent
import de.jaltavo.app.accountbalance.ui.transactions.details.item.TransactionDetailItemsAdapter
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionItemViewModel
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.api.data.AccountEventDetail
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import de.jaltavo.core.ui.widget.DividerItemDecoration

import app.tracking.AppHelpers

import mx.payback.client.android.R

import javax.inject.Inject

class AccountBalanceTransactionDetailsActivity : BaseActivity() {

    companion object

    @Inject
    lateinit var snackbarHelper: SnackbarHelper

    @Inject
    lateinit var reloginHelper: ReloginHelper

    override fun isHomeAsUpEnabled() = true

    private val transactionDetailItemsAdapter: TransactionDetailItemsAdapter by lazy {
        TransactionDetailItemsAdapter(viewModelFactory)
    }

    private val accountBalanceTransactionItemViewModel: AccountBalanceTransactionItemViewModel by viewModels { viewModelFactory }
    val viewModel: AccountBalanceTransactionDetailViewModel by viewModels { viewModelFactory }
    val binding: AccountBalanceTransactionDetailsActivityBinding by lazy {
        DataBindingUtil.setContentView<AccountBalanceTransactionDetailsActivityBinding>(
            this,
            R.layout.account_balance_transaction_details_activity
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (Injector.injectorMap.getValue(AccountBalanceComponent::class.java) as AccountBalanceComponent)
            .activityInjector.inject(this)
        // Injection runs before super.onCreate so snackbarHelper and reloginHelper are set before
        // the fragment transaction below uses them.
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the helper
        // fragments under these tags, so adding them again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                .add(reloginHelper, ReloginHelper::class.java.canonicalName)
                .commit()
        }
        // First access to binding inflates the layout through setContentView, so the toolbar
        // exists from here on.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.account_balance_details_headline)
        binding.setDetailViewModel(viewModel)
        binding.transactionsList.adapter = transactionDetailItemsAdapter
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The divider takes its orientation from the same layout manager, so both stay vertical.
        binding.transactionsList.addItemDecoration(
            DividerItemDecoration(
                this,
                layoutManager.orientation
            )
        )
        binding.transactionsList.layoutManager = layoutManager
        // The launching intent must carry an AccountEventDetail under this key; a missing extra
        // makes the non-null cast throw.
        val accountEventDetail = intent.extras?.get("TRANSACTION_KEY") as AccountEventDetail
        accountBalanceTransactionItemViewModel.bind(
            accountEventDetail,
            null,
            false
        )
        binding.setItemViewModel(accountBalanceTransactionItemViewModel)
        viewModel.onInitialized(accountEventDetail)
        transactionDetailItemsAdapter.transactionDetails =
            accountEventDetail.accountTransactionDetails
        // The list is assigned directly, so the adapter is told to redraw every row.
        transactionDetailItemsAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reports the page again.
        val trackerDelegate = viewModel.trackerDelegate
        AppHelpers.trackPage(trackerDelegate, viewModel.trackingScreen, trackerDelegate)
    }
}
