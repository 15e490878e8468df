/*
 * Connects the service grid's three layouts to their binding classes and answers reverse lookups.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local index from 1 to 3.
 * getDataBinder then checks the root view's tag string before it builds the matching binding.
 * getLayoutId maps a tag back to a resource id, and convertBrIdToString maps a local variable id
 * to its name. collectDependencies returns four further mappers.
 */
package de.jaltavo.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.service.databinding.ServiceGridFragmentBindingImpl;
import de.jaltavo.service.databinding.ServiceGridItemHeaderBindingImpl;
import de.jaltavo.service.databinding.ServiceGridItemTileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SERVICEGRIDFRAGMENT = 1;

  private static final int LAYOUT_SERVICEGRIDITEMHEADER = 2;

  private static final int LAYOUT_SERVICEGRIDITEMTILE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indexes start at 1 and 0 can mean
   * "not one of these layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.service_grid_fragment, LAYOUT_SERVICEGRIDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.service_grid_item_header, LAYOUT_SERVICEGRIDITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.service_grid_item_tile, LAYOUT_SERVICEGRIDITEMTILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, service_grid_item_header maps to 2 and reaches the header case. Any other
    // layout id gives 0 and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SERVICEGRIDFRAGMENT: {
          // The tag must equal this exact string; any other tag throws IllegalArgumentException
          // with the tag that was received.
          if ("layout/service_grid_fragment_0".equals(tag)) {
            return new ServiceGridFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_grid_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEGRIDITEMHEADER: {
          if ("layout/service_grid_item_header_0".equals(tag)) {
            return new ServiceGridItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_grid_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SERVICEGRIDITEMTILE: {
          if ("layout/service_grid_item_tile_0".equals(tag)) {
            return new ServiceGridItemTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for service_grid_item_tile is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checks only that the first view has a tag. No branch here builds a binding, so the method
    // returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag that is not one of the three keys gives 0; for example "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2.
    return InnerBrLookup.sKeys.get(localId);
  }


  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same strings that getDataBinder compares against the view tags.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/service_grid_fragment_0", mx.payback.client.android.R.layout.service_grid_fragment);
      sKeys.put("layout/service_grid_item_header_0", mx.payback.client.android.R.layout.service_grid_item_header);
      sKeys.put("layout/service_grid_item_tile_0", mx.payback.client.android.R.layout.service_grid_item_tile);
    }
  }
}
