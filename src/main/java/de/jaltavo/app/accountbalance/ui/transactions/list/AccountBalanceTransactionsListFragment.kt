/*
 * Shows a paged list of account transactions with an account balance header at the top. onCreate
 * injects dependencies, turns the adapter's two single-shot events into activity starts, and
 * builds a paged list stream whose lists go into the view model's transactions LiveData, which the
 * adapter then diffs. The balance detail is loaded once and pushed into the adapter's header row.
 * onCreateView inflates the layout, attaches the one adapter instance, and reports scroll position
 * and scroll state to static subjects on AccountBalanceListActivity.
 */
package de.jaltavo.app.accountbalance.ui.transactions.list

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.jaltavo.app.accountbalance.databinding.AccountBalanceTransactionsListFragmentBinding
import de.jaltavo.app.accountbalance.di.AccountBalanceComponent
import de.jaltavo.app.accountbalance.ui.AccountBalanceListActivity
import de.jaltavo.app.accountbalance.ui.transactions.details.AccountBalanceTransactionDetailsActivity
import de.jaltavo.app.accountbalance.ui.transactions.list.item.AccountBalanceTransactionsPaybackListAdapter
import de.jaltavo.core.android.BaseFragment
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.api.data.AccountEventDetail
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.ui.widget.DividerItemDecoration
import app.tracking.AppHelpers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Unit
import mx.payback.client.android.R

class AccountBalanceTransactionsListFragment : BaseFragment() {

    /**
     * Set by the injection call in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    /**
     * Scoped to this fragment itself, built with the same default factory that is also handed to
     * the adapter.
     */
    private val viewModel: AccountBalanceTransactionsListViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer =  { getDefaultViewModelProviderFactory() }
    )

    /**
     * Both events are given to the adapter, which raises them; the observers registered in
     * onCreate turn each into an activity start.
     */
    private val transactionEvent = SingleLiveEvent<AccountEventDetail>()
    private val navigateEvent = SingleLiveEvent<Unit>()

    /**
     * Lazy, so a single adapter survives view recreation and keeps its submitted list and header
     * data.
     */
    private val adapter by lazy {
        AccountBalanceTransactionsPaybackListAdapter(
            getDefaultViewModelProviderFactory(),
            navigateEvent,
            transactionEvent
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any observer that reads navigator is registered.
        Injector.injectorMap.getValue(AccountBalanceComponent::class.java).fragmentInjector.inject(this)
        super.onCreate(savedInstanceState)

        navigateEvent.observe(this) { startActivity(navigator.createOverviewIntent(requireContext()))  }

        transactionEvent.observe(this) {
            val context = requireContext()
            // Throws IllegalStateException if the event carries null instead of opening an empty
            // details screen.
            val transaction = checkNotNull(it)
            val intent = Intent(context, AccountBalanceTransactionDetailsActivity::class.java)
            intent.putExtra("TRANSACTION_KEY", transaction)
            startActivity(intent)
        }

        // Each emitted PagedList is written to transactions; pages hold 30 items, the first load
        // asks for 90 (three pages), and without placeholders the list size equals the items
        // loaded so far.
        viewModel.apply {
            AppHelpers.trackPage(trackerDelegate, listTitleResId, trackerDelegate)

            /**
             * Setup pagination
             */

            addDisposable(
                RxPagedListBuilder(
                    transactionDataSourceFactory,
                    PagedList.Config.Builder()
                        .setPageSize(30)
                        .setInitialLoadSizeHint(90)
                        .setEnablePlaceholders(false)
                        .build()
                )
                    .setFetchScheduler(Schedulers.io())
                    .setNotifyScheduler(AndroidSchedulers.mainThread())
                    .buildObservable()
                    .subscribe { list -> transactions.setValue(list) }
            )

            // Load Account Balance Details
            loadAccountBalance(false)

            // Registered with the fragment as owner in onCreate, so it is not re-added each time
            // the view is recreated.
            transactions.observe(this@AccountBalanceTransactionsListFragment) { adapter.differ.submitList(it) }

            accountBalance.observe(this@AccountBalanceTransactionsListFragment) {
                adapter.accountBalanceDetail = it
                // Only the balance header row at position 0 is rebound; transaction rows stay
                // untouched.
                adapter.notifyItemChanged(INITIAL_POSITION)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: AccountBalanceTransactionsListFragmentBinding =
            AccountBalanceTransactionsListFragmentBinding.inflate(
                inflater,
                container,
                false
            )
        // The same adapter is reattached on every view creation.
        binding.transactionsList.adapter = adapter

        binding.swipeRefresh.setColorSchemeColors(
            MediaSessionCompat.resolveColorAttr(requireContext(), R.attr.colorPrimary)
        )

        binding.transactionsList.apply {
            // The LinearLayoutManager here is only built to read its vertical orientation for the
            // divider; it is never installed on the list.
            addItemDecoration(
                DividerItemDecoration(
                    context = requireContext(),
                    orientation = androidx.recyclerview.widget.LinearLayoutManager(
                        requireContext(),
                        RecyclerView.VERTICAL,
                        false
                    ).orientation
                )
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast fails with ClassCastException if the list's layout manager is not a
                    // LinearLayoutManager.
                    val myLayoutManager = binding.transactionsList.layoutManager as LinearLayoutManager
                    val itemCount = myLayoutManager.itemCount
                    val lastVisibleItem = myLayoutManager.findLastCompletelyVisibleItemPosition()
                    // With 10 items and row 9 fully visible this is true. An empty list gives
                    // itemCount 0 and no fully visible row (-1), so -1 == -1 also yields true.
                    val myLast = lastVisibleItem == itemCount - 1
                    AccountBalanceListActivity.tabRecyclerViewIsLastItemShownSubject.onNext(myLast)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    AccountBalanceListActivity.tabRecyclerViewStateSubject.onNext(newState)
                }
            })
        }

        // Exposes the view model to the layout's binding expressions.
        binding.setViewModel(viewModel)
        return binding.root
    }

    companion object {
        /**
         * Adapter position of the account balance header row.
         */
        private const val INITIAL_POSITION = 0
    }
}
