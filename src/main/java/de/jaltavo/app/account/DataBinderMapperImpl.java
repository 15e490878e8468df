/*
 * Resolves data binding classes for the four account screen layouts. getDataBinder turns a layout
 * resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * and constructs the matching binding; getLayoutId goes the other way, from a tag string through
 * InnerLayoutIdLookup to the resource id. convertBrIdToString names binding variables by local id
 * from InnerBrLookup, and collectDependencies lists the mappers of the base adapters library and
 * three core modules for the data binding runtime to combine with this one.
 */
package de.jaltavo.app.account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.account.databinding.AccountChangeDataActivityBindingImpl;
import de.jaltavo.app.account.databinding.AccountChangeSecretActivityBindingImpl;
import de.jaltavo.app.account.databinding.AccountLegalActivityBindingImpl;
import de.jaltavo.app.account.databinding.AccountMyAccountActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the four account screens' layouts to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout is not one of these four, which the > 0 checks below rely on.
   */
  private static final int LAYOUT_ACCOUNTCHANGEDATAACTIVITY = 1;

  private static final int LAYOUT_ACCOUNTCHANGESECRETACTIVITY = 2;

  private static final int LAYOUT_ACCOUNTLEGALACTIVITY = 3;

  private static final int LAYOUT_ACCOUNTMYACCOUNTACTIVITY = 4;

  /**
   * Keyed by R.layout id, valued by the local constants above; filled once in the static block
   * before any lookup.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.account_change_data_activity, LAYOUT_ACCOUNTCHANGEDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.account_change_secret_activity, LAYOUT_ACCOUNTCHANGESECRETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.account_legal_activity, LAYOUT_ACCOUNTLEGALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.account_my_account_activity, LAYOUT_ACCOUNTMYACCOUNTACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example a layout id from another module is absent, get yields 0, the switch is skipped
    // and null is returned, meaning this mapper has no binding for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTCHANGEDATAACTIVITY: {
          // The tag must equal the expected string exactly; a known layout with any other tag
          // throws, with the received value in the message.
          if ("layout/account_change_data_activity_0".equals(tag)) {
            return new AccountChangeDataActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_change_data_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTCHANGESECRETACTIVITY: {
          if ("layout/account_change_secret_activity_0".equals(tag)) {
            return new AccountChangeSecretActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_change_secret_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTLEGALACTIVITY: {
          if ("layout/account_legal_activity_0".equals(tag)) {
            return new AccountLegalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_legal_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNTMYACCOUNTACTIVITY: {
          if ("layout/account_my_account_activity_0".equals(tag)) {
            return new AccountMyAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_my_account_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; with no switch here, a known layout still ends in null
    // once its tag is present.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag absent from the map yields null, which is turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not listed, so only 0 and 1 have names; for example 1
    // gives "viewModel".
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
    result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids 0 and 1 mapped to their names, read by convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: tag string to R.layout id, read by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/account_change_data_activity_0", mx.payback.client.android.R.layout.account_change_data_activity);
      sKeys.put("layout/account_change_secret_activity_0", mx.payback.client.android.R.layout.account_change_secret_activity);
      sKeys.put("layout/account_legal_activity_0", mx.payback.client.android.R.layout.account_legal_activity);
      sKeys.put("layout/account_my_account_activity_0", mx.payback.client.android.R.layout.account_my_account_activity);
    }
  }
}
