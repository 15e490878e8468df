/*
 * Maps nine data-binding layouts of the app to their generated binding classes. The layoutIds
 * table turns an app layout resource id into an internal constant from 1 to 9. getDataBinder
 * switches on that constant, checks the root view's tag against the one expected tag string, and
 * builds the matching binding class. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString reads variable names from
 * InnerBrLookup. layoutIds and InnerLayoutIdLookup must list the same nine layouts for the two
 * directions to agree.
 */
package de.jaltavo.core.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.core.ui.databinding.CouponViewBindingImpl;
import de.jaltavo.core.ui.databinding.PinPadViewBindingImpl;
import de.jaltavo.core.ui.databinding.RedeemPadViewBindingImpl;
import de.jaltavo.core.ui.databinding.SettingsFooterViewBindingImpl;
import de.jaltavo.core.ui.databinding.SettingsHeaderViewBindingImpl;
import de.jaltavo.core.ui.databinding.SettingsItemViewBindingImpl;
import de.jaltavo.core.ui.databinding.StepIndicatorItemViewBindingImpl;
import de.jaltavo.core.ui.databinding.TileFeedMapItemViewBindingImpl;
import de.jaltavo.core.ui.databinding.TileServiceItemViewBindingImpl;

import app.tracking.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layouts are keyed by resource ids from the app's R class, not by this package's R, whose layout
 * class declares no ids.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Constants start at 1 because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats 0 as not handled, so a constant of 0 would never reach its case.
     */
    private static final int LAYOUT_COUPONVIEW = 1;

    private static final int LAYOUT_PINPADVIEW = 2;

    private static final int LAYOUT_REDEEMPADVIEW = 3;

    private static final int LAYOUT_SETTINGSFOOTERVIEW = 4;

    private static final int LAYOUT_SETTINGSHEADERVIEW = 5;

    private static final int LAYOUT_SETTINGSITEMVIEW = 6;

    private static final int LAYOUT_STEPINDICATORITEMVIEW = 7;

    private static final int LAYOUT_TILEFEEDMAPITEMVIEW = 8;

    private static final int LAYOUT_TILESERVICEITEMVIEW = 9;

    /**
     * Filled once in the static block below, from resource id to constant; the capacity of 9
     * matches the number of entries.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(9);

    static {
        // Adding a layout needs an entry here, a new constant, a switch case in getDataBinder and
        // a tag in InnerLayoutIdLookup; without the entry, getDataBinder returns null for that
        // layout.
        layoutIds.put(mx.payback.client.android.R.layout.coupon_view, LAYOUT_COUPONVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.pin_pad_view, LAYOUT_PINPADVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.redeem_pad_view, LAYOUT_REDEEMPADVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.settings_footer_view, LAYOUT_SETTINGSFOOTERVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.settings_header_view, LAYOUT_SETTINGSHEADERVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.settings_item_view, LAYOUT_SETTINGSITEMVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.step_indicator_item_view, LAYOUT_STEPINDICATORITEMVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.tile_feed_map_item_view, LAYOUT_TILEFEEDMAPITEMVIEW);
        layoutIds.put(mx.payback.client.android.R.layout.tile_service_item_view, LAYOUT_TILESERVICEITEMVIEW);
    }

    /**
     * Single-root lookup: for example, the coupon_view resource id maps to 1, the view's tag must
     * equal layout/coupon_view_0, and a CouponViewBindingImpl is then built over the view with the
     * given component.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that is not in the table gives 0, which skips straight to returning null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag throws here, before any case is tried.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_COUPONVIEW: {
                    // The tag must match exactly; a mapped layout with any other tag throws
                    // IllegalArgumentException instead of returning null.
                    if ("layout/coupon_view_0".equals(tag)) {
                        return new CouponViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for coupon_view is invalid. Received: ", tag));
                }
                case LAYOUT_PINPADVIEW: {
                    if ("layout/pin_pad_view_0".equals(tag)) {
                        return new PinPadViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for pin_pad_view is invalid. Received: ", tag));
                }
                case LAYOUT_REDEEMPADVIEW: {
                    if ("layout/redeem_pad_view_0".equals(tag)) {
                        return new RedeemPadViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for redeem_pad_view is invalid. Received: ", tag));
                }
                case LAYOUT_SETTINGSFOOTERVIEW: {
                    if ("layout/settings_footer_view_0".equals(tag)) {
                        return new SettingsFooterViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for settings_footer_view is invalid. Received: ", tag));
                }
                case LAYOUT_SETTINGSHEADERVIEW: {
                    if ("layout/settings_header_view_0".equals(tag)) {
                        return new SettingsHeaderViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for settings_header_view is invalid. Received: ", tag));
                }
                case LAYOUT_SETTINGSITEMVIEW: {
                    if ("layout/settings_item_view_0".equals(tag)) {
                        return new SettingsItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for settings_item_view is invalid. Received: ", tag));
                }
                case LAYOUT_STEPINDICATORITEMVIEW: {
                    if ("layout/step_indicator_item_view_0".equals(tag)) {
                        return new StepIndicatorItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for step_indicator_item_view is invalid. Received: ", tag));
                }
                case LAYOUT_TILEFEEDMAPITEMVIEW: {
                    if ("layout/tile_feed_map_item_view_0".equals(tag)) {
                        return new TileFeedMapItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for tile_feed_map_item_view is invalid. Received: ", tag));
                }
                case LAYOUT_TILESERVICEITEMVIEW: {
                    if ("layout/tile_service_item_view_0".equals(tag)) {
                        return new TileServiceItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(AppHelpers.concatObject("The tag for tile_service_item_view is invalid. Received: ", tag));
                }
            }
        }
        // Reached only for ids that are absent from layoutIds, since each constant from 1 to 9 has
        // a case that either returns or throws.
        return null;
    }

    /**
     * Multi-root overload: none of the nine layouts has a case here, so after its checks it
     * returns null for every input.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A mapped layout whose first view has no tag throws; a tagged one falls through to
            // null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Each call returns a new one-element list holding the androidx base-adapters mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Null and unknown tags both give 0, which stands for no layout; for example,
     * layout/pin_pad_view_0 gives the pin_pad_view resource id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = InnerLayoutIdLookup.layoutIdTags.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for any id other than 0 and 1.
        return InnerBrLookup.brNames.get(brId);
    }

    /**
     * As a nested class, its table is built on first use of InnerBrLookup rather than when the
     * outer class loads; the same holds for InnerLayoutIdLookup.
     */
    public static class InnerBrLookup {

        public static final SparseArray<String> brNames = new SparseArray<String>(2);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "entity");
        }
    }

    public static class InnerLayoutIdLookup {

        /**
         * Keys are root tag strings and values are app layout resource ids, the reverse direction
         * of layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdTags = new HashMap<String, Integer>(9);

        static {
            // The two helper calls name eight layouts with their tags; tile_service_item_view is
            // put directly below.
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.coupon_view,
                    layoutIdTags,
                    "layout/coupon_view_0",
                    mx.payback.client.android.R.layout.pin_pad_view,
                    "layout/pin_pad_view_0",
                    mx.payback.client.android.R.layout.redeem_pad_view,
                    "layout/redeem_pad_view_0",
                    mx.payback.client.android.R.layout.settings_footer_view,
                    "layout/settings_footer_view_0");
            AppHelpers.putFourEntries(mx.payback.client.android.R.layout.settings_header_view,
                    layoutIdTags,
                    "layout/settings_header_view_0",
                    mx.payback.client.android.R.layout.settings_item_view,
                    "layout/settings_item_view_0",
                    mx.payback.client.android.R.layout.step_indicator_item_view,
                    "layout/step_indicator_item_view_0",
                    mx.payback.client.android.R.layout.tile_feed_map_item_view,
                    "layout/tile_feed_map_item_view_0");
            // Without this entry, getLayoutId would return 0 for the tile_service_item_view tag.
            layoutIdTags.put("layout/tile_service_item_view_0", mx.payback.client.android.R.layout.tile_service_item_view);
        }
    }
}
