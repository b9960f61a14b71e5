/*
 * Data-binding mapper for this module. It registers no layouts of its own, so its binder lookups
 * return null and its layout-id lookup returns 0. collectDependencies gives the framework the
 * mappers of eight other modules and libraries to search instead. Binding-resource ids are named
 * through a table that holds only id 0.
 */
package com.elvovel.app.messageKit;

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
     * No code in this class adds entries here, and SparseIntArray.get returns 0 for a missing key,
     * so the tag checks below do not throw.
     */
    private static final SparseIntArray tagRequired = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        if (tagRequired.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for an unknown id; id 0 maps to "_all".
        return BrIdNames.NAMES.get(id);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map has no entries, so every non-null tag also ends at 0, the same result as a null
        // tag.
        final Integer tmpVal = LayoutIdMap.LAYOUT_IDS.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Returning on null or empty input keeps views[0] from being read out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        if (tagRequired.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String,Integer>(0);
    }

    private static class BrIdNames {
        static final SparseArray<String> NAMES = new SparseArray<String>(1);
        static {
            NAMES.put(0, "_all");
        }

    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.elvovel.app.bridgeimpl.DataBinderMapperImpl());
        result.add(new com.elvovel.app.flutter.DataBinderMapperImpl());
        result.add(new com.elvovel.app.nc_core.DataBinderMapperImpl());
        result.add(new com.elvovel.app.ncweb.DataBinderMapperImpl());
        result.add(new com.elvovel.app.nowcoderuilibrary.DataBinderMapperImpl());
        result.add(new com.elvovel.baselib.DataBinderMapperImpl());
        return result;
    }
}
