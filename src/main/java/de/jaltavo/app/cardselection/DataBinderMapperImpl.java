/*
 * Turns inflated views of the three card selection layouts into their generated binding classes.
 * layoutCodes first maps a layout resource id to a small local code, and then the root view's tag
 * picks the binding. getLayoutId runs the tag-to-layout lookup the other way, and
 * convertBrIdToString gives the name of a bindable id. collectDependencies returns the mappers of
 * other modules that are consulted alongside this one.
 */
package de.jaltavo.app.cardselection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.cardselection.databinding.CardSelectionActivityBindingImpl;
import de.jaltavo.app.cardselection.databinding.CardSelectionDrawerFragmentBindingImpl;
import de.jaltavo.app.cardselection.databinding.CardSelectionFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_CARDSELECTIONACTIVITY = 1;

  private static final int LAYOUT_CARDSELECTIONDRAWERFRAGMENT = 2;

  private static final int LAYOUT_CARDSELECTIONFRAGMENT = 3;

  /**
   * Filled once in the static block; the keys are layout resource ids and the values are the local
   * codes above.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(mx.payback.client.android.R.layout.card_selection_activity, LAYOUT_CARDSELECTIONACTIVITY);
    layoutCodes.put(mx.payback.client.android.R.layout.card_selection_drawer_fragment, LAYOUT_CARDSELECTIONDRAWERFRAGMENT);
    layoutCodes.put(mx.payback.client.android.R.layout.card_selection_fragment, LAYOUT_CARDSELECTIONFRAGMENT);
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
    // An unknown layout gives 0 and falls through to the final null. Example:
    // card_selection_fragment gives 3, and the tag must then be layout/card_selection_fragment_0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag in the layout decides which binding to build, so an untagged root cannot be bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CARDSELECTIONACTIVITY: {
          // Each case accepts only its single _0 tag and throws for any other value, so a mismatch
          // fails instead of returning null.
          if("layout/card_selection_activity_0".equals(tag)) {
            return new CardSelectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_selection_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSELECTIONDRAWERFRAGMENT: {
          if("layout/card_selection_drawer_fragment_0".equals(tag)) {
            return new CardSelectionDrawerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_selection_drawer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSELECTIONFRAGMENT: {
          if("layout/card_selection_fragment_0".equals(tag)) {
            return new CardSelectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_selection_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout, only the first view's tag is checked; none of the three layouts has a
    // case here, so the result is null whenever no exception is thrown.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The unboxing is guarded because HashMap.get returns null for tags that are not in the table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for ids outside 0 to 16, because SparseArray.get is called without a default.
    return InnerBrLookup.sKeys.get(localId);
  }


  /**
   * Names of bindable ids 0 to 16, indexed by id.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activeTab");
      sKeys.put(2, "backgroundImages");
      sKeys.put(3, "barCodeBitmap");
      sKeys.put(4, "barCodeEnabled");
      sKeys.put(5, "barCodeText");
      sKeys.put(6, "cardAliasNumber");
      sKeys.put(7, "cardAliasNumberVisibility");
      sKeys.put(8, "cardNumber");
      sKeys.put(9, "contentActiveColor");
      sKeys.put(10, "contentPassiveColor");
      sKeys.put(11, "contentResources");
      sKeys.put(12, "entity");
      sKeys.put(13, "showProgress");
      sKeys.put(14, "tabHeaderBackground");
      sKeys.put(15, "tabHeaderContent");
      sKeys.put(16, "viewModel");
    }
  }

  /**
   * Reverse of the per-layout tag check: maps each of the three tag strings to its layout resource
   * id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/card_selection_activity_0", mx.payback.client.android.R.layout.card_selection_activity);
      sKeys.put("layout/card_selection_drawer_fragment_0", mx.payback.client.android.R.layout.card_selection_drawer_fragment);
      sKeys.put("layout/card_selection_fragment_0", mx.payback.client.android.R.layout.card_selection_fragment);
    }
  }
}
