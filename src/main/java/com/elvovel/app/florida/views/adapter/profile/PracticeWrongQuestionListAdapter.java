/*
 * Backs an ExpandableListView of wrong-answer practice categories. Each QuestionTypeMenu in
 * cateLists is a group, and the entries from its getChildMenu are that group's children. Row views
 * are inflated once and then reused through a holder object stored in the view's tag, so every
 * bind must reset visibility, text and listeners. Group rows show the name, the failed count and
 * an expand arrow, with the link hidden. Child rows add a practice link that asks ScoreUtil to
 * start a wrong-question test for the child's tag id, which requires the context to be a
 * BaseActivity.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.common.NowcoderTextView;
import com.elvovel.app.florida.models.beans.question.QuestionTypeMenu;
import com.elvovel.app.florida.modules.question.utils.ScoreUtil;

import java.util.ArrayList;

/**
 * 练习中的笔试题错题数据列表的adapter
 */
public class PracticeWrongQuestionListAdapter extends BaseExpandableListAdapter {

    /**
     * Used for inflation and string lookup, and cast to BaseActivity when a practice link is
     * tapped.
     */
    private Context mContext;

    /**
     * Kept by reference; group and child counts read it live, so any change to it needs
     * notifyDataSetChanged.
     */
    private ArrayList<QuestionTypeMenu> cateLists;

    public PracticeWrongQuestionListAdapter(Context mContext, ArrayList<QuestionTypeMenu> cateLists) {
        this.mContext = mContext;
        this.cateLists = cateLists;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Both indexes must be in range for their lists; no bounds check is done here.
        return cateLists.get(groupPosition).getChildMenu().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Uses the child's position within its group as its id.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolderView holderView = null;
        // Views are inflated and looked up only for a fresh row; a recycled row brings its
        // ChildHolderView in its tag.
        if (convertView == null) {
            holderView = new ChildHolderView();
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.writenquestion_childitem, parent, false);

            holderView.title = convertView.findViewById(R.id.child_title);
            holderView.leftLine = convertView.findViewById(R.id.child_leftline);
            holderView.number = convertView.findViewById(R.id.child_number);
            holderView.link = convertView.findViewById(R.id.child_link);
            convertView.setTag(holderView);
        } else {
            holderView = (ChildHolderView) convertView.getTag();
        }

        // The last child hides its left connector line. Other children must set VISIBLE again
        // because a recycled row may have had it hidden.
        if (isLastChild) {
            holderView.leftLine.setVisibility(View.GONE);
        } else {
            holderView.leftLine.setVisibility(View.VISIBLE);
        }

        final QuestionTypeMenu childCateList = (QuestionTypeMenu) getChild(groupPosition, childPosition);
        // The link label is set on every bind, whether or not the child has data.
        holderView.link.setText(mContext.getResources().getString(R.string.to_practice));
        if (childCateList != null) {
            holderView.title.setText(childCateList.getTagName());
            // For a questionNum of 3 this shows 未通过3题.
            holderView.number.setText("未通过" + childCateList.getQuestionNum() + "题");

            holderView.link.setOnClickListener(v -> {
                // The listener captures this bind's child, so a recycled row starts the test for
                // the tag it currently shows.
                ScoreUtil.requestServerToStartWrongTest(childCateList.getTagId(), (BaseActivity) mContext);
            });
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return cateLists.get(groupPosition).getChildMenu().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cateLists.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return cateLists.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolderView groupHolderView = null;
        if (convertView == null) {
            groupHolderView = new GroupHolderView();
            convertView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.writenquestion_groupitem, parent, false);
            groupHolderView.groupImg = convertView.findViewById(R.id.groupimg);
            groupHolderView.groupLine = convertView.findViewById(R.id.groupline);
            groupHolderView.title = convertView.findViewById(R.id.grouptitle);
            groupHolderView.groupLeftLine = convertView.findViewById(R.id.group_leftline);
            groupHolderView.number = convertView.findViewById(R.id.group_number);
            groupHolderView.link = convertView.findViewById(R.id.group_link);
            convertView.setTag(groupHolderView);
        } else {
            groupHolderView = (GroupHolderView) convertView.getTag();
        }
        // Expanded rows show the up arrow and the bottom line and keep the left line INVISIBLE, so
        // it still takes space. Collapsed rows reverse this, and GONE removes the bottom line from
        // the layout.
        if (isExpanded) {
            groupHolderView.groupImg.setImageResource(R.drawable.arror_up);
            groupHolderView.groupLine.setVisibility(View.VISIBLE);
            groupHolderView.groupLeftLine.setVisibility(View.INVISIBLE);
        } else {
            groupHolderView.groupImg.setImageResource(R.drawable.arror_down);
            groupHolderView.groupLine.setVisibility(View.GONE);
            groupHolderView.groupLeftLine.setVisibility(View.VISIBLE);
        }

        final QuestionTypeMenu data = (QuestionTypeMenu) getGroup(groupPosition);
        // Groups never show the practice link; only children start a test. INVISIBLE keeps the
        // link's space in the row.
        groupHolderView.link.setVisibility(View.INVISIBLE);
        if (data != null) {
            groupHolderView.title.setText(data.getTagName());
            groupHolderView.number.setText("未通过" + data.getQuestionNum() + "题");
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Cached view references for a group row, stored as that row's tag.
     */
    private class GroupHolderView {
        ImageView groupImg;
        View groupLine;
        View groupLeftLine;
        NowcoderTextView link;
        TextView title;
        TextView number;

    }

    /**
     * Cached view references for a child row, stored as that row's tag.
     */
    private class ChildHolderView {
        View leftLine;
        NowcoderTextView link;
        TextView title;
        TextView number;
    }
}
