/*
 * Shows account transactions as swipeable tabbed pages, with a bottom sheet whose fragment depends
 * on the selected tab. The view model's config stream fills the adapter and picks the starting
 * tab. Tab setup through TabLayoutMediator builds each tab's optional bottom-sheet fragment and
 * hands it four private SingleLiveEvents that drive the sheet. Page selection then swaps that
 * fragment into the sheet, or hides the sheet. Companion subjects carry list scroll state and
 * last-item visibility, which collapse, hide or restore the sheet.
 */
package de.jaltavo.app.accountbalance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import de.jaltavo.app.accountbalance.databinding.AccountBalanceListActivityBinding
import de.jaltavo.app.accountbalance.di.AccountBalanceComponent
import de.jaltavo.core.android.BaseActivity
import de.jaltavo.core.android.bottomsheet.BottomSheetConfig
import de.jaltavo.core.android.bottomsheet.BottomSheetState
import de.jaltavo.core.android.lifecycle.SingleLiveEvent
import de.jaltavo.core.di.injector.Injector
import de.jaltavo.core.navigator.Navigator
import de.jaltavo.core.relogin.ReloginHelper
import de.jaltavo.core.ui.ext.toPixelOffset
import de.jaltavo.core.ui.snackbar.SnackbarHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mx.payback.client.android.R

class AccountBalanceListActivity : BaseActivity() {

    companion object {

        /**
         * Shared by all instances. An emission of any of the three RecyclerView scroll states
         * collapses the sheet of every subscribed activity, and other values are ignored.
         */
        val tabRecyclerViewStateSubject = PublishSubject.create<Int>()

        /**
         * True hides the sheet. False brings it back to collapsed, but only if it is hidden with a
         * non-zero peek height.
         */
        val tabRecyclerViewIsLastItemShownSubject = PublishSubject.create<Boolean>()

        /**
         * onCreate matches this value against each config's tabId. A null or unmatched name
         * selects the first tab.
         */
        fun createIntent(context: Context, selectedTabName: String?) =
            Intent(context, AccountBalanceListActivity::class.java).apply {

                putExtra("SELECTED_TAB_NAME", selectedTabName)

            }

    }

    @Inject

    lateinit var snackbarHelper: SnackbarHelper

    @Inject

    lateinit var reloginHelper: ReloginHelper

    @Inject

    lateinit var navigator: Navigator

    override fun isToolbarVisible() = true

    /**
     * Because this is lazy, setContentView runs on first access, so the layout is inflated only
     * after injection and super.onCreate.
     */
    private val binding by lazy {

        DataBindingUtil.setContentView<AccountBalanceListActivityBinding>(
            this,
            R.layout.account_balance_list_activity
        )

    }

    private val viewModel by viewModels<AccountBalanceListViewModel> {

        viewModelFactory

    }

    private val subjectDisposables = CompositeDisposable()

    /**
     * Handed to the adapter. Any emission moves the pager back to page 0.
     */
    private val resetTabEvent = SingleLiveEvent<Unit>()

    /**
     * This activity only emits this event, when a newly selected tab has a fragment and the sheet
     * is hidden. Each tab's fragment factory receives it.
     */
    private val bottomSheetExpandEvent = SingleLiveEvent<Unit>()

    /**
     * Values posted here are copied field by field onto the behavior in onCreate.
     */
    private val bottomSheetConfigEvent = SingleLiveEvent<BottomSheetConfig>()

    /**
     * Each emission flips the sheet between expanded and collapsed.
     */
    private val bottomSheetToggleEvent = SingleLiveEvent<Unit>()

    /**
     * Carries the sheet's state as an Int, fed by the callback registered on bottomSheetBehavior.
     */
    private val bottomSheetStateEvent = SingleLiveEvent<Int>()

    private val transactionsFragmentAdapter by lazy {

        AccountBalanceTransactionsFragmentAdapter(
            this,
            resetTabEvent
        )

    }

