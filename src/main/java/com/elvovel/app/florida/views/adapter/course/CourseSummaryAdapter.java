/*
 * Shows a course's chapters as groups and their sections as children, with two group layouts
 * chosen by entity type. Recorded (VOD) courses show practice and video counts; other types show a
 * time range and, close to the start time, a live entry. Row counts and row contents follow one
 * rule: a chapter with no videos whose start is still ahead on server time gets a placeholder
 * section as row 0. Tapping a section runs onSectionClick, which checks login and purchase and
 * then opens CourseTerminalActivity with one-based chapter and section positions. For video type 1
 * it first fetches a video URL from the server; without access it offers a purchase dialog.
 */
package com.elvovel.app.florida.views.adapter.course;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.course.CourseTerminalActivity;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.course.VodChapter;
import com.elvovel.app.florida.models.beans.course.VodCourse;
import com.elvovel.app.florida.models.beans.course.VodSection;
import com.elvovel.app.florida.models.beans.course.VodSectionType;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CourseUtil;
import com.elvovel.app.florida.utils.LoginUtils;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.router.app.biz.order.ItemType;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.DateFormatter;
import unnamed.DialogUtil;
import unnamed.UserInfoManager;
import unnamed.WebPageOpener;

public class CourseSummaryAdapter extends BaseExpandableListAdapter {
    /**
     * Course that owns the chapters; its purchase flag, id and live URL setting drive the live
     * button, the access checks and order creation.
     */
    private final VodCourse mCourse;
    private final List<VodChapter> cateLists;
    private final BaseActivity mAc;
    /**
     * Compared with the VOD course value to pick the group layout and the order item type.
     */
    private final int mEntityType;

    /**
     * Kept in a field so the dialog callbacks can dismiss it; each tap on a locked section
     * replaces it.
     */
    private Dialog mDialog;

    public CourseSummaryAdapter(BaseActivity ac, List<VodChapter> items, VodCourse course, int entityType) {
        mAc = ac;
        cateLists = items;
        mCourse = course;
        mEntityType = entityType;
    }

    @Override
    public int getGroupCount() {
        return cateLists.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        VodChapter chapter = cateLists.get(groupPosition);
        // A null chapter entry counts as having no rows.
        if (chapter == null) {
            return 0;
        }

        if (chapter.getVideoCount() == 0) {
            Date date = DateFormatter.getServerTime();
            // Must match the rule in getChild, or the row count and the rows handed out disagree.
            // This check uses server time, the same clock as getChild.
            if (chapter.getBeginTime() != null && date.before(chapter.getBeginTime())) {
                // For example, three sections plus the placeholder give four rows.
                return chapter.getSections().size() + 1;
            }
        }

        return chapter.getSections().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return cateLists.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        VodChapter chapter = cateLists.get(groupPosition);
        if (chapter == null) {
            return null;
        }

        // A chapter without videos that has not started yet gets a placeholder row first
        if (chapter.getVideoCount() == 0) {
            Date date = DateFormatter.getServerTime();
            if (chapter.getBeginTime() != null && date.before(chapter.getBeginTime())) {
                // Example: with a placeholder, row 0 is the new section and row 2 returns
                // sections.get(1).
                if (childPosition == 0) {
                    // A fresh section is built on every call and typed as video.
                    VodSection item = new VodSection();
                    item.setType(VodSectionType.VIDEO.getValue());
                    return item;
                }
                return chapter.getSections().get(childPosition - 1);
            }
        }

        return chapter.getSections().get(childPosition);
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
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mAc
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.list_group_item_course, parent, false);
            groupHolderView = new GroupHolderView();
            groupHolderView.titleTextView = (TextView) convertView
                    .findViewById(R.id.title_text_view);
            groupHolderView.exerciseCountTextView = (TextView) convertView
                    .findViewById(R.id.exercise_count_text_view);
            groupHolderView.vodCountTextView = (TextView) convertView
                    .findViewById(R.id.vod_count_text_view);
            groupHolderView.tipTextView = (TextView) convertView
                    .findViewById(R.id.tip_text_view);
            groupHolderView.divideView = convertView
                    .findViewById(R.id.divide);
            groupHolderView.spliteView = convertView
                    .findViewById(R.id.split_view);
            groupHolderView.timeTextView = (TextView) convertView
                    .findViewById(R.id.time_text_view);
            groupHolderView.liveTextView = (TextView) convertView
                    .findViewById(R.id.live_text_view);
            groupHolderView.extraLayout = (RelativeLayout) convertView.findViewById(R.id.extra_layout);

