/*
 * Drives a two-level expandable list of question categories: each top-level QuestionTypeMenu is a
 * group, and the entries of its getChildMenu() are that group's children. Group and child rows are
 * inflated once and then reused through holders stored in their tags. Each row shows a tag name
 * and a question count, and switches its connector lines by expansion or last-child state. Tapping
 * a group's link view or a child's row starts QuestionTerminalActivity with the same four extras,
 * taken from that menu entry.
 */
package com.elvovel.app.florida.views.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.models.beans.common.NowcoderTextView;
import com.elvovel.app.florida.models.beans.question.QuestionTypeMenu;

import java.util.ArrayList;

public class WrittenQuestionListAdapter extends BaseExpandableListAdapter {
	private Context mContext;
	/**
	 * getGroupCount, getChildrenCount and getChild index into this list directly, so every entry
	 * needs a non-null child menu list.
	 */
	private ArrayList<QuestionTypeMenu> menuList;

	public WrittenQuestionListAdapter(Context context, ArrayList<QuestionTypeMenu> menuList) {
		super();
		mContext = context;
		this.menuList = menuList;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.menuList.get(groupPosition).getChildMenu().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// An id is just the child's position, so it stays tied to a position rather than to a
		// particular menu entry.
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		ChildHolderView childHolder;
		if (null == convertView) {
			childHolder = new ChildHolderView();
			LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = factory.inflate(R.layout.writenquestion_childitem, parent, false);
			childHolder.title = (TextView) convertView.findViewById(R.id.child_title);
			childHolder.leftLine = convertView.findViewById(R.id.child_leftline);
			childHolder.number = (TextView) convertView.findViewById(R.id.child_number);
			childHolder.link = (NowcoderTextView) convertView.findViewById(R.id.child_link);
			childHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.item_layout);
			convertView.setTag(childHolder);
		} else {
			childHolder = (ChildHolderView) convertView.getTag();
		}
		// Only the last child of a group hides its left connector line, so the line does not run
		// past the end of the group; both branches set visibility because a recycled row may come
		// from another position.
		if (isLastChild) {
			childHolder.leftLine.setVisibility(View.GONE);
		} else {
			childHolder.leftLine.setVisibility(View.VISIBLE);
		}
		final QuestionTypeMenu subtype = (QuestionTypeMenu) getChild(groupPosition, childPosition);
		if (null != subtype) {
			childHolder.title.setText(subtype.getTagName());
			// The count is followed by a fixed suffix, so a count of 12 shows as "12" with that
			// suffix appended.
			childHolder.number.setText(subtype.getQuestionNum() + "题");
			childHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The activity receives tagId as a String, a title from
					// R.string.view_question, tagName, and totalNum in whatever type
					// getQuestionNum returns; the group listener sends the same keys.
					Intent intent = new Intent(v.getContext(), QuestionTerminalActivity.class);
					intent.putExtra("tagId", String.valueOf(subtype.getTagId()));
					intent.putExtra("title", mContext.getResources().getString(R.string.view_question));
					intent.putExtra("tagName", subtype.getTagName());
					intent.putExtra("totalNum", subtype.getQuestionNum());
					v.getContext().startActivity(intent);
				}
			});
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return this.menuList.get(groupPosition).getChildMenu().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.menuList.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return menuList.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		GroupHolderView groupHolder;
		if (convertView == null) {
			groupHolder = new GroupHolderView();
			LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = factory.inflate(R.layout.writenquestion_groupitem, parent, false);
			groupHolder.groupImg = (ImageView) convertView.findViewById(R.id.groupimg);
			groupHolder.groupLine = convertView.findViewById(R.id.groupline);
			groupHolder.title = (TextView) convertView.findViewById(R.id.grouptitle);
			groupHolder.groupLeftLine = convertView.findViewById(R.id.group_leftline);
			groupHolder.number = (TextView) convertView.findViewById(R.id.group_number);
			groupHolder.link = (NowcoderTextView) convertView.findViewById(R.id.group_link);
			convertView.setTag(groupHolder);
		} else {
			groupHolder = (GroupHolderView) convertView.getTag();
		}
		// An expanded group shows the up arrow and the line beneath it, and hides the left line
		// with INVISIBLE so that its space stays. A collapsed group shows the down arrow, removes
		// the lower line with GONE and shows the left line.
		if (isExpanded) {
			groupHolder.groupImg.setImageResource(R.drawable.arror_up);
			groupHolder.groupLine.setVisibility(View.VISIBLE);
			groupHolder.groupLeftLine.setVisibility(View.INVISIBLE);

		} else {
			groupHolder.groupImg.setImageResource(R.drawable.arror_down);
			groupHolder.groupLine.setVisibility(View.GONE);
			groupHolder.groupLeftLine.setVisibility(View.VISIBLE);
		}

		final QuestionTypeMenu topicType = (QuestionTypeMenu) getGroup(groupPosition);
		if (null != topicType) {
			groupHolder.title.setText(topicType.getTagName());
			groupHolder.number.setText(topicType.getQuestionNum() + "题");
			// Only the link view gets a listener, so taps elsewhere on the group row are left to
			// the ExpandableListView's own expand and collapse handling.
			groupHolder.link.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// v is the clicked link view, so findViewById on it returns that same view;
					// its url is only logged.
					NowcoderTextView tv_parentSubTagId = (NowcoderTextView) v.findViewById(R.id.group_link);
					PalLog.printD("点击查看tag下得试题：" + tv_parentSubTagId.getUrl());
					Intent intent = new Intent(v.getContext(), QuestionTerminalActivity.class);
					intent.putExtra("tagId", String.valueOf(topicType.getTagId()));
					intent.putExtra("title", mContext.getResources().getString(R.string.view_question));
					intent.putExtra("tagName", topicType.getTagName());
					intent.putExtra("totalNum", topicType.getQuestionNum());
					v.getContext().startActivity(intent);
				}
			});
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {

		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		// Every child reports itself as selectable, so the list lets each child row take clicks.
		return true;
	}

	private class GroupHolderView {
		ImageView groupImg;
		View groupLine;
		TextView title;
		View groupLeftLine;
		TextView number;
		NowcoderTextView link;
	}

	private class ChildHolderView {
		TextView title;
		View leftLine;
		TextView number;
		NowcoderTextView link;
		LinearLayout itemLayout;

	}

}
