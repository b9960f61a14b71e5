/*
 * Data binding mapper for this module, which registers no layouts of its own. tagRequiredIds and
 * LayoutIds start empty and nothing fills them, so both getDataBinder overloads return null for
 * any layout and getLayoutId returns 0 for any tag. collectDependencies supplies the further
 * mappers that the data binding framework also consults. convertBrIdToString knows only id 0.
 */
package com.elvovel.app.nowpick;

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
   * A positive value for a layout id means its root view must carry a tag. The array is created
   * empty and never filled, so get() returns 0 for every id and the tag checks below never fire.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.elvovel.app.applifecycle.DataBinderMapperImpl());
    result.add(new com.elvovel.app.bridgeimpl.DataBinderMapperImpl());
    result.add(new com.elvovel.app.flutter.DataBinderMapperImpl());
    result.add(new com.elvovel.app.messageKit.DataBinderMapperImpl());
    result.add(new com.elvovel.app.nc_core.DataBinderMapperImpl());
    result.add(new com.elvovel.app.ncweb.DataBinderMapperImpl());
    result.add(new com.elvovel.app.nowcoderuilibrary.DataBinderMapperImpl());
    result.add(new com.elvovel.baselib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why only values above 0 lead to the
    // tag check.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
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
    // A null tag maps to 0, the same value an unknown tag gets from the empty key map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id except 0, which maps to "_all".
    String tmpVal = BrIds.names.get(localId);
    return tmpVal;
  }

  private static class BrIds {
    static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      names.put(0, "_all");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> keys = new HashMap<String, Integer>(0);
  }
}
