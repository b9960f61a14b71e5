/*
 * Adapts a list of tutorial chapters for an expandable list, with each chapter as a group row and
 * its sections as child rows. Each row is inflated once, its subviews are cached in a holder
 * stored as the view's tag, and the holder is reused when the list recycles the row. Connector
 * lines and the arrow icon are switched by whether a group is expanded or a child is last. Tapping
 * a section builds a URL from the server domain, tid and the section's uuid, then opens it through
 * a UrlDispatcherService obtained from ServiceRouter.
 */
package com.elvovel.app.florida.views.adapter.interview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.models.beans.interview.TutorialChapterVo;
import com.elvovel.app.florida.models.beans.interview.TutorialSectionVo;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.ArrayList;
import java.util.List;

import unnamed.DomainConfig;
import unnamed.ServiceRouter;

public class TutorialTerminalAdapter extends BaseExpandableListAdapter {

    /**
     * Kept by reference to the caller's list; group positions index straight into it.
     */
    private List<TutorialChapterVo> chapterList ;
    private ArrayList<TutorialSectionVo> sectionVoList = new ArrayList<>();
    private BaseActivity ac;
    /**
     * Tutorial id placed in every section URL this adapter opens.
     */
    private long tid;

    public TutorialTerminalAdapter(BaseActivity ac, List<TutorialChapterVo> juansum, long tid) {
        this.chapterList = juansum;
        this.ac = ac;
        this.tid = tid;
        // Each chapter must return a non-null section list, since addAll throws
        // NullPointerException on null.
        for (TutorialChapterVo juanListVo : chapterList) {
            sectionVoList.addAll(juanListVo.getSections());
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return chapterList.get(groupPosition).getSections().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the index inside the group, so the third section of any chapter has id 2.
        return childPosition;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        ChildHolderView childView;
        // No recycled row: inflate a new one and cache its subviews; otherwise reuse the holder
        // from the tag.
        if (convertView == null) {
            childView = new ChildHolderView();
            convertView = ((LayoutInflater) ac.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tutorial_terminal_child_item, parent, false);

            // child item properties
            childView.title = convertView.findViewById(R.id.child_title);
            childView.leftLine = convertView.findViewById(R.id.child_leftline);
            childView.bottomLine = convertView.findViewById(R.id.child_bottomline);
            childView.itemLayout = convertView.findViewById(R.id.child_item_layout);

            convertView.setTag(childView);
        } else {
            childView = (ChildHolderView) convertView.getTag();
        }

        // the last child shows the bottom line instead of the left line
       if (isLastChild) {
            // Both branches set both lines, because a recycled row may keep the visibility it had
            // in its old position.
            childView.bottomLine.setVisibility(View.VISIBLE);
            childView.leftLine.setVisibility(View.GONE);
        } else {

            childView.bottomLine.setVisibility(View.GONE);
            childView.leftLine.setVisibility(View.VISIBLE);
        }

        // Throws if childPosition is outside the chapter's section list.
        TutorialSectionVo sectionVo = (TutorialSectionVo) getChild(groupPosition, childPosition);

        if (sectionVo != null) {
            // A section with id 3 and title "Intro" shows "3、Intro".
            childView.title.setText(sectionVo.getSectionId() + "、" + sectionVo.getTitle());

            // The listener is replaced on every bind, so a recycled row opens the section now
            // shown in it rather than its earlier one.
            childView.itemLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Taps that CommonUtil.isFastDoubleClick reports as a fast double click are
                    // ignored, so the URL is not opened twice.
                    if(!CommonUtil.isFastDoubleClick()) {
                        // With tid 12 and uuid "abc" the URL is the server domain followed by
                        // "/tutorial/12/abc".
                        String url = DomainConfig.getServerDomain() + "/tutorial/" + tid + "/" + sectionVo.getUuid();
                        UrlDispatcherService urlDispatcherService = ServiceRouter.Companion.getServiceProvider(UrlDispatcherService.class);
                        // If no provider is registered, the tap does nothing.
                        if(urlDispatcherService!=null){
                            urlDispatcherService.openUrl(ac,url);
                        }
                    }
                }
            });

        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Read straight from the chapter, so it follows any later change to that chapter's
        // sections.
        return chapterList.get(groupPosition).getSections().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return chapterList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return chapterList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        GroupHolderView groupView;
        if (convertView == null) {
            groupView = new GroupHolderView();

            convertView = ((LayoutInflater) ac.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tutorial_termial_group_item, parent, false);

            // group properties
            groupView.groupImg = convertView.findViewById(R.id.groupimg);
            groupView.groupLine = convertView.findViewById(R.id.groupline);
            groupView.groupLeftLine = convertView.findViewById(R.id.group_leftline);
            groupView.title = convertView.findViewById(R.id.grouptitle);

            convertView.setTag(groupView);
        } else {
            groupView = (GroupHolderView) convertView.getTag();
        }
        // When expanded, the left line is INVISIBLE rather than GONE, so it still takes its space
        // and the title does not shift; when collapsed, groupLine is removed entirely.
        if (isExpanded) {
            groupView.groupImg.setImageResource(R.drawable.arror_up);
            groupView.groupLine.setVisibility(View.VISIBLE);

            groupView.groupLeftLine.setVisibility(View.INVISIBLE);
        } else {
            groupView.groupImg.setImageResource(R.drawable.arror_down);
            groupView.groupLine.setVisibility(View.GONE);
            groupView.groupLeftLine.setVisibility(View.VISIBLE);
        }

        TutorialChapterVo tutorialChapterVo = (TutorialChapterVo) getGroup(groupPosition);

        if (tutorialChapterVo != null) {
            // A chapter with id 2 and title "Basics" shows "【第2章】 Basics".
            groupView.title.setText("【第" + tutorialChapterVo.getId() + "章】 " + tutorialChapterVo.getChapterTitle());
        }


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows receive selection and clicks from the list.
        return true;
    }

    /**
     * group view holder for caching view properties
     *
     */
    private class GroupHolderView {
        ImageView groupImg;
        TextView title;
        View groupLine;
        View groupLeftLine;
    }

    /**
     * children view holder for caching view properties
     *
     */
    private class ChildHolderView {
        TextView title;
        View bottomLine;
        View leftLine;
        LinearLayout itemLayout;
    }

}
