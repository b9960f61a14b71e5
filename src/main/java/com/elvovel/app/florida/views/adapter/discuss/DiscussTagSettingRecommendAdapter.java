/*
 * Lists FollowTag items in a BaseAdapter and styles each tag green when selected and gray
 * otherwise, using night-mode colour variants when PrefUtils reports night mode. Tapping a row
 * flips that tag's selected flag in the caller's list and asks the adapter to redraw. It then
 * posts a ChoseDiscussTagV2Event with the tag name and its new state, so subscribers elsewhere can
 * react to the choice.
 */
package com.elvovel.app.florida.views.adapter.discuss;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.discuss.ChoseDiscussTagV2Event;
import com.elvovel.app.florida.models.beans.question.FollowTag;
import com.elvovel.app.florida.utils.PrefUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 推荐标签适配器
 */
public class DiscussTagSettingRecommendAdapter extends BaseAdapter {

	private BaseActivity context;

	/**
	 * The caller's list is kept as given, and getCount and getItem read it on every call, so it
	 * must not be null and caller changes appear after the next redraw.
	 */
	private List<FollowTag> mTags;

	private LayoutInflater inflater;

	/**
	 * Both this field and textView are reassigned on every getView call, so they point at
	 * whichever row was bound last.
	 */
	private LinearLayout itemLayout;

	private TextView textView;

	public DiscussTagSettingRecommendAdapter(BaseActivity context,List<FollowTag> tags) {
		this.context = context;
		this.mTags = tags;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return mTags.size();
	}

	@Override
	public Object getItem(int position) {
		return mTags.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;

		// A recycled convertView is used as it is, and only a null one is inflated, so every
		// styling property below must be set again for both states.
		if(view == null) {
			view = inflater.inflate(R.layout.discuss_recommend_tag_item, null);
		}

		textView = (TextView) view.findViewById(R.id.list_text);
		final FollowTag item = (FollowTag) getItem(position);
		boolean isNight = PrefUtils.isNightMode();
		// Both branches set the same text and 14sp size. Only the text colour and background
		// drawable depend on selection, and the colour also depends on night mode.
		if (item.isSelected()) {
			textView.setText(item.getTagName());
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			textView.setTextColor(context.getResources().getColor(isNight?R.color.font_night_green:R.color.font_green));
			textView.setBackground(context.getResources().getDrawable(R.drawable.button_rectangle_green_line_tag));
		} else {
			textView.setText(item.getTagName());
			textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			textView.setTextColor(context.getResources().getColor(isNight?R.color.font_night_gray:R.color.font_gray));
			textView.setBackground(context.getResources().getDrawable(R.drawable.button_rectangle_gray_line_tag));
		}

		this.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
		// The listener captures this bind's item, so a recycled row gets a fresh listener for its
		// new tag each time getView runs.
		itemLayout.setOnClickListener(v -> {

            ViewClickInjector.viewOnClick(null, v);
            // The flag is flipped before notifyDataSetChanged so the redraw picks up the new
            // style. The event then carries the flipped value, e.g. tapping an unselected tag
            // posts true.
            item.setSelected(!item.isSelected());
            DiscussTagSettingRecommendAdapter.this.notifyDataSetChanged();

            EventBus.getDefault().post(new ChoseDiscussTagV2Event(item.getTagName(),item.isSelected()));
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getView$0$GIO0");
        });

		return view;
	}

}
