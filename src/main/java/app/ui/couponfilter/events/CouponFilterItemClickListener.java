/*
 * Toggles a partner filter when a grid cell is tapped. The filter at the tapped position in
 * possibleFilters is added to or removed from the adapter's selectedFilters, and the cell's
 * selected state is set to match.
 */
package app.ui.couponfilter.events;

import android.view.View;
import android.widget.AdapterView;

import de.jaltavo.app.ui.couponfilter.CouponFilterLegacyActivity;
import de.jaltavo.app.ui.couponfilter.adapter.CouponFilterAdapter;
import de.jaltavo.app.ui.couponfilter.adapter.FilterPartnerGridItem;

public final class CouponFilterItemClickListener implements AdapterView.OnItemClickListener {
	public final CouponFilterLegacyActivity activity;


	public CouponFilterItemClickListener(CouponFilterLegacyActivity activity) {
		this.activity = activity;
	}


	@Override
	public final void onItemClick(
		AdapterView<?> parent,
		View view,
		int position,
		long id
	) {
		CouponFilterLegacyActivity activity = this.activity;

		// A negative position does nothing. The tapped view must be a FilterPartnerGridItem, or
		// the cast throws ClassCastException.
		if (position > -1) {
			CouponFilterAdapter adapter = activity.adapter;
			FilterPartnerGridItem item = (FilterPartnerGridItem) view;

			// This is true when the filter was not yet chosen, so tapping a chosen filter
			// unselects it.
			boolean filterSelected = !adapter.selectedFilters.contains(adapter.possibleFilters.get(position));
			item.setSelected(filterSelected);

			if (filterSelected) {
				adapter.selectedFilters.add(adapter.possibleFilters.get(position));
			} else {
				adapter.selectedFilters.remove(adapter.possibleFilters.get(position));
			}
		}
	}
}
