/*
 * Maps this module's two layout resources to their binding classes and checks the tags those
 * layouts leave on their root views. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local id. The root view's tag must then equal the
 * expected tag string before the matching binding is built. getLayoutId runs the reverse lookup
 * from tag to resource id, and convertBrIdToString turns a variable id into its name.
 * collectDependencies lists four further mappers: one from the data binding library and three from
 * other packages.
 */
package de.jaltavo.app.inappbrowser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.inappbrowser.databinding.InappbrowserActivityBindingImpl;
import de.jaltavo.app.inappbrowser.databinding.InappbrowserDebugScreenFragmentBindingImpl;

import app.tracking.AppHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
	 * layout is not one of this mapper's.
	 */
	private static final int LAYOUT_INAPPBROWSERACTIVITY = 1;

	private static final int LAYOUT_INAPPBROWSERDEBUGSCREENFRAGMENT = 2;

	/**
	 * Maps a layout resource id to a local id, filled once in the static block below; the capacity
	 * of 2 matches its two entries.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

	static {
		INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.inappbrowser_activity, LAYOUT_INAPPBROWSERACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(mx.payback.client.android.R.layout.inappbrowser_debug_screen_fragment, LAYOUT_INAPPBROWSERDEBUGSCREENFRAGMENT);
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

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// An unknown resource id yields 0, skips the whole block and ends in the null return.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// A known layout whose root view has no tag throws before the switch.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				case  LAYOUT_INAPPBROWSERACTIVITY: {
					if ("layout/inappbrowser_activity_0".equals(tag)) {
						return new InappbrowserActivityBindingImpl(component, view);
					}
					// A view of a known layout whose tag is anything other than the _0 string
					// throws here rather than returning null.
					throw new IllegalArgumentException(AppHelpers.concatObject("The tag for inappbrowser_activity is invalid. Received: ", tag));
				}
				case  LAYOUT_INAPPBROWSERDEBUGSCREENFRAGMENT: {
					if ("layout/inappbrowser_debug_screen_fragment_0".equals(tag)) {
						return new InappbrowserDebugScreenFragmentBindingImpl(component, view);
					}
					throw new IllegalArgumentException(AppHelpers.concatObject("The tag for inappbrowser_debug_screen_fragment is invalid. Received: ", tag));
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before any lookup is made.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked; a missing tag throws, otherwise the method
			// goes on to return null.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a tag not in the table gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside the nine stored entries.
    return InnerBrLookup.sKeys.get(localId);
  }


	/**
	 * Maps a variable id to its name: 0 is _all and 1 to 8 follow the names in alphabetical order.
	 */
	public static class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<String>(9);

		static {
			sKeys.put(0, "_all");
			sKeys.put(1, "cookieUrl");
			sKeys.put(2, "cookieValue");
			sKeys.put(3, "entity");
			sKeys.put(4, "hasCookies");
			sKeys.put(5, "showError");
			sKeys.put(6, "showProgress");
			sKeys.put(7, "userAgent");
			sKeys.put(8, "viewModel");
		}
	}

	/**
	 * Maps a tag to its layout resource id, the reverse of the tag checks in getDataBinder.
	 */
	public static class InnerLayoutIdLookup {
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

		static {
			sKeys.put("layout/inappbrowser_activity_0", mx.payback.client.android.R.layout.inappbrowser_activity);
			sKeys.put("layout/inappbrowser_debug_screen_fragment_0", mx.payback.client.android.R.layout.inappbrowser_debug_screen_fragment);
		}
	}


}
