/*
 * Data-binding mapper for this module, which registers no layouts of its own. Its main work is
 * listing nine other modules' mappers for the framework to consult. The layout and view-tag tables
 * are empty, so the lookup methods fall through to their defaults. getLayoutId returns 0, and both
 * getDataBinder overloads return null. The only binding-resource name known here is id 0, "_all".
 */
package com.elvovel.app.aiCopilot;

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
   * Created empty, so every get returns the default 0 and the tag check in getDataBinder is never
   * reached.
   */
  private static final SparseIntArray viewTagIds;
  
  /**
   * Nested holder that the JVM initialises on first access to layoutIds; the map is empty.
   */
  private static class LayoutHolder {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
  
  private static class BrHolder {
    static final SparseArray<String> brNames;
    
    static {
      // Capacity 1 fits the single entry, which maps id 0 to "_all".
      SparseArray<String> arrayOfString = new SparseArray<>(1);
      brNames = arrayOfString;
      arrayOfString.put(0, "_all");
    }
  }
  
  static {
    viewTagIds = new SparseIntArray(0);
  }
  
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below.
    List<DataBinderMapper> result = new ArrayList<>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elvovel.app.bridgeimpl.DataBinderMapperImpl());
    result.add(new com.elvovel.app.flutter.DataBinderMapperImpl());
    result.add(new com.elvovel.app.nc_core.DataBinderMapperImpl());
    result.add(new com.elvovel.app.ncweb.DataBinderMapperImpl());
    result.add(new com.elvovel.app.nowcoderuilibrary.DataBinderMapperImpl());
    result.add(new com.elvovel.app.pictureViewer.DataBinderMapperImpl());
    result.add(new com.elvovel.baselib.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. For example, layoutId 5 yields 0, skips the
    // tag check and returns null.
    int localizedLayoutId = viewTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Returns before view[0] is read, so a null or empty array cannot throw here.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTagIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without a lookup.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutHolder.layoutIds.get(tag);
    // The null check avoids unboxing a missing entry; an unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all"; any other id gives null, the SparseArray default.
    String tmpVal = BrHolder.brNames.get(localId);
    return tmpVal;
  }
}
