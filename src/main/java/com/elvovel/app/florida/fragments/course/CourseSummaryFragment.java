/*
 * Shows the summary screen of a video or live course: a header with title, intro, teachers,
 * background colour and a learn-or-buy button, above an expandable list of chapters and their
 * sections. getData first renders a cached CourseInfoVo and then requests a fresh one, and both
 * paths go through renderDisplay. renderDisplay also posts the data on EventBus and records
 * whether the course is purchased. Pull-to-refresh and RefreshCourseSummaryEvent repeat only the
 * network request. Views are inflated once in onCreateView, and mChapterList is the one list the
 * adapter reads, refilled on each render.
 */
package com.elvovel.app.florida.fragments.course;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.activity.course.CourseTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.course.CourseInfoVoEvent;
import com.elvovel.app.florida.event.course.RefreshCourseSummaryEvent;
import com.elvovel.app.florida.event.course.SetTitleEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.course.CourseInfoVo;
import com.elvovel.app.florida.models.beans.course.CourseTeacher;
import com.elvovel.app.florida.models.beans.course.VodChapter;
import com.elvovel.app.florida.models.beans.course.VodCourse;
import com.elvovel.app.florida.models.beans.course.VodSection;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CourseUtil;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.florida.views.adapter.course.CourseSummaryAdapter;
import com.elvovel.app.nc_core.R;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.elvovel.app.router.app.biz.order.ItemType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import org.greenrobot.eventbus.EventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

public class CourseSummaryFragment extends BaseFragment {

    /**
     * Owned by the fragment and handed by reference to every new adapter, so it is cleared and
     * refilled in place rather than replaced; onStartLearnClick also indexes into it.
     */
    private final List<VodChapter> mChapterList = new ArrayList<>();

    private CourseSummaryAdapter mAdapter;
    /**
     * Read from the arguments in buildView, where it defaults to 1 when the "courseId" key is
     * absent.
     */
    private long mCourseId;
    /**
     * Compared with EntityTypeEnum.VOD_COURSE throughout; any other value is treated as a live
     * course (different URL, cache key, group expansion and order item type).
     */
    private int mEntityType;
    /**
     * Stays null until renderDisplay has run, so the click handlers that read it only work after
     * data has arrived.
     */
    private VodCourse mCourse = null;

    private View mRootView;
    private NCRefreshLayout mSwipeLayout;
    private ExpandableListView mCateListView;
    private RelativeLayout mCourseTitleLayout;
    private LinearLayout mTeacherLayout;
    private LinearLayout mTeacherSummaryLayout;
    private View mTeacherDivideView;
    private TextView mTitleTextView;
    private TextView mCourseIntroTextView;
    private TextView mGotoLearTextView;

    @Override
    protected void buildView() {
        // Requires onCreateView to have run, since mCateListView and mRootView are assigned there.
        // mSwipeLayout is assigned here, so setListener must run after this method.
        mCateListView.setGroupIndicator(null);
        mCourseId = getArguments().getLong("courseId", 1);
        mEntityType = getArguments().getInt("entityType", EntityTypeEnum.VOD_COURSE.getValue());
        mSwipeLayout = (NCRefreshLayout) mRootView.findViewById(com.elvovel.app.florida.R.id.swipe_container);
    }

