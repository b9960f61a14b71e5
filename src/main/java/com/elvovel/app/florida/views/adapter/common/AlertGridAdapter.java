/*
 * Shows a list of strings in a grid, where a tap on a cell posts a ChooseDialogItemEvent carrying
 * that cell's text, its id from itemIds and the adapter's tag. items and itemIds are parallel
 * lists matched by position, and the tag lets a subscriber tell which dialog the choice came from.
 */
package com.elvovel.app.florida.views.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.event.common.ChooseDialogItemEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlertGridAdapter extends BaseAdapter {
	private List<String> items;
	/**
	 * Must have an entry for every position in items, since getView and getItemId index it with
	 * the same position.
	 */
	private List<Long> itemIds;
	private Context context;
	private LayoutInflater inflater;
	private String tag;
	/**
	 * Overwritten on every getView, so it only ever refers to the most recently bound cell.
	 */
	private TextView textView;
	private LinearLayout itemLayout;
	public AlertGridAdapter(Context context, List<String> items, List<Long> itemIds, String tag) {
		this.context = context;
		this.items = items;
		this.itemIds = itemIds;
		

		inflater = LayoutInflater.from(context);
		
		this.tag = tag;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = inflater.inflate(R.layout.alert_grid_item, null);
		}
		textView = convertView.findViewById(R.id.list_text);
		textView.setText(items.get(position));
		
		itemLayout = convertView.findViewById(R.id.item_layout);
		// Reattached on every bind because a recycled cell would otherwise report its previous
		// position.
		itemLayout.setOnClickListener(v -> {
			VdsAgent.lambdaOnClick(v);
			EventBus.getDefault().post(new ChooseDialogItemEvent(items.get(position), itemIds.get(position), tag));
		});
		
		return convertView;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Unboxes the stored Long, so a null entry throws a NullPointerException here.
		return itemIds.get(position);
	}
}
