/*
 * Supplies pager pages from the replaceable transactionConfigs list. The page count is the list
 * size, and each page's fragment is made by calling that config's getTransactionFragment with the
 * shared close event.
 */
package de.jaltavo.app.accountbalance.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import de.jaltavo.app.accountbalance.TransactionConfig
import de.jaltavo.core.android.lifecycle.SingleLiveEvent

class AccountBalanceTransactionsFragmentAdapter(
    fragmentActivity: FragmentActivity,
    val closeFragmentSingleLiveEvent: SingleLiveEvent<Unit>
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {
    var transactionConfigs = listOf<TransactionConfig>()

    override fun getItemCount(): Int = transactionConfigs.size

    override fun createFragment(position: Int): Fragment {
        val fragmentProvider = transactionConfigs[position].getTransactionFragment
        // Every page gets the same event instance, so all pages share one close signal.
        return fragmentProvider(closeFragmentSingleLiveEvent)
    }
}