    /**
     * data
     */
    private void fetchDataFromServer() {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        String relativeUrl = "";
        if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
            relativeUrl = StringUtils.replace("/courses/{courseId}/get-info", "{courseId}", mCourseId + "");
        } else {
            relativeUrl = StringUtils.replace("/live/{courseId}/get-info", "{courseId}", mCourseId + "");
        }
        final String url = relativeUrl;
        vo.setRequestUrl(url);
        vo.type = "get";
        vo.obj = CourseInfoVo.class;
        // The response is handled on the callback; a null result or a fragment no longer attached
        // ends handling without rendering or caching.
        Query.queryDataFromServer(vo, new DataCallback<CourseInfoVo>() {
            @Override
            public void processData(CourseInfoVo data) {
                // Stops the spinner before the isAdded check, so the refresh indicator is cleared
                // even when the result is then dropped.
                mSwipeLayout.setRefreshing(false);
                if (!isAdded()) {
                    return;
                }
                if (data == null) {
                    return;
                }
                try {
                    renderDisplay(data);
                    // Stored under the request URL, the same key getData builds, so the next
                    // screen opening can render this copy before the network answers.
                    CacheUtil.cacheObj("global_config", url, data);
                    // The first chapter's id is reported together with the course id. The course
                    // id is sent under the name "entityId".
                    if (data.getChapters().size() > 0) {
                        VodChapter videoChapter = data.getChapters().get(0);
                        reportView(Long.toString(videoChapter.getId()), Long.toString(mCourseId));
                    }
                } catch (Exception e) {
                    // Exceptions thrown by renderDisplay, the cache write or the chapter lookup
                    // (for example a null chapter list) are logged, and the rest of this callback
                    // is skipped.
                    PalLog.printE(e.getMessage());
                }
            }

            @Override
            public void processError(String code, String msg) {
                mSwipeLayout.setRefreshing(false);
                if (!isAdded()) {
                    return;
                }
                System.out.println("error code===" + code);
                showToast(msg);
            }

        });
    }

    /**
     * Cache-then-network: a cached copy is shown immediately if present, and the request is always
     * sent afterwards whether or not the cache hit.
     */
    private void getData() {
        try {
            String cacheKey = "";
            if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
                // Must stay identical to the URL built in fetchDataFromServer; for courseId 42 of
                // a video course both give "/courses/42/get-info", otherwise the cache never hits.
                cacheKey = StringUtils.replace("/courses/{courseId}/get-info", "{courseId}", mCourseId + "");
            } else {
                cacheKey = StringUtils.replace("/live/{courseId}/get-info", "{courseId}", mCourseId + "");
            }
            Object obj = CacheUtil.getCacheObj("global_config", cacheKey);
            // A cached object of another type raises ClassCastException, which is caught below, so
            // the fetch still runs.
            CourseInfoVo data = (CourseInfoVo) obj;
            if (data != null) {
                renderDisplay(data);
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }

        fetchDataFromServer();
    }

    /**
     * 渲染界面
     */
    private void renderDisplay(CourseInfoVo courseInfoData) {
        if (courseInfoData == null) {
            return;
        }
        // Sticky, so a subscriber that registers after this render still receives the latest
        // course info.
        EventBus.getDefault().postSticky(new CourseInfoVoEvent(courseInfoData));

        mCourse = courseInfoData.getCourse();

        // A fresh adapter is built on each render so it carries the current course; it shares
        // mChapterList, which is filled further down before notifyDataSetChanged.
        mAdapter = new CourseSummaryAdapter(getAc(), mChapterList, mCourse, mEntityType);
        mCateListView.setAdapter(mAdapter);

        if (mCourse != null) {
            // Records the purchase flag per course id each time data arrives, from cache or
            // network alike.
            PrefUtils.markCoursePurchased(mCourse.getId(), mCourse.isPurchased());

            if (mCourse.getSetting() != null) {

                // teachers info; a single teacher, if set, replaces the teacher list
                CourseTeacher oldTeacher = mCourse.getSetting().getTeacher();
                List<CourseTeacher> teachers = mCourse.getSetting().getTeachers();
                if (oldTeacher != null) {
                    teachers = new ArrayList<>();
                    teachers.add(oldTeacher);
                }

                // Clears rows from an earlier render so a refresh does not append a second copy of
                // every teacher.
                mTeacherSummaryLayout.removeAllViewsInLayout();

                if (CollectionUtils.isNotEmpty(teachers)) {

                    mTeacherDivideView.setVisibility(View.VISIBLE);
                    mTeacherSummaryLayout.setVisibility(View.VISIBLE);
                    mTeacherLayout.setVisibility(View.VISIBLE);

                    // Each teacher adds two rows: the name in the theme's black font at 15sp, then
                    // the intro in the theme's gray font at 14sp.
                    for (CourseTeacher teacher : teachers) {
                        TextView tv = new TextView(getAc());
                        tv.setTextIsSelectable(true);
                        tv.setText(teacher.getName());
                        int[] attrIds = {R.attr.nk_font_black};
                        // Reads the colour from the current theme attribute; getColor falls back
                        // to the fixed resource colour when the theme does not define it.
                        TypedArray ta = getAc().obtainStyledAttributes(attrIds);
                        if (ta != null) {
                            tv.setTextColor(ta.getColor(0, getResources().getColor(R.color.text_black)));
                            ta.recycle();
                        }
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // setMargins takes raw pixels, so these gaps are not scaled by screen
                        // density.
                        params.setMargins(0, 10, 0, 10);
                        tv.setLayoutParams(params);
                        mTeacherSummaryLayout.addView(tv);

                        TextView tv2 = new TextView(getAc());
                        tv2.setTextIsSelectable(true);
                        // The plain text set here is replaced below by the HTML-rendered intro.
                        tv2.setText(teacher.getIntro());
                        int[] attrIds2 = {R.attr.nk_font_gray};
                        TypedArray ta2 = getAc().obtainStyledAttributes(attrIds2);
                        if (ta2 != null) {
                            tv2.setTextColor(ta2.getColor(0, getResources().getColor(com.elvovel.app.florida.R.color.font_gray)));
                            ta2.recycle();
                        }
                        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params2.setMargins(0, 0, 0, 20);
                        tv2.setLayoutParams(params2);
                        tv2.setLineSpacing(0.f, 1.4f);
                        ViewHtmlUtils.setTextViewHTML(tv2, teacher.getIntro(), getAc());
                        mTeacherSummaryLayout.addView(tv2);
                    }
                } else {
                    mTeacherDivideView.setVisibility(View.GONE);
                    mTeacherSummaryLayout.setVisibility(View.GONE);
                    mTeacherLayout.setVisibility(View.GONE);
                }

                String title = mCourse.getTitle();
                if (title == null) {
                    title = "";
                }
                mTitleTextView.setText(title);

                ViewHtmlUtils.setTextViewHTML(mCourseIntroTextView, mCourse.getSetting().getIntro(), getAc());
            }

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the
            // header then keeps its layout colour.
            if (mCourse.getSetting() != null && StringUtils.isNotBlank(mCourse.getSetting().getBgColor())) {
                try {
                    int color = Color.parseColor(mCourse.getSetting().getBgColor());
                    mCourseTitleLayout.setBackgroundColor(color);
                } catch (IllegalArgumentException e) {
                    PalLog.printE(e.getMessage());
                }
            }

            // Posted on every render, so a host that listens for it gets the course title.
            EventBus.getDefault().post(new SetTitleEvent(mCourse.getTitle()));
        }

        mChapterList.clear();
        if (CollectionUtils.isNotEmpty(courseInfoData.getChapters())) {
            for (int i = 0; i < courseInfoData.getChapters().size(); i++) {
                // Sorts each chapter's sections by position ascending, in place in the response;
                // positions 3, 1, 2 become 1, 2, 3.
                Collections.sort(courseInfoData.getChapters().get(i).getSections(), (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
            }

            mChapterList.addAll(courseInfoData.getChapters());
            if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
                // A video course opens only its first chapter, which exists because the chapter
                // list is non-empty here.
                mCateListView.expandGroup(0);
            } else {
                Date nowDate = new Date();
                for (int i = 0; i < mChapterList.size(); i++) {
                    if (mChapterList.get(i).getEndTime() != null) {
                        // A live course opens each chapter whose end time has already passed;
                        // chapters with no end time stay collapsed.
                        if (nowDate.after(mChapterList.get(i).getEndTime())) {
                            mCateListView.expandGroup(i);
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();

        // A free course (price 0 or below) or a purchased one starts learning; otherwise the
        // button shows the price, so 99 renders as "￥99.0购买课程" because floatValue is concatenated.
        if (mCourse.isPurchased() || mCourse.getPrice().floatValue() <= 0) {
            mGotoLearTextView.setText("开始学习");
            mGotoLearTextView.setOnClickListener(v -> CourseSummaryFragment.this.onStartLearnClick(v));
        } else {
            mGotoLearTextView.setText("￥" + mCourse.getPrice().floatValue() + "购买课程");
            mGotoLearTextView.setOnClickListener(v -> {
                CourseSummaryFragment.this.onBuyCourseClick(v);
            });
        }
    }

    /**
     * Posts the chapter and course ids to the view-report endpoint; both callbacks are empty, so
     * the result and any error are ignored.
     */
    private void reportView(String chapterId, String vodCourseId) {
        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        final String url = "/courses/home/redio_done";
        vo.setRequestUrl(url);
        vo.requestDataMap.put("chapterId", chapterId);
        vo.requestDataMap.put("entityId", vodCourseId);
        vo.type = "post";
        vo.obj = Object.class;
        Query.queryDataFromServer(vo, new DataCallback<Object>() {

            @Override
            public void processData(Object data) {
            }

            @Override
            public void processError(String code, String msg) {
            }

        });
    }

    /**
     * listener
     */
    @Override
    protected void setListener() {
        // setOnRefreshListener needs mSwipeLayout, which buildView assigns.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> CourseSummaryFragment.this.onSwipeRefresh(refreshLayout));

        mCateListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is enabled only while the first list row, the header, is at the
                // top, so a downward drag mid-list scrolls the list instead of refreshing.
                mSwipeLayout.setEnabled(firstVisibleItem == 0);
            }
        });

        mTeacherSummaryLayout.setOnClickListener(v -> PalLog.printD("click teacher summary layout"));
    }

    /**
     * The swipeLayout parameter is unused; the spinner is set on mSwipeLayout and only the network
     * request is repeated, not the cache read.
     */
    private void onSwipeRefresh(RefreshLayout swipeLayout) {
        try {
            mSwipeLayout.setRefreshing(true);
            fetchDataFromServer();
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
    }

    // 点击学习
    private void onStartLearnClick(View v) {
        if (CollectionUtils.isEmpty(mChapterList)) {
            return;
        }

        // Stored progress is 1-based; chapter 2, section 3 selects
        // mChapterList.get(1).getSections().get(2).
        int sectionPos = PrefUtils.getCourseSectionProgress(mCourseId, mEntityType);
        int chapterPos = PrefUtils.getCourseChapterProgress(mCourseId, mEntityType);
        try {
            // A stored position out of range, or 0, throws IndexOutOfBoundsException; it is caught
            // and logged, so the click does nothing.
            VodSection videoSection = mChapterList.get(chapterPos - 1).getSections().get(sectionPos - 1);
            if (videoSection == null) {
                showToast("暂时没有相应的章节");
                return;
            }
            Intent intent = new Intent(getAc(), CourseTerminalActivity.class);
            // The 1-based positions are passed on unchanged to the player screen, which receives
            // the same chapter and section that were just looked up.
            intent.putExtra("chapterPos", PrefUtils.getCourseChapterProgress(mCourseId, mEntityType));
            intent.putExtra("sectionPos", sectionPos);
            intent.putExtra("courseId", mCourse.getId());
            intent.putExtra("entityType", mEntityType);
            getAc().startActivity(intent);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
    }

    private void onBuyCourseClick(View v) {
        if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
            // The order item type follows the entity type: COURSE for a video course, LIVE_COURSE
            // for any other.
            CourseUtil.gotoOrder(getAc(), mCourseId, ItemType.COURSE.getValue());

        } else {
            CourseUtil.gotoOrder(getAc(), mCourseId, ItemType.LIVE_COURSE.getValue());
        }
    }

    /**
     * bus
     */
    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView; a view recreated before this point keeps
        // the single registration.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(RefreshCourseSummaryEvent event) {
        mSwipeLayout.setRefreshing(true);
        fetchDataFromServer();
    }

    public static CourseSummaryFragment newInstance(long courseId, int entityType) {
        CourseSummaryFragment fragment = new CourseSummaryFragment();
        Bundle args = new Bundle();
        // These keys and types must match the ones buildView reads, or the defaults apply.
        args.putLong("courseId", courseId);
        args.putInt("entityType", entityType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void processLogic() {
        // Starts the cache-then-network load.
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This registers only once. A view recreated before onDestroy finds the subscriber already
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A fragment whose view is recreated reuses the inflated root, so the header is attached
        // only once and the view references stay valid.
        if (mRootView == null) {
            mRootView = inflater.inflate(com.elvovel.app.florida.R.layout.fragment_vod_course, container, false);
            mCateListView = (ExpandableListView) mRootView.findViewById(com.elvovel.app.florida.R.id.course_list_view);
            // Inflated against the list only for its layout params and not attached; addHeaderView
            // below places it as the list's first row, the row that onScroll checks for.
            ViewGroup header = (ViewGroup) inflater.inflate(com.elvovel.app.florida.R.layout.course_summary_header, mCateListView, false);
            mCourseTitleLayout = (RelativeLayout) header.findViewById(com.elvovel.app.florida.R.id.course_title_layout);
            mTeacherSummaryLayout = (LinearLayout) header.findViewById(com.elvovel.app.florida.R.id.teacher_summary_layout);
            mTeacherDivideView = header.findViewById(com.elvovel.app.florida.R.id.teacher_summary_divide);
            mTitleTextView = (TextView) header.findViewById(com.elvovel.app.florida.R.id.course_title);
            mCourseIntroTextView = (TextView) header.findViewById(com.elvovel.app.florida.R.id.course_intro);
            mTeacherLayout = (LinearLayout) header.findViewById(com.elvovel.app.florida.R.id.teacher_title_layout);
            mGotoLearTextView = (TextView) header.findViewById(com.elvovel.app.florida.R.id.goto_learn_text_view);
            mCateListView.addHeaderView(header);
        }
        return mRootView;
    }

}
