/*
 * Starts a database subscription when constructed: each emission of the coupons-by-partner stream
 * is handled on an io thread, clearing the partner map and refilling it through FilterGroupMapper,
 * with the loading flag handed to both the success and the error consumer. Readers of the partner
 * map lock on that same map; the chosen list changes only through setFilter.
 */
package de.jaltavo.coupon.ui.couponfilter.service

import app.coupon.legacy.filter.FilterGroupMapper
import app.coupon.legacy.filter.FilterResetErrorConsumer
import app.coupon.legacy.filter.FilterResetSuccessConsumer
import app.coupon.legacy.filter.PartnerNameComparator
import de.greenrobot.event.EventBus
import de.jaltavo.coupon.database.CouponDatabase
import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the partners the coupon list can be filtered by, read from the stored coupons and kept up
 * to date as they change, and the partners chosen. Each change of the choice is posted as a
 * sticky [CouponFilterChangedEvent].
 */
class CouponFilterService(couponDatabase: CouponDatabase) {
    private val possibleFilters = HashMap<String, CouponFilterItem>()
    private val filteredItems = ArrayList<CouponFilterItem>()
    private val loading = AtomicBoolean(true)

    init {
        couponDatabase.couponDao().couponsByPartner
            .subscribeOn(Schedulers.io())
            .doOnNext { synchronized(possibleFilters) { possibleFilters.clear() } }
            .map { groups -> synchronized(possibleFilters) { FilterGroupMapper(possibleFilters).apply(groups) } }
            .subscribe(FilterResetSuccessConsumer(loading), FilterResetErrorConsumer(loading))
    }

    val listOfPossibleFilters: List<CouponFilterItem>
        get() = synchronized(possibleFilters) {
            // Sorting copies the values under the lock, so the caller gets a list that later
            // refills do not touch.
            possibleFilters.values.sortedWith(PartnerNameComparator.instance as Comparator<CouponFilterItem>)
        }

    /**
     * Returns a fresh copy, so callers cannot alter the chosen list.
     */
    fun getFilteredItems(): List<CouponFilterItem> = ArrayList(filteredItems)

    val isFilterActive: Boolean
        get() = filteredItems.isNotEmpty()

    fun setFilter(items: List<CouponFilterItem>) {
        val chosen = ArrayList(items)
        filteredItems.clear()
        filteredItems.addAll(chosen)
        // postSticky keeps this event on the default EventBus, so subscribers that register later
        // still receive the latest choice; each post replaces the previous one.
        EventBus.getDefault().postSticky(CouponFilterChangedEvent(getFilteredItems()))
    }

    fun clearFilter() {
        setFilter(emptyList())
    }

    companion object {
        @JvmField
        var filterState = 0
    }
}
