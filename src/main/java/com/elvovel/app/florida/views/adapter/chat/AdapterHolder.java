package com.elvovel.app.florida.views.adapter.chat;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view holder of a KJAdapter item: keeps the item view and looks its children up once.
 */
public class AdapterHolder {

    private final SparseArray<View> views = new SparseArray<>();

    private final View convertView;

    private AdapterHolder(ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // The holder is kept in the view's tag, where get() finds it when the list recycles the
        // view.
        convertView.setTag(this);
    }

    /** The holder of a recycled item view, or a new one inflated from layoutId. */
    public static AdapterHolder get(View convertView, ViewGroup parent, int layoutId) {
        // A recycled view whose tag is not a holder is not reused. A new view is inflated instead.
        if (convertView != null && convertView.getTag() instanceof AdapterHolder) {
            return (AdapterHolder) convertView.getTag();
        }
        return new AdapterHolder(parent, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // Each id is looked up once. An id with no view caches null, so it is searched again every
        // time.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return convertView;
    }
}
