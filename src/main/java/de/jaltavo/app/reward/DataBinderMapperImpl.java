/*
 * Resolves the three reward-drawer layouts to their binding classes and answers reverse lookups
 * from tag to layout id and from local id to property name. getDataBinder first turns a layout
 * resource id into a local number 1 to 3 through layoutIds, then checks the root view's tag before
 * building the binding.
 */
package de.jaltavo.app.reward;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.reward.databinding.RewardDrawerBannerSliderItemBindingImpl;
import de.jaltavo.app.reward.databinding.RewardDrawerCategorySliderItemBindingImpl;
import de.jaltavo.app.reward.databinding.RewardDrawerFragmentBindingImpl;

import mx.payback.client.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper
{
  // maps layout resource ids to local layout numbers
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static
  {
    layoutIds.put(R.layout.reward_drawer_banner_slider_item, 1);
    layoutIds.put(R.layout.reward_drawer_category_slider_item, 2);
    layoutIds.put(R.layout.reward_drawer_fragment, 3);
  }
  /**
   * Builds a fresh list on every call: the base-adapters mapper first, then the three core-module
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new de.jaltavo.core.DataBinderMapperImpl());
    mappers.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    mappers.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
    return mappers;
  }
  /**
   * The view's tag must equal the layout name prefixed by "layout/" and suffixed by "_0". For
   * example, reward_drawer_fragment tagged "layout/reward_drawer_fragment_0" yields a
   * RewardDrawerFragmentBindingImpl, while any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
  {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so a layout id not registered in layoutIds
    // skips the block and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged view throws before the switch instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1:{
          if ("layout/reward_drawer_banner_slider_item_0".equals(tag)) {
            return new RewardDrawerBannerSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_drawer_banner_slider_item is invalid. Received: " + tag);
        }
        case  2:{
          if ("layout/reward_drawer_category_slider_item_0".equals(tag)) {
            return new RewardDrawerCategorySliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_drawer_category_slider_item is invalid. Received: " + tag);
        }
        case  3:{
          if ("layout/reward_drawer_fragment_0".equals(tag)) {
            return new RewardDrawerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reward_drawer_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout it still requires a tag on the first view. No case builds a binding from
   * several roots, so every path that does not throw returns null, as does a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
  {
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

  /**
   * A null tag, or one absent from InnerLayoutIdLookup, gives 0. For example,
   * "layout/reward_drawer_fragment_0" gives R.layout.reward_drawer_fragment.
   */
  @Override
  public int getLayoutId(String tag)
  {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids outside 0 to 15 are absent from InnerBrLookup and come back as null; for example, 15 gives
   * "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId)
  {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Sixteen names keyed by consecutive ids 0 to 15: "_all" first, then the rest in alphabetical
   * order.
   */
  public static class InnerBrLookup
  {
    public static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static
    {
      sKeys.put(0, "_all");
      sKeys.put(1, "availablePointsAmount");
      sKeys.put(2, "entity");
      sKeys.put(3, "pointsToExpireAmount");
      sKeys.put(4, "rewardActionButton");
      sKeys.put(5, "rewardActionButtonTargetUrl");
      sKeys.put(6, "rewardCategoryHeader");
      sKeys.put(7, "rewardHeaderHeadline");
      sKeys.put(8, "rewardHeaderHeadlinePlaceHolderText");
      sKeys.put(9, "rewardHeaderSubline");
      sKeys.put(10, "rewardHeaderSublinePlaceHolderText");
      sKeys.put(11, "sliderCategory");
      sKeys.put(12, "sliderCategoryCircle");
      sKeys.put(13, "sliderCategoryCircleWithLetter");
      sKeys.put(14, "sliderPage");
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * One entry per layout handled by getDataBinder, keyed by the same tag strings that
   * getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup
  {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static
    {
      sKeys.put("layout/reward_drawer_banner_slider_item_0", R.layout.reward_drawer_banner_slider_item);
      sKeys.put("layout/reward_drawer_category_slider_item_0", R.layout.reward_drawer_category_slider_item);
      sKeys.put("layout/reward_drawer_fragment_0", R.layout.reward_drawer_fragment);
    }
  }
}
