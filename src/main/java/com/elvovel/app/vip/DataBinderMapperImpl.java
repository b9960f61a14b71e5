/*
 * Data binding mapper for this module that maps no layouts of its own. Both getDataBinder
 * overloads return null after an optional tag check, layout-name lookup falls back to 0, and
 * binding-id lookup knows only id 0. collectDependencies returns the mappers of eight other
 * modules, which the data binding runtime consults for layouts this mapper does not handle.
 */
package com.elvovel.app.vip;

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
     * Holds the layout ids whose root views need a tag. It is created empty and never filled, so
     * get returns 0 for every id and neither tag check below can throw.
     */
    private static final SparseIntArray viewTypesNeedingTag;
    static {
        viewTypesNeedingTag = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (viewTypesNeedingTag.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read, which avoids an index error
        // on an empty array.
        if (view == null || view.length == 0) {
            return null;
        }
        if (viewTypesNeedingTag.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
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
        // Unknown tags map to 0 rather than null, and because the map is always empty, every
        // non-null tag also yields 0.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 yields "_all", and any other id yields null because it is absent from the sparse
        // array.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fps.baselib.DataBinderMapperImpl());
        result.add(new com.elvovel.app.bridgeimpl.DataBinderMapperImpl());
        result.add(new com.elvovel.app.flutter.DataBinderMapperImpl());
        result.add(new com.elvovel.app.nc_core.DataBinderMapperImpl());
        result.add(new com.elvovel.app.ncweb.DataBinderMapperImpl());
        result.add(new com.elvovel.app.nowcoderuilibrary.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }
}
