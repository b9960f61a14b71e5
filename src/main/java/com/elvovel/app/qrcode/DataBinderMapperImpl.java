/*
 * Holds this module's data-binding lookup tables and lists the mappers of the eight modules it
 * depends on. collectDependencies returns those mappers in a fixed order, while getDataBinder,
 * convertBrIdToString and getLayoutId read three static tables kept in nested holder classes. The
 * binding-id array and the layout map start empty, so this module resolves no layout itself:
 * getDataBinder returns null, getLayoutId returns 0, and only id 0 has a name.
 */
package com.elvovel.app.qrcode;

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
  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the number of mappers added below.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, and the array is empty, so id stays 0 and
    // the tag check is skipped.
    int id = emptyBrIdArray.get(layoutId);
    if (id > 0) {
      // a layout known to this module must be inflated with a binding tag
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to check, so null is returned before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int id = emptyBrIdArray.get(layoutId);
    if (id > 0) {
      // a layout known to this module must be inflated with a binding tag
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, and only 0 is mapped, to "_all".
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw, so the null check maps an unknown tag to 0.
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static final SparseIntArray emptyBrIdArray = new SparseIntArray(0);

  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
