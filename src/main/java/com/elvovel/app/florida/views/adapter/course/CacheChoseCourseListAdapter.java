/*
 * Backs a two-level list where each chapter row lists its sections and the user ticks sections to
 * add to the offline cache. Group and child positions index the SimpleChapter list and each
 * chapter's section list directly. Tick state lives on the SimpleVodSection objects, not in the
 * views, so it survives row recycling. A tap flips that state, repaints the box and posts an
 * AddFileToCacheEvent on the default EventBus. Sections already cached show a disabled tick and
 * ignore taps.
 */
package com.elvovel.app.florida.views.adapter.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.event.course.AddFileToCacheEvent;
import com.elvovel.app.florida.models.beans.course.SimpleChapter;
import com.elvovel.app.florida.models.beans.course.SimpleVodSection;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CacheChoseCourseListAdapter extends BaseExpandableListAdapter {
    /**
     * Chapters shown as groups; the adapter keeps the caller's list itself, not a copy.
     */
    private List<SimpleChapter> mChapters;
    /**
     * Used here only to reach the layout inflater service.
     */
    private BaseActivity mAc;

    public CacheChoseCourseListAdapter(BaseActivity ac, List<SimpleChapter> items) {
        mChapters = items;
        mAc = ac;
    }

    @Override
    public int getGroupCount() {
        return mChapters.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A chapter's row count is the size of its section list, so each child position maps
        // one-to-one onto that list.
        return mChapters.get(groupPosition).getSectionList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mChapters.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mChapters.get(groupPosition).getSectionList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupHolderView groupHolderView;
        // The title view is looked up once when the row is inflated and cached in a holder;
        // recycled rows take the holder back from the tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mAc
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.list_item_cache_course_chose_group_item, parent,
                    false);
            groupHolderView = new GroupHolderView();
            groupHolderView.title = (TextView) convertView
                    .findViewById(R.id.group_item_text_view);
            convertView.setTag(groupHolderView);
        } else {
            groupHolderView = (GroupHolderView) convertView.getTag();
        }

        SimpleChapter chapter = (SimpleChapter) getGroup(groupPosition);
        if (chapter != null) {
            groupHolderView.title.setText(chapter.getTitle());
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolderView childHolderView;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mAc
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.list_item_cache_course_chose_child_item, parent,
                    false);
            childHolderView = new ChildHolderView();

            childHolderView.title = (TextView) convertView
                    .findViewById(R.id.child_title);
            childHolderView.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_layout);
            childHolderView.checkBox = (ImageView) convertView.findViewById(R.id.check_box);
            convertView.setTag(childHolderView);
        } else {
            childHolderView = (ChildHolderView) convertView.getTag();
        }

        final SimpleVodSection section = (SimpleVodSection) getChild(groupPosition, childPosition);
        if (section != null) {
            // Label is chapter position, a dot, section position, then the title; for example,
            // chapter 2, section 3, titled Intro gives "2.3 Intro".
            childHolderView.title.setText(section.getChapterPos() + "." + section.getPos() + " " + section.getTitle());

            // Cached wins over selection: a cached section always shows the disabled icon,
            // whatever its selected flag says.
            if (section.isCached()) {
                childHolderView.checkBox.setImageResource(R.drawable.icon_selected_disable);
            } else {
                if (section.isSelected()) {
                    childHolderView.checkBox.setImageResource(R.drawable.icon_selected);
                } else {
                    childHolderView.checkBox.setImageResource(R.drawable.icon_un_selected);
                }
            }

            // The listener is replaced on every bind, so a recycled row only acts on the section
            // it currently shows.
            final ChildHolderView finalHolderView = childHolderView;
            childHolderView.itemLayout.setOnClickListener(v -> {
                ViewClickInjector.viewOnClick(null, v);
                // Taps on cached sections change nothing and post no event.
                if (section.isCached()) {
                    return;
                }
                // Flipping the flag on the model keeps the tick correct when this row is recycled
                // and later rebound.
                section.setSelected(!section.isSelected());
                if (section.isSelected()) {
                    finalHolderView.checkBox.setImageResource(R.drawable.icon_selected);
                } else {
                    finalHolderView.checkBox.setImageResource(R.drawable.icon_un_selected);
                }
                // The event carries the section and its new selected flag, so one event type
                // reports both ticks and unticks.
                EventBus.getDefault().post(new AddFileToCacheEvent(section, section.isSelected()));
            });
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holders keep the found views on the row's tag so findViewById runs only at inflation.
     */
    private class GroupHolderView {
        TextView title;
    }

    private class ChildHolderView {
        TextView title;
        ImageView checkBox;
        RelativeLayout itemLayout;
    }
}
