/*
 * Maps the ad_view layout to its binding class, and binding variable ids to names. getDataBinder
 * looks up a layout resource id in layoutIds, checks the root view's tag and then builds an
 * AdViewBindingImpl. getLayoutId maps that same tag back to the resource id. collectDependencies
 * names the other mappers that are consulted for layouts not registered here.
 */
package de.jaltavo.app.ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.jaltavo.app.ad.databinding.AdViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local index. ad_view is the only entry, at index 1, and get
     * returns 0 for any id that is not listed.
     */
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(mx.payback.client.android.R.layout.ad_view, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.android.DataBinderMapperImpl());
        result.add(new de.jaltavo.core.ui.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // A result of 0 means this mapper does not own the layout, so returning null lets another
        // mapper try.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                if (localizedLayoutId != 1) {
                    return null;
                }
                // Only this exact tag string matches. Any other non-null tag throws an exception
                // whose message includes the tag that was received.
                if ("layout/ad_view_0".equals(tag)) {
                    return new AdViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for ad_view is invalid. Received: " + tag);
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // No multi-root layout is built here. Null, empty, unregistered or tagged input returns
        // null, and the method throws only when the first view of a registered layout has no tag.
        if (view == null || view.length == 0 || layoutIds.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0, the same not-found value that layoutIds uses.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 and 1 are present, and SparseArray.get returns null for any other id.
        return InnerBrLookup.keys.get(localId);
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> keys;

        static {
            SparseArray<String> sparseArray = new SparseArray<>(2);
            keys = sparseArray;
            sparseArray.put(0, "_all");
            keys.put(1, "entity");
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(1);
            sKeys = hashMap;
            hashMap.put("layout/ad_view_0", Integer.valueOf(mx.payback.client.android.R.layout.ad_view));
        }
    }
}
