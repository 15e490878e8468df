/*
 * Connects layout ids and binding ids to data bindings for this module. Neither getDataBinder
 * overload ever creates a binding: each returns null after an optional tag check.
 * collectDependencies names three other mappers, and convertBrIdToString reads names from
 * InnerBrLookup.
 */
package de.jaltavo.app.debug;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the layout ids that need a tag check. SparseIntArray.get returns 0 for an absent key, so
   * while the array is empty both overloads skip the check.
   */
  public static final SparseIntArray INT_OVER_FLOW_WORKAROUND = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if(INT_OVER_FLOW_WORKAROUND.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, because reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    if(INT_OVER_FLOW_WORKAROUND.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list, sized for its three entries and kept in this fixed order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // This module has no layouts, so every tag gives 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get returns null for an unknown id, so 1 gives "entity" and 2 gives null.
    return InnerBrLookup.sKeys.get(brId);
  }

  public static class InnerBrLookup {
    /**
     * Maps binding ids to their names, with id 0 mapped to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
    }
  }

  public static class InnerLayoutIdLookup {
    static {
      new HashMap<String, Integer>(0);
    }
  }
}
