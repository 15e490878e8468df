/*
 * Maps the shopping-list layouts to their data binding classes and answers the reverse lookups for
 * the binding library. getDataBinder turns a layout resource id into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected tag string
 * and builds the matching binding. getLayoutId maps a tag back to a layout resource id, and
 * convertBrIdToString maps a binding variable id to its name. collectDependencies lists the
 * mappers of the modules this one builds on.
 */
package de.jaltavo.app.shoppinglist;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tracking.AppHelpers;

import de.jaltavo.app.shoppinglist.databinding.ShoppingListActivityBindingImpl;
import de.jaltavo.app.shoppinglist.databinding.ShoppingListAddViewBindingImpl;
import de.jaltavo.app.shoppinglist.databinding.ShoppingListEditDialogFragmentBindingImpl;
import de.jaltavo.app.shoppinglist.databinding.ShoppingListEmptyViewBindingImpl;
import de.jaltavo.app.shoppinglist.databinding.ShoppingListGroupDividerViewBindingImpl;
import de.jaltavo.app.shoppinglist.databinding.ShoppingListItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mx.payback.client.android.R;

public class DataBinderMapperImpl
  extends DataBinderMapper
{
  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these six.
   */
  private static final int LAYOUT_SHOPPINGLISTACTIVITY = 1;
  private static final int LAYOUT_SHOPPINGLISTADDVIEW = 2;
  private static final int LAYOUT_SHOPPINGLISTEDITDIALOGFRAGMENT = 3;
  private static final int LAYOUT_SHOPPINGLISTEMPTYVIEW = 4;
  private static final int LAYOUT_SHOPPINGLISTGROUPDIVIDERVIEW = 5;
  private static final int LAYOUT_SHOPPINGLISTITEMVIEW = 6;
  
  /**
   * Keyed by layout resource id, with one of the codes above as the value; the capacity of 6
   * matches the six entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  
  static
  {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_activity, LAYOUT_SHOPPINGLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_add_view, LAYOUT_SHOPPINGLISTADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_edit_dialog_fragment, LAYOUT_SHOPPINGLISTEDITDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_empty_view, LAYOUT_SHOPPINGLISTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_group_divider_view, LAYOUT_SHOPPINGLISTGROUPDIVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_item_view, LAYOUT_SHOPPINGLISTITEMVIEW);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies()
  {
    ArrayList<DataBinderMapper> localArrayList = new ArrayList<>(4);
    localArrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    localArrayList.add(new de.jaltavo.core.DataBinderMapperImpl());
    localArrayList.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    localArrayList.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
    return localArrayList;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt)
  {
    // Example: R.layout.shopping_list_item_view yields code 6, so a root tagged
    // "layout/shopping_list_item_view_0" gets a ShoppingListItemViewBindingImpl. A layout id from
    // another module yields 0, and the method returns null.
    int i = INTERNAL_LAYOUT_ID_LOOKUP.get(paramInt);
    if (i > 0)
    {
      // A layout known here whose root view has no tag fails at once, before any binding is built.
      Object localObject = paramView.getTag();
      if (localObject == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (i)
      {
      case LAYOUT_SHOPPINGLISTACTIVITY:
        // The tag must match exactly: a root with any other tag throws instead of being given this
        // binding.
        if (!"layout/shopping_list_activity_0".equals(localObject)) {
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for shopping_list_activity is invalid. Received: ", localObject));
        }
        return new ShoppingListActivityBindingImpl(paramDataBindingComponent, paramView);
      case LAYOUT_SHOPPINGLISTADDVIEW:
        if (!"layout/shopping_list_add_view_0".equals(localObject)) {
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for shopping_list_add_view is invalid. Received: ", localObject));
        }
        return new ShoppingListAddViewBindingImpl(paramDataBindingComponent, paramView);
      case LAYOUT_SHOPPINGLISTEDITDIALOGFRAGMENT:
        if (!"layout/shopping_list_edit_dialog_fragment_0".equals(localObject)) {
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for shopping_list_edit_dialog_fragment is invalid. Received: ", localObject));
        }
        return new ShoppingListEditDialogFragmentBindingImpl(paramDataBindingComponent, paramView);
      case LAYOUT_SHOPPINGLISTEMPTYVIEW:
        if (!"layout/shopping_list_empty_view_0".equals(localObject)) {
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for shopping_list_empty_view is invalid. Received: ", localObject));
        }
        return new ShoppingListEmptyViewBindingImpl(paramDataBindingComponent, paramView);
      case LAYOUT_SHOPPINGLISTGROUPDIVIDERVIEW:
        if (!"layout/shopping_list_group_divider_view_0".equals(localObject)) {
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for shopping_list_group_divider_view is invalid. Received: ", localObject));
        }
        return new ShoppingListGroupDividerViewBindingImpl(paramDataBindingComponent, paramView);
      case LAYOUT_SHOPPINGLISTITEMVIEW:
        if (!"layout/shopping_list_item_view_0".equals(localObject)) {
          throw new IllegalArgumentException(AppHelpers.concatObject("The tag for shopping_list_item_view is invalid. Received: ", localObject));
        }
        return new ShoppingListItemViewBindingImpl(paramDataBindingComponent, paramView);
      // This branch is reached only for a code outside 1 to 6, which the table never stores; such
      // a code falls through to null.
      default:
        break;
      }
    }
    return null;
  }
  
  /**
   * For the multi-root variant, a null or empty array returns null, and a known layout whose first
   * root has no tag throws. Every other path also returns null, so this mapper never builds a
   * multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt)
  {
    if (paramArrayOfView != null)
    {
      if (paramArrayOfView.length == 0) {
        return null;
      }
      if ((INTERNAL_LAYOUT_ID_LOOKUP.get(paramInt) > 0) && (paramArrayOfView[0].getTag() == null)) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * This reverses the tag check in getDataBinder: "layout/shopping_list_item_view_0" gives
   * R.layout.shopping_list_item_view, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For example, id 14 gives "viewModel"; SparseArray.get returns null for any id outside 0 to 14.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  
  /**
   * Holds binding variable ids 0 to 14, assigned in alphabetical order of name with "_all" as 0;
   * the capacity of 15 equals the number of entries.
   */
  public static class InnerBrLookup
  {
    public static final SparseArray<String> sKeys;
    
    static
    {
      SparseArray<String> localSparseArray = new SparseArray<>(15);
      sKeys = localSparseArray;
      localSparseArray.put(0, "_all");
      sKeys.put(1, "entity");
      sKeys.put(2, "newShoppingItemText");
      sKeys.put(3, "shoppingItem");
      sKeys.put(4, "shoppingItemDone");
      sKeys.put(5, "shoppingItemText");
      sKeys.put(6, "shoppingItemTextColorAttr");
      sKeys.put(7, "shoppingListPayload");
      sKeys.put(8, "showEditShoppingItem");
      sKeys.put(9, "showShoppingItemsDone");
      sKeys.put(10, "showSoftKeyboard");
      sKeys.put(11, "text");
      sKeys.put(12, "textCursorPosition");
      sKeys.put(13, "viewAction");
      sKeys.put(14, "viewModel");
    }
  }
  
  /**
   * The tag-to-layout map read by getLayoutId, keyed by root-view tags such as
   * "layout/shopping_list_item_view_0".
   */
  public static class InnerLayoutIdLookup
  {
    public static final HashMap<String, Integer> sKeys;
    
    static
    {
      HashMap<String, Integer> localHashMap = new HashMap<>(6);
      sKeys = localHashMap;
      // The map and the first four layout ids with their tags go through the helper; the last two
      // tag-to-id pairs are put directly below.
      AppHelpers.putFourEntries(R.layout.shopping_list_activity, localHashMap, "layout/shopping_list_activity_0", R.layout.shopping_list_add_view, "layout/shopping_list_add_view_0", R.layout.shopping_list_edit_dialog_fragment, "layout/shopping_list_edit_dialog_fragment_0", R.layout.shopping_list_empty_view, "layout/shopping_list_empty_view_0");
      sKeys.put("layout/shopping_list_group_divider_view_0", R.layout.shopping_list_group_divider_view);
      sKeys.put("layout/shopping_list_item_view_0", R.layout.shopping_list_item_view);
    }
  }
}