    /**
     * Holds the bottom-sheet fragment for each tab position, or null where the config has no
     * fragment factory. The tab strategy fills it, and onPageSelected reads it by pager position.
     */
    private val fragments = mutableListOf<Fragment?>()

    private val bottomSheetBehavior by lazy {

        BottomSheetBehavior.from(
            binding.bottomSheetView
        ).apply {

            MediaSessionCompat.addBottomSheetStateCallback(this) { state: BottomSheetState ->

                bottomSheetStateEvent.setValue(state.value)

            }

        }

    }

    // Hidden while still having a non-zero peek height to come back to
    private fun isBottomSheetHidden() =
        bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN && bottomSheetBehavior.peekHeight != 0

    /**
     * The sheet is made hideable before its state is set, because the HIDDEN state is only
     * accepted by a hideable behavior.
     */
    private fun hideBottomSheet() {

        bottomSheetBehavior.setHideable(true)

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)

        binding.bottomSheetShadow.visibility = View.GONE

    }

    /**
     * Injection runs before super.onCreate, so injected fields exist before anything uses them.
     * Observers are registered before the config subscription that feeds them, and the pager
     * adapter is set before the mediator attaches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        (Injector.injectorMap.getValue(AccountBalanceComponent::class.java) as AccountBalanceComponent).activityInjector.inject(
            this
        )

        super.onCreate(savedInstanceState)

        resetTabEvent.observe(this, Observer {

            binding.transactionsPager.setCurrentItem(0)

        })

        // A null value selects nothing. Otherwise the pager jumps to that index.
        viewModel.preselectedTabIndexEvent.observe(this, Observer {

            if (it != null) {

                binding.transactionsPager.setCurrentItem(it)

            }

        })

        // checkNotNull throws if null is posted. The shadow is shown for every state except
        // HIDDEN.
        bottomSheetConfigEvent.observe(this, Observer {

            checkNotNull(it).run {

                bottomSheetBehavior.setPeekHeight(peekHeight.toPixelOffset())

                bottomSheetBehavior.setHideable(hideable)

                bottomSheetBehavior.setFitToContents(fitToContents)

                bottomSheetBehavior.setHalfExpandedRatio(peekHeightRatio)

                bottomSheetBehavior.setDraggable(draggable)

                bottomSheetBehavior.setState(state.value)

                binding.bottomSheetShadow.visibility = if (state != BottomSheetState.HIDDEN) {

                    View.VISIBLE

                } else View.GONE

            }

        })

        bottomSheetToggleEvent.observe(this, Observer {

            // Collapsed or half-expanded opens fully, and any other state collapses. Two toggles
            // starting from collapsed therefore give expanded, then collapsed.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED || bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

            } else {

                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

            }

        })

        viewModel.accountBalanceConfigEvent.observe(this, Observer {

            // A null config or null list throws. notifyDataSetChanged rebuilds the pages, and the
            // mediator rebuilds the tabs. Swiping stays enabled when the flag is missing.
            transactionsFragmentAdapter.transactionConfigs = checkNotNull(it?.transactionConfigs)

            transactionsFragmentAdapter.notifyDataSetChanged()

            binding.transactionsPager.isUserInputEnabled = it?.transactionsPagerSwipeable ?: true

        })

        subjectDisposables.add(

            tabRecyclerViewStateSubject.subscribe {

                if (it == RecyclerView.SCROLL_STATE_IDLE || it == RecyclerView.SCROLL_STATE_DRAGGING || it == RecyclerView.SCROLL_STATE_SETTLING) {

                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

                }

            }

        )

        subjectDisposables.add(

            tabRecyclerViewIsLastItemShownSubject.subscribe {

                if (it) {

                    hideBottomSheet()

                } else {

                    // Only a sheet hidden with a peek height is restored. Turning hideable off
                    // first means the collapsed sheet can no longer be swiped away.
                    if (isBottomSheetHidden()) {

                        bottomSheetBehavior.setHideable(false)

                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

                        binding.bottomSheetShadow.visibility = View.VISIBLE

                    }

                }

            }

        )

        // The commit is synchronous, so both helpers are attached before onCreate continues. State
        // loss is tolerated rather than thrown.
        supportFragmentManager.beginTransaction().apply {

            add(snackbarHelper, SnackbarHelper::class.java.canonicalName)

            add(reloginHelper, ReloginHelper::class.java.canonicalName)

        }.commitNowAllowingStateLoss()

        binding.transactionsPager.adapter = transactionsFragmentAdapter

        binding.transactionsPager.registerOnPageChangeCallback(object :

            ViewPager2.OnPageChangeCallback() {

            // If the tab has a fragment, it goes into the sheet container, and expansion is
            // requested if the sheet was hidden. A tab without a fragment hides the sheet.
            override fun onPageSelected(position: Int) {

                fragments[position]?.run {

                    supportFragmentManager.beginTransaction()
                        .replace(R.id.bottom_sheet_fragment_container, this@run)
                        .commit()

                    if(isBottomSheetHidden()) bottomSheetExpandEvent.setValue(Unit)

                } ?: hideBottomSheet()

            }

        })

        // Runs for each tab when attached and again on adapter changes. It takes the title and
        // optional icon from the config at that position and inserts the tab's fragment (or null)
        // at the same index.
        TabLayoutMediator(
            binding.tabLayout,
            binding.transactionsPager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->

                tab.setText(
                    getString(
                        transactionsFragmentAdapter.transactionConfigs[position].tabName
                    )
                )

                transactionsFragmentAdapter.transactionConfigs[position].tabIcon?.let {

                    // The icon needs the context of the parent TabLayout, so a tab that is not
                    // attached throws.
                    tab.setIcon(
                        AppCompatResources.getDrawable(
                            (tab.parent ?: throw IllegalArgumentException("Tab not attached to a TabLayout")).context,
                            it
                        )
                    )

                }

                fragments.add(
                    position,
                    transactionsFragmentAdapter.transactionConfigs[position].getTransactionBottomSheetFragment?.invoke(
                        bottomSheetExpandEvent,
                        bottomSheetConfigEvent,
                        bottomSheetToggleEvent,
                        bottomSheetStateEvent
                    )
                )

            }).attach()

        binding.setViewModel(viewModel)

        setSupportActionBar(binding.topAppBar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.run {

            // Set before subscribing, so the first config emission can match against it.
            observable.preselectedTabId = intent.extras?.getString("SELECTED_TAB_NAME")

            // Only emissions with a value act. The selected index is that of the first config
            // whose tabId equals the preselected id: ids [a, b, c] with b give 1, and an unknown
            // id gives 0.
            addDisposable(applySchedulers(accountBalanceConfig.observe()).subscribeBy { config ->

                config.value?.run {

                    accountBalanceConfigEvent.setValue(this)

                    preselectedTabIndexEvent.setValue(transactionConfigs.indexOfFirst {

                        it.tabId == observable.preselectedTabId

                    }.let { index ->

                        if (index == -1) 0 else index

                    })

                    // Cleared after use, so later emissions select tab 0 instead of the intent's
                    // tab.
                    observable.preselectedTabId = null

                    // The tab row is shown only when there are two or more tabs.
                    observable.showTabLayout = transactionConfigs.size > 1

                }

            })

        }

    }

    /**
     * Every non-null bottom-sheet fragment is removed synchronously before pausing.
     */
    override fun onPause() {

        fragments.forEach {

            it?.run {

                supportFragmentManager.beginTransaction()
                    .remove(this@run)
                    .commitNow()

            }

        }

        super.onPause()

    }

    override fun onDestroy() {

        // The companion subjects outlive this activity, so their subscriptions are disposed here
        // to drop the references they hold to it.
        subjectDisposables.clear()

        super.onDestroy()

    }

}
