/*
 * Maps the store locator module's layouts to their generated data binding classes. layoutIds turns
 * a layout resource id into a local constant, and getDataBinder checks the root view's tag before
 * building the matching binding. InnerLayoutIdLookup maps a tag back to its layout id, and
 * InnerBrLookup turns bindable ids into names. collectDependencies lists other modules' mappers,
 * which handle layouts this one does not know.
 */
package de.jaltavo.app.storelocator;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.storelocator.databinding.StoreLocatorActivityBindingImpl;
import de.jaltavo.app.storelocator.databinding.StoreLocatorDetailActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_STORELOCATORACTIVITY = 1;

  private static final int LAYOUT_STORELOCATORDETAILACTIVITY = 2;

  /**
   * Maps layout resource ids to the local constants 1 and 2. For an unknown id, SparseIntArray.get
   * returns 0, which both getDataBinder methods read as belonging to another module.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(mx.payback.client.android.R.layout.store_locator_activity, LAYOUT_STORELOCATORACTIVITY);
    layoutIds.put(mx.payback.client.android.R.layout.store_locator_detail_activity, LAYOUT_STORELOCATORDETAILACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 skips the switch and returns null, so another mapper can handle the layout.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STORELOCATORACTIVITY: {
          // The expected tag has the form layout/<name>_0. Any other tag throws instead of binding
          // a view from a different layout.
          if ("layout/store_locator_activity_0".equals(tag)) {
            return new StoreLocatorActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELOCATORDETAILACTIVITY: {
          if ("layout/store_locator_detail_activity_0".equals(tag)) {
            return new StoreLocatorDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_locator_detail_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout, only the first
    // view's tag is checked, and only for presence.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0, the same as a null tag, so layout/other_0 returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Id 0, _all, is the data binding id for "all properties changed".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "branchHoursVisibility");
      sKeys.put(2, "emptyPlaceholderVisibility");
      sKeys.put(3, "entity");
      sKeys.put(4, "error");
      sKeys.put(5, "loading");
      sKeys.put(6, "myLocationVisibility");
      sKeys.put(7, "partnerId");
      sKeys.put(8, "searchVisibility");
      sKeys.put(9, "selectedStoreItem");
      sKeys.put(10, "storeFeaturesVisibility");
      sKeys.put(11, "storeItem");
      sKeys.put(12, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/store_locator_activity_0", mx.payback.client.android.R.layout.store_locator_activity);
      sKeys.put("layout/store_locator_detail_activity_0", mx.payback.client.android.R.layout.store_locator_detail_activity);
    }
  }
}
