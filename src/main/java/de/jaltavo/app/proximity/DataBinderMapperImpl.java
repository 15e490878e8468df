/*
 * Connects this module to the data-binding mapper chain. collectDependencies returns the mappers
 * of three libraries so lookups can reach their layouts. Both of this module's layout tables start
 * empty, so getLayoutId returns 0 for any tag. getDataBinder returns null on every path that does
 * not throw. convertBrIdToString can name only ids 0 and 1.
 */
package de.jaltavo.app.proximity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"CyclicClassDependency", "ClassWithTooManyTransitiveDependents"})
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

      @Override
  public List<DataBinderMapper> collectDependencies() {
      // The capacity of 3 matches the three mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new de.jaltavo.core.DataBinderMapperImpl());
      result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
      return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so only layout ids placed in the
    // table pass the check that follows. An unknown id such as 42 yields 0 and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // HashMap.get returns null for an unknown tag, and that null is turned into 0, the same result
    // as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the two stored keys; for example, 2 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "entity");
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

}
