/*
 * Supplies tag suggestions, filtering a fixed tag list by the typed text. The filter builds a new
 * list on a worker thread, and publishResults swaps it into mData, which getCount and getItem read
 * instead of ArrayAdapter's own storage. The super constructor is given no items, so nothing shows
 * until a filter pass has run.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DiscussTagSearchAdapter extends ArrayAdapter<String> implements Filterable {

    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Kept by reference and read from the filter's worker thread.
     */
    private List<String> mTags;

    public DiscussTagSearchAdapter(Context context, int textViewResourceId, List<String> tags) {
        super(context, textViewResourceId);
        mTags = tags;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Filter getFilter() {
        Filter rFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Runs on the filter's worker thread and builds a new list; mData is swapped on
                // the UI thread in publishResults.
                ArrayList<String> data = new ArrayList<>();
                String str = StringUtils.strip(constraint.toString());
                // Input that is empty or only whitespace after stripping shows every tag.
                if (StringUtils.isBlank(str)) {
                    data.addAll(mTags);
                } else {
                    for (String tag : mTags) {
                        // Case-sensitive substring match: for input "and", "Handy" matches but
                        // "Android" does not.
                        if (tag.contains(str)) {
                            data.add(tag);
                        }
                    }
                }

                results.values = data;
                results.count = data.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                if (results != null && results.values != null) {
                    mData = (ArrayList<String>) results.values;
                }
                // Zero matches invalidates the view, dropping the dropdown; any match refreshes
                // it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return rFilter;
    }

    @Override
    public String getItem(int index) {
        return mData.get(index);
    }
}
