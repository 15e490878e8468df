/*
 * Keeps the full coupon list, the partner filter and the set of locked coupon ids, and derives
 * from them the coupons actually shown. Every change of items or filter goes through refresh,
 * which recomputes shownItems for the current tab and redraws the whole list, while locking only
 * redraws. Positions start with the injected header, then the filter indicator when a filter is
 * set, then the shown coupons, so coupon positions are offset by headerCount. The tab flag is read
 * from filterCallback and falls back to the not-activated tab when none is set; shownItems follows
 * a tab change only on the next call that reaches refresh.
 */
package de.jaltavo.coupon.ui.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import de.jaltavo.coupon.data.coupon.Coupon
import de.jaltavo.coupon.data.coupon.constants.CouponStatus
import de.jaltavo.coupon.ui.CouponFilterIndicatorView
import de.jaltavo.coupon.ui.CouponLegacyView
import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem

/**
 * The legacy coupon list: the coupons of the tab the [filterCallback] shows (not activated or
 * activated) and of the chosen partners, below the [couponListItemInjector]'s header and an
 * indicator of the partner filter while one is set.
 * Clicks on a coupon are posted as [CouponClickedEvent]s.
 */
class CouponAdapter(
    context: Context?,
    private val clearFilterAction: Runnable,
    private val filterClickAction: Runnable,
    val couponListItemInjector: AbstractCouponListItemInjector
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Which tab the list shows; the coupons fragment keeps it. */
    interface FilterCallback {
        var showActivatable: Boolean
    }

    var filterCallback: FilterCallback? = null

    private var items: List<Coupon> = emptyList()
    private var filter: List<CouponFilterItem> = emptyList()
    private var shownItems: List<Coupon> = emptyList()
    /**
     * Ids rather than coupon objects, so a coupon stays locked after update swaps in a new object
     * or refresh rebuilds shownItems.
     */
    private val lockedCouponIds = HashSet<String>()

    fun setItems(coupons: List<Coupon>) {
        // The list is copied, so later changes to the caller's list don't reach the adapter until
        // it is set again.
        items = ArrayList(coupons)
        refresh()
    }

    fun setFilter(filterItems: List<CouponFilterItem>) {
        filter = ArrayList(filterItems)
        refresh()
    }

    fun remove(coupon: Coupon) {
        // Matched by couponID, so a different instance of the same coupon is removed too; an
        // unknown id leaves the list unchanged but still redraws.
        items = items.filterNot { it.couponID == coupon.couponID }
        refresh()
    }

    fun update(coupon: Coupon) {
        // Replaces the coupon in place and keeps its position; a coupon whose id isn't in the list
        // is not added.
        items = items.map { if (it.couponID == coupon.couponID) coupon else it }
        refresh()
    }

    /** Shows the coupon busy and its button disabled, e.g. while it is being activated. */
    fun lockCoupon(coupon: Coupon) {
        lockedCouponIds.add(coupon.couponID)
        // The coupon's position in shownItems isn't looked up, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    fun unlockCoupon(coupon: Coupon) {
        lockedCouponIds.remove(coupon.couponID)
        notifyDataSetChanged()
    }

    fun isFilteredDatasetEmpty(): Boolean = shownItems.isEmpty()

    /** True when no coupon of either tab belongs to the chosen partners. */
    fun noFilteredCouponsExist(): Boolean = items.none { matchesFilter(it) }

    fun isUnfilteredDatasetEmpty(): Boolean = items.isEmpty()

    /**
     * Both counts look at all items rather than shownItems, so they don't depend on the tab shown;
     * for example three matching coupons with one activated give 2 here and 1 below.
     */
    fun getNotActivatedCount(): Int = items.count { matchesFilter(it) && !isActivated(it) }

    fun getActivatedCount(): Int = items.count { matchesFilter(it) && isActivated(it) }

    override fun getItemCount(): Int = shownItems.size + headerCount()

    /**
     * Position 0 is always the injected header; position 1 is the filter indicator only when
     * headerCount is 2, otherwise coupons start at 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> TYPE_INJECTED_HEADER
        position < headerCount() -> TYPE_FILTER_INDICATOR
        else -> TYPE_COUPON
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = if (viewType == TYPE_INJECTED_HEADER) {
            couponListItemInjector.createHeaderView(parent)
        } else if (viewType == TYPE_FILTER_INDICATOR) {
            CouponFilterIndicatorView(parent.context).apply {
                setOnResetAction(clearFilterAction)
                setOnClickAction(filterClickAction)
            }
        } else {
            CouponLegacyView(parent.context).apply {
                setIClickCallback { coupon, clickType -> EventBus.getDefault().post(CouponClickedEvent(coupon, clickType)) }
            }
        }
        // Rows are built in code, so full width and wrapped height are set here for each of them.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // An anonymous holder is enough because binding works on holder.itemView and checks the
        // view's class.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // The header is recognised by position and the other rows by their view's class, in line
        // with getItemViewType.
        if (position == 0) {
            couponListItemInjector.bindHeaderView(view, filterCallback?.showActivatable ?: true)
        } else if (view is CouponFilterIndicatorView) {
            view.show(filter.mapNotNull { it.partnerDisplayName })
        } else if (view is CouponLegacyView) {
            // With a filter set headerCount is 2, so position 2 binds shownItems[0].
            val coupon = shownItems[position - headerCount()]
            val locked = coupon.couponID in lockedCouponIds
            // 0 is CouponLegacyView.InflationContext.DEFAULT; naming that annotation constant crashes kotlinc
            view.setCoupon(coupon, 0)
            // Lock state comes from the id set on every bind, so it survives a row being scrolled
            // away and rebound.
            view.enableActivationAnimation(locked)
            view.setButtonEnabled(!locked)
        }
    }

    private fun refresh() {
        val showActivatable = filterCallback?.showActivatable ?: true
        // A coupon is shown when it matches the filter and its activation differs from the tab
        // flag: with showActivatable true only not-activated coupons pass, with false only
        // activated ones.
        shownItems = items.filter { matchesFilter(it) && isActivated(it) != showActivatable }
        notifyDataSetChanged()
    }

    private fun headerCount(): Int = if (filter.isEmpty()) 1 else 2

    private fun isActivated(coupon: Coupon): Boolean = coupon.couponStatus == CouponStatus.ACTIVATED

    /**
     * An empty filter matches every coupon; otherwise a coupon matches when any key of any chosen
     * filter item is among its keys, and a coupon with null keys matches no set filter.
     */
    private fun matchesFilter(coupon: Coupon): Boolean =
        filter.isEmpty() || filter.any { item -> item.filterKeys.any { it in coupon.filterKeys.orEmpty() } }

    /**
     * The type numbers only need to differ; getItemViewType and onCreateViewHolder both compare
     * against them.
     */
    private companion object {
        const val TYPE_INJECTED_HEADER = 2
        const val TYPE_FILTER_INDICATOR = 0
        const val TYPE_COUPON = 1
    }
}