            convertView.setTag(groupHolderView);
        } else {
            groupHolderView = (GroupHolderView) convertView.getTag();
        }

        // The divider above a chapter is hidden only for the first chapter.
        if (groupPosition == 0) {
            groupHolderView.divideView.setVisibility(View.GONE);
        } else {
            groupHolderView.divideView.setVisibility(View.VISIBLE);
        }

        // Reset on every bind because a recycled row may still show another chapter's live button.
        groupHolderView.liveTextView.setVisibility(View.GONE);
        VodChapter chapter = (VodChapter) getGroup(groupPosition);
        if (chapter != null) {
            if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
                groupHolderView.extraLayout.setVisibility(View.GONE);
                groupHolderView.timeTextView.setVisibility(View.GONE);

                // Prefix plus title is cut to 15 characters; "第1章 " takes four, so at most 11
                // characters of the chapter title remain.
                String titleTemp = "第" + (groupPosition + 1) + "章 " + chapter.getTitle();
                if (titleTemp.length() > 15) {
                    titleTemp = titleTemp.substring(0, 15);
                }
                groupHolderView.titleTextView.setText(titleTemp);
                groupHolderView.exerciseCountTextView.setText(chapter.getPracticeCount() + "");

                // The count is drawn in green, then the gray label string is appended to the same
                // TextView.
                SpannableString colorString = new SpannableString(chapter.getPracticeCount() + "");
                colorString.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, colorString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                groupHolderView.exerciseCountTextView.setText(colorString);

                SpannableString colorString2 = new SpannableString(mAc.getResources().getString(R.string.menu_course_exercise));
                colorString2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, colorString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                groupHolderView.exerciseCountTextView.append(colorString2);

                // A zero practice count hides the text even though it was filled above.
                if (chapter.getPracticeCount() == 0) {
                    groupHolderView.exerciseCountTextView.setVisibility(View.GONE);
                } else {
                    groupHolderView.exerciseCountTextView.setVisibility(View.VISIBLE);
                }

                // The splitter sits between the two counts, so it shows only when both are
                // non-zero.
                if (chapter.getVideoCount() == 0 || chapter.getPracticeCount() == 0) {
                    groupHolderView.spliteView.setVisibility(View.GONE);
                } else {
                    groupHolderView.spliteView.setVisibility(View.VISIBLE);
                }

                if (chapter.getVideoCount() == 0) {
                    groupHolderView.vodCountTextView.setVisibility(View.GONE);
                } else {
                    SpannableString colorString3 = new SpannableString(chapter.getVideoCount() + "");
                    colorString3.setSpan(new ForegroundColorSpan(Color.rgb(8, 178, 146)), 0, colorString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    groupHolderView.vodCountTextView.setText(colorString3);

                    SpannableString colorString4 = new SpannableString(mAc.getResources().getString(R.string.menu_course_video));
                    colorString4.setSpan(new ForegroundColorSpan(Color.GRAY), 0, colorString4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    groupHolderView.vodCountTextView.append(colorString4);
                    groupHolderView.vodCountTextView.setVisibility(View.VISIBLE);
                }
            } else {
                // The non-VOD layout hides the count views and shows the extra layout and the time
                // line instead.
                groupHolderView.extraLayout.setVisibility(View.VISIBLE);
                groupHolderView.exerciseCountTextView.setVisibility(View.GONE);
                groupHolderView.spliteView.setVisibility(View.GONE);
                groupHolderView.vodCountTextView.setVisibility(View.GONE);

                groupHolderView.titleTextView.setText(chapter.getTitle());
                groupHolderView.timeTextView.setVisibility(View.VISIBLE);
                // Start shows month, day and time, end only time, so a 19:00 to 21:00 session
                // shows its date once.
                String startTimeText = DateFormat.format("MM月dd日 HH:mm", chapter.getBeginTime()).toString();
                String endTimeText = DateFormat.format("HH:mm", chapter.getEndTime()).toString();
                groupHolderView.timeTextView.setText("时间 " + startTimeText + "-" + endTimeText);

                // The live window opens 10 minutes before the start: with a 20:00 start it begins
                // after 19:50 and closes at the end time. The button also needs a purchased course
                // and a non-blank H5 live URL.
                java.util.Date currentTime = DateFormatter.getServerTime();
                Calendar c = Calendar.getInstance();
                c.setTime(chapter.getBeginTime());
                c.add(Calendar.MINUTE, -10);

                if (currentTime.after(c.getTime())
                        && currentTime.before(chapter.getEndTime()) && mCourse.isPurchased() && StringUtils.isNotBlank(mCourse.getSetting().getH5LiveUrl())) {
                    groupHolderView.liveTextView.setVisibility(View.VISIBLE);
                    groupHolderView.liveTextView.setOnClickListener(v -> {
                        ViewClickInjector.viewOnClick(null, v);
                        // Opens a web page whose path carries the course id and the chapter
                        // position.
                        WebPageOpener.openWebPage(mAc, "http://m.courses.example/live/"
                                + mCourse.getId() + "/" + chapter.getPosition() + "/live", null, null);
                        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getGroupView$0$GIO0");
                    });
                }
            }

            // Free chapters show the tip on the group row.
            if (chapter.isFree()) {
                groupHolderView.tipTextView.setVisibility(View.VISIBLE);
            } else {
                groupHolderView.tipTextView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        ChildHolderView childHolderView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mAc
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.list_child_item_course, parent, false);
            childHolderView = new ChildHolderView();

            childHolderView.iconImageView = (ImageView) convertView
                    .findViewById(R.id.icon_image_view);
            childHolderView.titleTextView = (TextView) convertView
                    .findViewById(R.id.title_text_view);
            childHolderView.tipTextView = (TextView) convertView
                    .findViewById(R.id.tip_text_view);
            childHolderView.itemLinearLayout = (LinearLayout) convertView.findViewById(R.id.child_item_layout);
            convertView.setTag(childHolderView);
        } else {
            childHolderView = (ChildHolderView) convertView.getTag();
        }

        // This may be the placeholder built by getChild; the id check below picks between the
        // coming-soon label and a numbered title.
        final VodSection section = (VodSection) getChild(groupPosition, childPosition);
        final VodChapter chapter = (VodChapter) getGroup(groupPosition);
        if (section != null) {
            if (section.getId() == 0) {
                childHolderView.titleTextView.setText("即将出炉");
            } else {
                // Numbering uses the one-based group index and the section's own position; a fixed
                // parenthetical notice is stripped from the title.
                childHolderView.titleTextView.setText((groupPosition + 1) + "." + section.getPosition() + " "
                        + section.getTitle().replace("(暂不支持手机查看，请在电脑登录查看)", ""));
            }
        }

        // Finished wins over the video or code icon.
        if (section.isFinished()) {
            childHolderView.iconImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.course_section_finished));
        } else {
            if (section.isVideo()) {
                childHolderView.iconImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.course_video_new));
            } else {
                childHolderView.iconImageView.setImageDrawable(mAc.getResources().getDrawable(R.drawable.course_code_new));
            }
        }

        // A free section's tip shows only inside a paid chapter, since a free chapter already
        // shows its tip on the group row.
        if (section.isFree() && !chapter.isFree()) {
            childHolderView.tipTextView.setVisibility(View.VISIBLE);
        } else {
            childHolderView.tipTextView.setVisibility(View.GONE);
        }

        // Rebound on every call so a recycled row dispatches its current section and positions.
        childHolderView.itemLinearLayout.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            onSectionClick(section, groupPosition, childPosition);
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$getChildView$1$GIO1");
        });

        return convertView;
    }

    private void onSectionClick(VodSection section, int groupPosition, int childPosition) {
        // Placeholder rows and a missing course ignore taps.
        if (mCourse == null || section.getId() == 0) {
            return;
        }

        // Login is demanded only for sections that require it; other sections go on to the access
        // check.
        if (!UserInfoManager.INSTANCE.isLogin() && section.isRequireLogin()) {
            LoginUtils.INSTANCE.showLoginPage();
            return;
        }

        // Free sections open for anyone; paid ones need a purchased course, otherwise the purchase
        // dialog opens.
        if (section.isFree() || mCourse.isPurchased()) {
            // Section positions are shifted by one unless a placeholder occupies the first row
            int chapterExtraOffset = 0;
            // Reads row 0 of the chapter for the offset only; the checks below use the clicked
            // section.
            VodSection firstSection = (VodSection) getChild(groupPosition, 0);
            // Example: with a real first row, tapped row 0 becomes sectionPos 1; with a
            // placeholder, row 1 is the first real section and at offset 0 also becomes sectionPos
            // 1.
            boolean hasText = firstSection.getId() != 0;
            if (hasText) {
                chapterExtraOffset = 1;
            }

            // Sections marked as unsupported stop here with a toast, before any request or screen
            // change.
            if (section.isNotSupportApp()) {
                mAc.showToast("此视频支持电脑端观看");
                return;
            }

            // Video type 1 needs a server-supplied MP4 address, so the activity starts only inside
            // the callback.
            if (section.getVideoType() == 1) {
                RequestVo vo = new RequestVo();
                vo.requestDataMap = new HashMap<>();
                vo.setRequestUrl("/courses/jike_address");
                vo.requestDataMap = new HashMap<>();
                vo.requestDataMap.put("sectionId", section.getId() + "");
                vo.type = "get";
                vo.obj = String.class;

                // Copied into a final local because the anonymous callback can only capture
                // effectively final values.
                final int finalChapterExtraOffset = chapterExtraOffset;
                Query.queryDataFromServer(vo, new DataCallback<String>() {
                    @Override
                    public void processData(String mp4Url) {
                        Intent intent = new Intent(mAc, CourseTerminalActivity.class);
                        intent.putExtra("chapterPos", groupPosition + 1);
                        intent.putExtra("sectionPos", childPosition + finalChapterExtraOffset);
                        intent.putExtra("mp4Url", mp4Url);
                        intent.putExtra("courseId", mCourse.getId());
                        intent.putExtra("entityType", mEntityType);
                        mAc.startActivity(intent);
                    }
                });
                return;
            }

            // Other sections open the terminal screen directly, without an mp4Url extra.
            Intent intent = new Intent(mAc, CourseTerminalActivity.class);
            intent.putExtra("chapterPos", groupPosition + 1);
            intent.putExtra("sectionPos", childPosition + chapterExtraOffset);
            intent.putExtra("courseId", mCourse.getId());
            intent.putExtra("entityType", mEntityType);
            mAc.startActivity(intent);
        } else {
            mDialog = DialogUtil.createAlertDialogWithButtonTitle(mAc, 0, "需要购买本课程才能访问该章节！",
                    "立即去购买？", "取消", "确定", new DialogUtil.DialogCallback() {

                        @Override
                        public void onDialogOK(int buttonID) {
                            // The order item type follows the entity type: VOD courses order as
                            // COURSE, all others as LIVE_COURSE.
                            if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
                                CourseUtil.gotoOrder(mAc, mCourse.getId(), ItemType.COURSE.getValue());
                            } else {
                                CourseUtil.gotoOrder(mAc, mCourse.getId(), ItemType.LIVE_COURSE.getValue());
                            }

                            // Dismisses through the field, so it closes the dialog created by the
                            // latest tap.
                            mDialog.dismiss();
                        }

                        @Override
                        public void onDialogCancel(int buttonID) {
                            mDialog.dismiss();
                        }
                    });
            WindowShowInjector.dialogShow(mDialog);
            mDialog.show();
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Holders cache the looked-up views on each row's tag so findViewById runs only when a row is
     * inflated.
     */
    private class GroupHolderView {
        TextView titleTextView;
        TextView exerciseCountTextView;
        TextView vodCountTextView;
        TextView timeTextView;
        TextView liveTextView;
        View divideView;
        View spliteView;
        TextView tipTextView;
        RelativeLayout extraLayout;

        TextView indexTextView;
    }

    private class ChildHolderView {
        ImageView iconImageView;
        TextView titleTextView;
        TextView tipTextView;
        LinearLayout itemLinearLayout;
    }
}
