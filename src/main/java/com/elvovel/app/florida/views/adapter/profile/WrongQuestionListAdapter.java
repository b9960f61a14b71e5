/*
 * Feeds an expandable list from QuestionTypeMenu groups, each holding its own child menus, so
 * every tag row shows its name, its question count and a link. Group and child rows are inflated
 * once and then reused through a holder object stored in the view's tag. The expansion state and
 * the last-child flag only switch the arrow and the connector lines on or off. A tap on the link
 * of either a group or a child starts QuestionTerminalActivity with the same set of extras,
 * filtered by that row's own tag.
 */
package com.elvovel.app.florida.views.adapter.profile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.question.QuestionTerminalActivity;
import com.elvovel.app.florida.models.beans.common.NowcoderTextView;
import com.elvovel.app.florida.models.beans.question.QuestionTypeMenu;
import com.elvovel.app.florida.models.enums.ViewQuestionTypeEnum;

import java.util.List;

public class WrongQuestionListAdapter extends BaseExpandableListAdapter {

    private Context mContext;

    /**
     * Held by reference, not copied, so callers that change this list must notify the adapter.
     * Each group's getChildMenu() supplies the rows shown under it.
     */
    private List<QuestionTypeMenu> cateLists;

    public WrongQuestionListAdapter(Context context,
                                    List<QuestionTypeMenu> cateLists) {
        this.mContext = context;
        this.cateLists = cateLists;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Two-level lookup: first the group by position, then that group's child menu by
        // childPosition.
        return cateLists.get(groupPosition).getChildMenu().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the position inside the group, so child 0 of every group gets id 0.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolderView childHolderView = null;
        // Only a null convertView is inflated and searched with findViewById. A recycled row
        // reuses the holder kept in its tag, which assumes the row came from this same child
        // layout, or the cast fails.
        if (convertView == null) {
            childHolderView = new ChildHolderView();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the list view attaches the returned row itself.
            convertView = inflater.inflate(R.layout.writenquestion_childitem,
                    parent, false);
            childHolderView.title = (TextView) convertView
                    .findViewById(R.id.child_title);
            childHolderView.leftLine = convertView
                    .findViewById(R.id.child_leftline);
            childHolderView.number = (TextView) convertView
                    .findViewById(R.id.child_number);
            childHolderView.link = (NowcoderTextView) convertView
                    .findViewById(R.id.child_link);
            convertView.setTag(childHolderView);
        } else {
            childHolderView = (ChildHolderView) convertView.getTag();
        }

        // The left connector is hidden under the last child so the line ends there. It is set back
        // to VISIBLE otherwise because a recycled row keeps whatever state it had before.
        if (isLastChild) {
            childHolderView.leftLine.setVisibility(View.GONE);
        } else {
            childHolderView.leftLine.setVisibility(View.VISIBLE);
        }
        final QuestionTypeMenu child = (QuestionTypeMenu) getChild(groupPosition, childPosition);
        // When the child is null, the row keeps the text and listener from the position it was
        // recycled from.
        if (child != null) {
            childHolderView.title.setText(child.getTagName());
            // The count is followed by the suffix 题, so 12 shows as "12题".
            childHolderView.number.setText(child.getQuestionNum() + "题");
            // A new listener is set on every bind and replaces the one from the previous position.
            // The lambda captures this row's child, so a tap opens the tag that is shown.
            childHolderView.link.setOnClickListener((view) -> {
                ViewClickInjector.viewOnClick(null, view);
                Intent intent = new Intent(view.getContext(), QuestionTerminalActivity.class);
                // The tag id is sent as a String (tag 305 becomes "305"), while totalNum keeps the
                // value getQuestionNum returns. type carries the value of WRONG_QUESTION_VIEW.
                intent.putExtra("tagId", String.valueOf(child.getTagId()));
                intent.putExtra("title", mContext.getResources().getString(R.string.wrong_question_view));
                intent.putExtra("tagName", child.getTagName());
                intent.putExtra("totalNum", child.getQuestionNum());
                intent.putExtra("type", ViewQuestionTypeEnum.WRONG_QUESTION_VIEW.getValue());
                view.getContext().startActivity(intent);
                UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getChildView$1$GIO1");
            });
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are counted from the group's child menu, so a group whose getChildMenu()
        // returns null throws a NullPointerException here.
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
        // Group ids are plain positions, the same as child ids.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupHolderView groupHolderView = null;
        // Uses the same inflate-once, reuse-by-tag pattern as getChildView, with the group layout.
        if (convertView == null) {
            groupHolderView = new GroupHolderView();
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.writenquestion_groupitem,
                    parent, false);
            groupHolderView.groupImg = (ImageView) convertView
                    .findViewById(R.id.groupimg);
            groupHolderView.groupLine = convertView
                    .findViewById(R.id.groupline);
            groupHolderView.title = (TextView) convertView
                    .findViewById(R.id.grouptitle);
            groupHolderView.groupLeftLine = convertView
                    .findViewById(R.id.group_leftline);

            groupHolderView.number = (TextView) convertView
                    .findViewById(R.id.group_number);
            groupHolderView.link = (NowcoderTextView) convertView
                    .findViewById(R.id.group_link);
            convertView.setTag(groupHolderView);
        } else {
            groupHolderView = (GroupHolderView) convertView.getTag();
        }

        // Expanded rows show the up arrow, show the line under the header and make the left
        // connector INVISIBLE, which keeps its space. Collapsed rows show the down arrow, set that
        // line to GONE and show the connector. Each branch sets all three views, which recycled
        // rows need.
        if (isExpanded) {
            groupHolderView.groupImg.setImageResource(R.drawable.arror_up);
            groupHolderView.groupLine.setVisibility(View.VISIBLE);
            groupHolderView.groupLeftLine.setVisibility(View.INVISIBLE);
        } else {
            groupHolderView.groupImg.setImageResource(R.drawable.arror_down);
            groupHolderView.groupLine.setVisibility(View.GONE);
            groupHolderView.groupLeftLine.setVisibility(View.VISIBLE);
        }

        final QuestionTypeMenu groupMenu = (QuestionTypeMenu) getGroup(groupPosition);
        if (groupMenu != null) {
            groupHolderView.title.setText(groupMenu.getTagName());
            groupHolderView.number.setText(groupMenu.getQuestionNum() + "题");
            // Sends the same extras as a child row, but with the group's own tag id, name and
            // count.
            groupHolderView.link.setOnClickListener((view) -> {
                ViewClickInjector.viewOnClick(null, view);
                Intent intent = new Intent(view.getContext(), QuestionTerminalActivity.class);
                intent.putExtra("tagId", String.valueOf(groupMenu.getTagId()));
                intent.putExtra("title", mContext.getResources().getString(R.string.wrong_question_view));
                intent.putExtra("tagName", groupMenu.getTagName());
                intent.putExtra("totalNum", groupMenu.getQuestionNum());
                intent.putExtra("type", ViewQuestionTypeEnum.WRONG_QUESTION_VIEW.getValue());
                view.getContext().startActivity(intent);
                UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getGroupView$0$GIO0");
            });
        }
        return convertView;
    }

    /**
     * Sub-views of one group row, looked up once and kept as the row's tag.
     */
    private class GroupHolderView {

        ImageView groupImg;
        View groupLine;
        TextView title;
        View groupLeftLine;
        TextView number;
        NowcoderTextView link;
    }

    /**
     * Sub-views of one child row, kept as the row's tag in the same way as the group holder.
     */
    private class ChildHolderView {

        TextView title;
        View leftLine;
        TextView number;
        NowcoderTextView link;
    }

}
