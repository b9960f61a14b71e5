/*
 * Supplies no layout bindings of its own and passes data-binding lookups on to the nine mappers
 * returned by collectDependencies. Its own lookups answer from empty or single-entry tables: null
 * bindings, layout id 0, and "_all" for id 0.
 */
package com.elvovel.app.nc_core;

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

	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 9 matches the nine mappers added below, which are returned in this
		// order.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.chad.library.DataBinderMapperImpl());
		result.add(new com.elvovel.app.bridgeimpl.DataBinderMapperImpl());
		result.add(new com.elvovel.app.db.DataBinderMapperImpl());
		result.add(new com.elvovel.app.flutter.DataBinderMapperImpl());
		result.add(new com.elvovel.app.ncweb.DataBinderMapperImpl());
		result.add(new com.elvovel.app.nowcoderuilibrary.DataBinderMapperImpl());
		result.add(new com.elvovel.app.track.DataBinderMapperImpl());
		result.add(new com.elvovel.baselib.DataBinderMapperImpl());
		return result;
	}

	private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// SparseIntArray.get returns 0 for a missing key, and tagRequiredIds holds no entries, so
		// this check passes and the method returns null.
		if (tagRequiredIds.get(layoutId) > 0) {
			if (view.getTag() == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
		// A null or empty array returns null before view[0] is read, so no index error is thrown.
		if (view == null || view.length == 0) {
			return null;
		}
		if (tagRequiredIds.get(layoutId) > 0) {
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
		// The map is empty, so any tag gets null here and maps to 0; the null check keeps the
		// unboxing from throwing.
		Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Only id 0 is stored, giving "_all"; any other id returns null from SparseArray.get.
		String tmpVal = BrIdLookup.brIds.get(localId);
		return tmpVal;
	}

	private static class BrIdLookup {
		static final SparseArray<String> brIds;
		static {
			brIds = new SparseArray<String>(1);
			brIds.put(0, "_all");
		}
	}
	private static class LayoutIdLookup {
		static final HashMap<String, Integer> layoutIds;
		static {
			layoutIds = new HashMap<String, Integer>(0);
		}
	}
}
