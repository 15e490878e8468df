/*
 * Maps the coupon module's four data-binding layouts to their binding classes for the Android data
 * binding library. A layout resource id is first turned into a small local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then checked against the expected layout tag before
 * the matching binding is built. getLayoutId goes the other way, from tag string to resource id,
 * convertBrIdToString turns a bindable id into its name, and collectDependencies lists the other
 * mappers this one relies on.
 */
package de.jaltavo.app.coupon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.coupon.databinding.CouponDetailActivityBindingImpl;
import de.jaltavo.app.coupon.databinding.CouponFilterActivityBindingImpl;
import de.jaltavo.app.coupon.databinding.CouponHomeFragmentBindingImpl;
import de.jaltavo.app.coupon.databinding.CouponListFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that a layout is not one of this module's.
   */
  private static final int LAYOUT_COUPONDETAILACTIVITY = 1;

  private static final int LAYOUT_COUPONFILTERACTIVITY = 2;

  private static final int LAYOUT_COUPONHOMEFRAGMENT = 3;

  private static final int LAYOUT_COUPONLISTFRAGMENT = 4;

  /**
   * Keyed by the real layout resource id; the capacity of 4 matches the four layouts put in the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.coupon_detail_activity, LAYOUT_COUPONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.coupon_filter_activity, LAYOUT_COUPONFILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.coupon_home_fragment, LAYOUT_COUPONHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.coupon_list_fragment, LAYOUT_COUPONLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the whole block so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout id on a view without a tag is treated as an error, not as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COUPONDETAILACTIVITY: {
          // Only this exact tag string is accepted; any other tag on a view of this layout throws
          // below.
          if ("layout/coupon_detail_activity_0".equals(tag)) {
            return new CouponDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONFILTERACTIVITY: {
          if ("layout/coupon_filter_activity_0".equals(tag)) {
            return new CouponFilterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_filter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONHOMEFRAGMENT: {
          if ("layout/coupon_home_fragment_0".equals(tag)) {
            return new CouponHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COUPONLISTFRAGMENT: {
          if ("layout/coupon_list_fragment_0".equals(tag)) {
            return new CouponListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coupon_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a non-null tag, the method
      // still returns null, since no binding is built from a view array for these four layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for a missing or unknown tag, matching the SparseIntArray default used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found resource id; for example, "layout/coupon_list_fragment_0" gives the
    // coupon_list_fragment layout id, and an unlisted tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 3, because SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable ids mapped to names; id 0, "_all", is the data binding library's id for a change to
   * every property.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "loading");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag maps to the layout resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP keys on, so both tables must list the same four layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/coupon_detail_activity_0", mx.payback.client.android.R.layout.coupon_detail_activity);
      sKeys.put("layout/coupon_filter_activity_0", mx.payback.client.android.R.layout.coupon_filter_activity);
      sKeys.put("layout/coupon_home_fragment_0", mx.payback.client.android.R.layout.coupon_home_fragment);
      sKeys.put("layout/coupon_list_fragment_0", mx.payback.client.android.R.layout.coupon_list_fragment);
    }
  }
}
