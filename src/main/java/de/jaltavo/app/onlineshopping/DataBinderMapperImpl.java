/*
 * Maps the layout resource ids and root-view tags of the online-shopping screens to their
 * data-binding classes for the AndroidX data-binding runtime. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 20. getDataBinder then checks the
 * root view's tag against the expected string for that index and constructs the matching
 * BindingImpl class, or throws if the tag differs. getLayoutId goes the other way, from tag to
 * resource id, through InnerLayoutIdLookup. convertBrIdToString turns a numeric variable id into
 * its name through InnerBrLookup, and collectDependencies lists the mappers of other modules that
 * are consulted alongside this one.
 */
package de.jaltavo.app.onlineshopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingAllShopsTitleBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategoryActivityBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategoryAllShopsTitleBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategorySliderBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingCategorySliderItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailActivityBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailConditionsItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailHeaderItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailJumpToShopItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailSpecialOfferItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailSpecialOffersTitleItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingDetailWarningItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingFragmentBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingItemContainerBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingMoreItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingSearchActivityBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingSearchLegacyActivityBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopItemBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopSliderBindingImpl;
import de.jaltavo.app.onlineshopping.databinding.OnlineShoppingShopsLetterHeaderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates layout resource ids into the local indices 1 to 20 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for an unknown key, so 0 means "not a layout of
   * this mapper" and the indices start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);
  
  static {
    // Filled once when the class is initialised, with 20 entries to match the initial capacity.
    // The index given to each layout must match its case label in getDataBinder, so adding a
    // layout means numbering both places consistently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_all_shops_title, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_category_activity, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_category_all_shops_title, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_category_slider, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_category_slider_item, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_detail_activity, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_detail_conditions_item, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_detail_header_item, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_detail_jump_to_shop_item, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_detail_special_offer_item, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_detail_special_offers_title_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_detail_warning_item, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_fragment, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_item_container, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_more_item, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_search_activity, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_search_legacy_activity, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_shop_item, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_shop_slider, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.online_shopping_shops_letter_header_item, 20);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
    // Example: a view inflated from online_shopping_detail_activity yields index 6. An id not in
    // the table yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive only for ids present in the table, because absent keys default to 0.
    if (localizedLayoutId > 0) {
      // The root view's tag names the layout the view came from. Without it the binding class
      // cannot be chosen, so a missing tag is an error here rather than a null result.
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      // Every index from 1 to 20 has a case, so the default branch is not reached for the current
      // table entries. Cases 1 to 19 return or throw inside the switch. Case 20 breaks out and is
      // handled below it.
      switch (localizedLayoutId) {
        default:
          return null;
        // Pattern for each case: equals is called on the string literal, so a tag that is not a
        // String fails the match instead of throwing a ClassCastException. On a match, the binding
        // is built for this view with the supplied component. Otherwise the exception message
        // includes the received tag.
        case 1:
          if ("layout/online_shopping_all_shops_title_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingAllShopsTitleBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_all_shops_title is invalid. Received: " + tag);
        case 2:
          if ("layout/online_shopping_category_activity_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingCategoryActivityBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_category_activity is invalid. Received: " + tag);
        case 3:
          if ("layout/online_shopping_category_all_shops_title_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingCategoryAllShopsTitleBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_category_all_shops_title is invalid. Received: " + tag);
        case 4:
          if ("layout/online_shopping_category_slider_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingCategorySliderBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_category_slider is invalid. Received: " + tag);
        case 5:
          if ("layout/online_shopping_category_slider_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingCategorySliderItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_category_slider_item is invalid. Received: " + tag);
        case 6:
          if ("layout/online_shopping_detail_activity_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingDetailActivityBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_detail_activity is invalid. Received: " + tag);
        case 7:
          if ("layout/online_shopping_detail_conditions_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingDetailConditionsItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_detail_conditions_item is invalid. Received: " + tag);
        case 8:
          if ("layout/online_shopping_detail_header_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingDetailHeaderItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_detail_header_item is invalid. Received: " + tag);
        case 9:
          if ("layout/online_shopping_detail_jump_to_shop_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingDetailJumpToShopItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_detail_jump_to_shop_item is invalid. Received: " + tag);
        case 10:
          if ("layout/online_shopping_detail_special_offer_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingDetailSpecialOfferItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_detail_special_offer_item is invalid. Received: " + tag);
        case 11:
          if ("layout/online_shopping_detail_special_offers_title_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingDetailSpecialOffersTitleItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_detail_special_offers_title_item is invalid. Received: " + tag);
        case 12:
          if ("layout/online_shopping_detail_warning_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingDetailWarningItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_detail_warning_item is invalid. Received: " + tag);
        case 13:
          if ("layout/online_shopping_fragment_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingFragmentBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_fragment is invalid. Received: " + tag);
        case 14:
          if ("layout/online_shopping_item_container_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingItemContainerBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_item_container is invalid. Received: " + tag);
        case 15:
          if ("layout/online_shopping_more_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingMoreItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_more_item is invalid. Received: " + tag);
        case 16:
          if ("layout/online_shopping_search_activity_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingSearchActivityBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_search_activity is invalid. Received: " + tag);
        case 17:
          if ("layout/online_shopping_search_legacy_activity_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingSearchLegacyActivityBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_search_legacy_activity is invalid. Received: " + tag);
        case 18:
          if ("layout/online_shopping_shop_item_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingShopItemBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_shop_item is invalid. Received: " + tag);
        case 19:
          if ("layout/online_shopping_shop_slider_0".equals(tag))
            return (ViewDataBinding)new OnlineShoppingShopSliderBindingImpl(mapperComponent, view); 
          throw new IllegalArgumentException("The tag for online_shopping_shop_slider is invalid. Received: " + tag);
        // Index 20 leaves the switch, so its tag check for
        // online_shopping_shops_letter_header_item runs after it, with the same match-or-throw
        // behaviour as the other cases.
        case 20:
          break;
      } 
      if ("layout/online_shopping_shops_letter_header_item_0".equals(tag))
        return (ViewDataBinding)new OnlineShoppingShopsLetterHeaderItemBindingImpl(mapperComponent, view); 
      throw new IllegalArgumentException("The tag for online_shopping_shops_letter_header_item is invalid. Received: " + tag);
    } 
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null signals that this
    // mapper does not know the layout.
    return null;
  }
  
  /**
   * Variant taking several root views of one layout. It checks the first view's tag and throws
   * when that tag is null. The switch below has only a default branch, so for any layout of this
   * mapper it then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if (views == null || views.length == 0)
      return null; 
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag"); 
      switch (localizedLayoutId) {
        default:
          return null;
      } 
    } 
    return null;
  }
  
  /**
   * Reverse of getDataBinder: turns a root-view tag such as layout/online_shopping_shop_item_0
   * into the resource id of online_shopping_shop_item. A null tag and an unknown tag both give 0,
   * which marks a tag this mapper does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    // HashMap lookup by exact string, so a tag that differs in case or suffix is not found and
    // yields null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return (tmpVal == null) ? 0 : tmpVal.intValue();
  }
  
  /**
   * Returns the variable name registered for a numeric id; for example, 16 gives viewModel and 0
   * gives _all. An id outside 0 to 17 gives null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  /**
   * Builds a fresh list on each call. It holds new instances of four other mappers, the AndroidX
   * base-adapters mapper and three from the core packages, in the order they are added. The
   * capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
    return result;
  }
  
  /**
   * Numeric binding-variable ids mapped to their names, read by convertBrIdToString. It has 18
   * entries with ids 0 to 17 and no gaps, matching the capacity passed to the SparseArray.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);
    
    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "autoSuggestion");
      sKeys.put(2, "clearVisibility");
      sKeys.put(3, "digitalShopDetails");
      sKeys.put(4, "emptyOnlineShoppingPage");
      sKeys.put(5, "emptyVisibility");
      sKeys.put(6, "entity");
      sKeys.put(7, "history");
      sKeys.put(8, "keyWordSuggestion");
      sKeys.put(9, "labelName");
      sKeys.put(10, "listVisibility");
      sKeys.put(11, "loading");
      sKeys.put(12, "loadingVisibility");
      sKeys.put(13, "suggestion");
      sKeys.put(14, "topShopHeaderImage");
      sKeys.put(15, "topShopsTitle");
      sKeys.put(16, "viewModel");
      sKeys.put(17, "voiceVisibility");
    }
  }
  
  /**
   * Maps each tag string to its layout resource id, the inverse of the tag checks in
   * getDataBinder, and is read by getLayoutId. Each key here must equal the literal compared in
   * the corresponding switch case, or a tag accepted by one method would be unknown to the other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);
    
    static {
      sKeys.put("layout/online_shopping_all_shops_title_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_all_shops_title));
      sKeys.put("layout/online_shopping_category_activity_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_category_activity));
      sKeys.put("layout/online_shopping_category_all_shops_title_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_category_all_shops_title));
      sKeys.put("layout/online_shopping_category_slider_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_category_slider));
      sKeys.put("layout/online_shopping_category_slider_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_category_slider_item));
      sKeys.put("layout/online_shopping_detail_activity_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_detail_activity));
      sKeys.put("layout/online_shopping_detail_conditions_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_detail_conditions_item));
      sKeys.put("layout/online_shopping_detail_header_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_detail_header_item));
      sKeys.put("layout/online_shopping_detail_jump_to_shop_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_detail_jump_to_shop_item));
      sKeys.put("layout/online_shopping_detail_special_offer_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_detail_special_offer_item));
      sKeys.put("layout/online_shopping_detail_special_offers_title_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_detail_special_offers_title_item));
      sKeys.put("layout/online_shopping_detail_warning_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_detail_warning_item));
      sKeys.put("layout/online_shopping_fragment_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_fragment));
      sKeys.put("layout/online_shopping_item_container_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_item_container));
      sKeys.put("layout/online_shopping_more_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_more_item));
      sKeys.put("layout/online_shopping_search_activity_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_search_activity));
      sKeys.put("layout/online_shopping_search_legacy_activity_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_search_legacy_activity));
      sKeys.put("layout/online_shopping_shop_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_shop_item));
      sKeys.put("layout/online_shopping_shop_slider_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_shop_slider));
      sKeys.put("layout/online_shopping_shops_letter_header_item_0", Integer.valueOf(mx.payback.client.android.R.layout.online_shopping_shops_letter_header_item));
    }
  }
}
