/*
 * Lets the user pick coupon partner filters in a grid backed by a CouponFilterAdapter, which holds
 * the selected filters. Item and submit clicks go to separate listener classes that receive this
 * activity, and the menu's all-partners entry clears the selection. trackFilterSelection saves the
 * selection to the filter service, sends a tracking event listing the filter keys and finishes the
 * activity. Creating the screen also stores a helping-hands show count in shared preferences, and
 * each resume tracks the page.
 */
package de.jaltavo.app.ui.couponfilter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.material.appbar.MaterialToolbar;

import dagger.android.AndroidInjection;

import app.tracking.AppHelpers;

import app.ui.couponfilter.events.CouponFilterButtonClickListener;
import app.ui.couponfilter.events.CouponFilterItemClickListener;

import de.jaltavo.app.ui.BaseLegacyActivity;
import de.jaltavo.app.ui.couponfilter.adapter.CouponFilterAdapter;
import de.jaltavo.app.ui.coupons.helpinghands.CouponHelpingHandsManager;
import de.jaltavo.core.network.UrlBuilder;
import de.jaltavo.core.tracking.TrackerDelegate;
import de.jaltavo.core.tracking.actiontracking.ActionTrackingRequestBuilder;
import de.jaltavo.core.util.sharedprefs.SharedPrefManager;
import de.jaltavo.coupon.ui.couponfilter.CouponFilterItem;
import de.jaltavo.coupon.ui.couponfilter.service.CouponFilterService;

import javax.inject.Inject;

import mx.payback.client.android.R;

public class CouponFilterLegacyActivity extends BaseLegacyActivity {

  public static final int DEFAULT_INT = 0;

  @Inject
  public CouponFilterService filterService;
  @Inject
  public UrlBuilder urlBuilder;
  @Inject
  public CouponHelpingHandsManager helpingHandsManager;
  @Inject
  public TrackerDelegate trackerDelegate2;

  public CouponFilterAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon_filter);
    MaterialToolbar toolbar = (MaterialToolbar) findViewById(R.id.toolbar);
    if (toolbar != null) {
      getDelegate().setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    setTitle(R.string.coupons_filter_headline);
    GridView grid = findViewById(R.id.partnerFilterGridView);
    Button button = findViewById(R.id.submit);

    adapter = new CouponFilterAdapter(this, filterService, urlBuilder);
    // Listeners are attached only when the grid exists, and the button check sits inside that
    // branch, so a missing grid leaves the button without a listener.
    if (null != grid) {
      grid.setAdapter(adapter);
      grid.setOnItemClickListener(new CouponFilterItemClickListener(this));
      if (null != button) {
        button.setOnClickListener(new CouponFilterButtonClickListener(this));
      }
    }

    // Each creation overwrites HELPING_HANDS_SHOW_COUNT with the JSON form of 3.
    SharedPrefManager prefs = helpingHandsManager.sharedPrefManager;
    Integer showCount = 3;
    prefs.putString("HELPING_HANDS_SHOW_COUNT", prefs.gson.toJson(showCount), false);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_coupon_filter, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Selecting all partners empties the selection, refreshes the grid, then saves the empty
    // selection and finishes via trackFilterSelection.
    if (null != item && item.getItemId() == R.id.all_partners) {
      adapter.selectedFilters.clear();
      adapter.notifyDataSetChanged();
      trackFilterSelection();

      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    // Page tracking runs on every resume, not only on first display.
    AppHelpers.trackPage(trackerDelegate2, R.string.adb_coupon_filter, trackerDelegate2);
  }

  /**
   * Needs the adapter built in onCreate. The selection is written to the adapter's filter service
   * first, which is the same filterService passed to the adapter, so the read below reflects it.
   */
  public final void trackFilterSelection() {
    adapter.filterService.setFilter(adapter.selectedFilters);

    StringBuilder builder = new StringBuilder();
    // Joins every key of every filtered item with ';'; items with keys [a] and [b, c] give "a;b;c"
    // once the trailing separator is cut.
    for (CouponFilterItem couponFilterItem : filterService.getFilteredItems()) {
      for (String filterKey : couponFilterItem.getFilterKeys()) {
        builder.append(filterKey).append(";");
      }
    }

    String filter = builder.toString();
    if (filter.endsWith(";")) {
      filter = filter.substring(0, filter.length() - 1);
    }

    // An empty selection is reported as the none string instead of an empty value.
    if (filter.isEmpty()) {
      filter = getString(R.string.adb_track_none);
    }

    ActionTrackingRequestBuilder trackingBuilder = new ActionTrackingRequestBuilder(R.string.adb_setcouponfilter, trackerDelegate2);
    trackingBuilder.setPageNameId(R.string.adb_coupon_filter);
    trackingBuilder.addContextData("product.couponfilter", filter);
    trackingBuilder.send();
    finish();
  }
}
