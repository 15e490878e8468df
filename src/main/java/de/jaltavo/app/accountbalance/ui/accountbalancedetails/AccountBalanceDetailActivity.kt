/*
 * Shows account balance details as a grid of balance items and a vertical list of legend entries,
 * both fed by the view model's detailItems LiveData. onCreate injects dependencies first. Then
 * createUi attaches the snackbar and relogin helper fragments once, and bindUi wires the binding,
 * toolbar and both lists before asking the view model to load. Each detailItems update replaces
 * the items of both adapters and picks the grid span count from the item count. Page tracking runs
 * on every resume.
 */
package de.jaltavo.app.accountbalance.ui.accountbalancedetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.tracking.AppHelpers
import de.jaltavo.app.accountbalance.databinding.AccountBalanceDetailActivityBinding
import de.jaltavo.app.accountbalance.di.AccountBalanceComponent
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceDetailItemAdapter
import de.jaltavo.app.accountbalance.ui.accountbalancedetails.item.AccountBalanceLegendItemAdapter
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.common.internal.util.ResourceHelper
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.recyclerview.GridSpacingItemDecoration
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import javax.inject.Inject
import mx.payback.client.android.R

class AccountBalanceDetailActivity : BaseActivity()
{
    //Dependency injection
    @Inject
    lateinit var resourceHelper: ResourceHelper
    @Inject
    lateinit var snackbarHelper: SnackbarHelper
    @Inject
    lateinit var reloginHelper: ReloginHelper

    // Members
    override fun isHomeAsUpEnabled() = true
    /**
     * Resolved on first access in bindUi, which comes after injection, so viewModelFactory must be
     * available by then.
     */
    private val viewModel: AccountBalanceDetailViewModel by viewModels { viewModelFactory }
    private val detailItemAdapter by lazy { AccountBalanceDetailItemAdapter(viewModelFactory) }
    /**
     * Built lazily on first use in bindUi, by which point the injected resourceHelper is set.
     */
    private val legendItemAdapter by lazy { AccountBalanceLegendItemAdapter(resourceHelper, viewModelFactory) }
    /**
     * The first access, in bindUi, calls setContentView and inflates the layout.
     */
    val binding by lazy { DataBindingUtil.setContentView<AccountBalanceDetailActivityBinding>(this, R.layout.account_balance_detail_activity) }

    // Creation
    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Dependency injection
        Injector.injectorMap.getValue(AccountBalanceComponent::class.java).activityInjector.inject(this)
        // Injection comes before this call, so the injected members are set before the base
        // onCreate and the UI setup below use them.
        super.onCreate(savedInstanceState)

        createUi()
        bindUi()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the screen tracks the page again under the view
        // model's title.
        val stateTracker = viewModel.trackerDelegate
        AppHelpers.trackPage(stateTracker, viewModel.titleRes, stateTracker)
    }

    /** Creates UI-Helpers*/
    private fun createUi()
    {
        // Create UI-Helper
        val fragmentManager = supportFragmentManager
        // Both helpers are added in one transaction, so checking the ReloginHelper tag alone tells
        // whether they are already attached, for example after recreation.
        if (fragmentManager.findFragmentByTag(ReloginHelper::class.java.canonicalName) == null) {
            // commitNow attaches the helpers before bindUi runs; the state-loss variant commits
            // even if state was already saved.
            fragmentManager.beginTransaction()
                    .add(snackbarHelper, SnackbarHelper::class.java.canonicalName)
                    .add(reloginHelper, ReloginHelper::class.java.canonicalName)
                    .commitNowAllowingStateLoss()
        }
    }

    /** Binds UI-Elements*/
    private fun bindUi()
    {
        // Binding
        binding.setViewModel(viewModel)

        // Toolbar
        setSupportActionBar(binding.topAppBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.account_balance_info)

        // Detail list
        val columnCount = ACCOUNT_BALANCE_DETAIL_COLUMN_COUNT
        val detailGridLayoutManager = GridLayoutManager(this, columnCount)
        binding.balanceList.layoutManager = detailGridLayoutManager
        binding.balanceList.adapter = detailItemAdapter
        binding.balanceList.addItemDecoration(GridSpacingItemDecoration(columnCount, resources.getDimensionPixelSize(R.dimen.account_balance_divider_hair_width), true))

        // Legend list
        val detailLinearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.detailList.layoutManager = detailLinearLayoutManager
        binding.detailList.adapter = legendItemAdapter

        // (Re-)Load account balance data
        viewModel.onInitialized()

        //Observe config event
        viewModel.detailItems.observe(this, Observer {
            // Fails fast on a null emission. The legend list keeps only items that have both
            // legend strings, so the checkNotNull calls after that filter cannot fail.
            checkNotNull(it)

            //Map config to UI-Items
            detailItemAdapter.items = it

            //Map config to UI-Items that have needed values != null
            legendItemAdapter.items = it.filter { it.value.legendHeaderStringRes != null && it.value.legendBodyStringRes != null }
                .map { AccountBalanceLegendItemAdapter.Item(checkNotNull(it.value.legendHeaderStringRes), checkNotNull(it.value.legendBodyStringRes)) }

            //Adjust column count
            val gridLayoutManager = binding.balanceList.layoutManager as GridLayoutManager
            // With a column count of 3, a list of 0 to 2 items uses 2 spans and 3 or more items
            // use 3; for example, 2 items fill one row of two and 5 items fill three columns.
            if (it.size <= ACCOUNT_BALANCE_DETAIL_COLUMN_COUNT.dec())
            {
                gridLayoutManager.setSpanCount(ACCOUNT_BALANCE_DETAIL_COLUMN_COUNT.dec())
            } else
            {
                gridLayoutManager.setSpanCount(ACCOUNT_BALANCE_DETAIL_COLUMN_COUNT)
            }
        })
    }

    companion object
    {
        // Grid column count used for three or more items; smaller lists use one fewer.
        private const val ACCOUNT_BALANCE_DETAIL_COLUMN_COUNT = 3

        // Builds a plain launch intent with no extras.
        fun newIntent(context: Context) = Intent(context, AccountBalanceDetailActivity::class.java)
    }
}
