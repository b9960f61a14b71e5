/*
 * Provides this module's data binding lookups, but it registers no layouts of its own, so layout
 * and binding lookups here always come back empty. Actual bindings come from the eight mappers
 * that collectDependencies returns, which the data binding framework can consult in turn.
 */
package com.example.nc_setting;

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
     * This is empty and nothing here fills it, so get returns the SparseIntArray default of 0 for
     * every layout id.
     */
    private static final SparseIntArray tagCounts = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight dependency mappers added below.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(8);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        arrayList.add(new com.elvovel.app.bridgeimpl.DataBinderMapperImpl());
        arrayList.add(new com.elvovel.app.flutter.DataBinderMapperImpl());
        arrayList.add(new com.elvovel.app.nc_core.DataBinderMapperImpl());
        arrayList.add(new com.elvovel.app.ncweb.DataBinderMapperImpl());
        arrayList.add(new com.elvovel.app.nowcoderuilibrary.DataBinderMapperImpl());
        arrayList.add(new com.elvovel.baselib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        int i2 = tagCounts.get(i);
        // With tagCounts empty, i2 is 0 for any id, so this returns null before the view's tag is
        // ever read and the throw below is not reached.
        if (i2 <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String str) {
        Integer num;
        // A null name or a name not in the empty map both return 0.
        if (str != null && (num = LayoutIdMap.ids.get(str)) != null) {
            return num.intValue();
        }
        return 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Null or empty arrays return null before index 0 is read; otherwise the first view gets
        // the same tag check as the single-view overload.
        if (viewArr == null || viewArr.length == 0 || tagCounts.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int i) {
        // Only id 0 maps to "_all"; for any other id, SparseArray.get returns null.
        return BrIdMap.names.get(i);
    }

    private static class LayoutIdMap {
        static final HashMap<String, Integer> ids = new HashMap<>(0);

        private LayoutIdMap() {
        }
    }

    private static class BrIdMap {
        static final SparseArray<String> names = new SparseArray<>(1);

        private BrIdMap() {
        }

        static {
            names.put(0, "_all");
        }
    }
}
