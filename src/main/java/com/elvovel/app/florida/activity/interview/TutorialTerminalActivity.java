/*
 * Shows a tutorial's chapter menu as an expandable list with the tutorial's logo and name as a
 * header, plus a banner that offers to resume the last read section. The tid, logo and name extras
 * are read in loadViewLayout, so the view setup and the requests depend on that step running
 * first. processLogic fetches the menu; on success it installs the adapter, expands the first
 * group, and then getLatestInfo fetches the resume position unless the banner was closed within
 * the last 72 hours. Group taps keep at most one group open, tracked in previousGroup. Scrolling
 * down hides the banner, and scrolling up shows it again only while hasLatestTest is true.
 */
package com.elvovel.app.florida.activity.interview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.interview.TutorialChapterVo;
import com.elvovel.app.florida.models.beans.interview.TutorialLatestInfo;
import com.elvovel.app.florida.models.enums.LatestTypeEnum;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.views.adapter.interview.TutorialTerminalAdapter;
import com.elvovel.app.router.app.service.UrlDispatcherService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.DomainConfig;
import unnamed.ImageLoader2;
import unnamed.ServiceRouter;

public class TutorialTerminalActivity extends CommonToolbarActivity {

    /**
     * Created only when the menu response arrives; it is null until then.
     */
    private TutorialTerminalAdapter adapter;

    private ExpandableListView mListView;

    private ImageView mLogoImageView;
    private TextView mNameTextView;
    private TextView mLatestPaperNameTextView;
    private LinearLayout mLatestLayout;
    private LinearLayout mGotoLatestTestLayout;
    private TextView mLatestTextView;
    private LinearLayout mCloseLatestLayout;

    /**
     * Defaults to 0 if the extra is missing, and is used in both request URLs and in the resume
     * URL.
     */
    private long tid;
    private String logo;
    private String name;

    /**
     * Set only after a latest-info response and cleared when the close button is tapped; it
     * decides whether scrolling up may reveal the banner.
     */
    private boolean hasLatestTest = false;

    /**
     * The group this activity last expanded, or -1 when it tracks none as open.
     */
    private int previousGroup = -1;

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_tutorial_terminal);
        tid = getIntent().getLongExtra("tid", 0);
        logo = getIntent().getStringExtra("logo");
        name = getIntent().getStringExtra("name");
    }

    @Override
    protected String getToolbarTitle() {
        return name;
    }

    @Override
    protected void findViewById() {
        super.findViewById();
        mListView = (ExpandableListView) findViewById(R.id.catelist);
        // Inflated against the list for layout params but not attached; as a list header it takes
        // position 0 in the scroll positions.
        ViewGroup headerView = (ViewGroup) getLayoutInflater().inflate(R.layout.header_tutorial_terminal, mListView, false);
        mLogoImageView = (ImageView) headerView.findViewById(R.id.logo_image_view);
        mNameTextView = (TextView) headerView.findViewById(R.id.title_text_view);
        mListView.addHeaderView(headerView);
        ImageLoader2.defaultDisplayer.displayImage(logo, mLogoImageView);
        mNameTextView.setText(name);
        mListView.setGroupIndicator(null);
        // Accordion behaviour. Example: with group 2 open (previousGroup=2), tapping group 5
        // expands 5, collapses 2 and stores 5. Tapping 5 again collapses it and resets the value
        // to -1.
        mListView.setOnGroupClickListener((ExpandableListView parent, View v, int groupPosition, long id) -> {
            ViewClickInjector.expandableListViewOnGroupClick(null, parent, v, groupPosition, id);
            if (parent.isGroupExpanded(groupPosition)) {
                parent.collapseGroup(groupPosition);
                previousGroup = -1;
            } else {
                parent.expandGroup(groupPosition);
                if (previousGroup != -1) {
                    parent.collapseGroup(previousGroup);
                }
                previousGroup = groupPosition;
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$findViewById$0$GIO0");
            // Returning true consumes the click, so the list's own toggle does not run on top of
            // the manual expand or collapse.
            return true;
        });
        mLatestLayout = (LinearLayout) findViewById(R.id.latest_test_layout);
        mGotoLatestTestLayout = (LinearLayout) findViewById(R.id.go_latest_test_layout);
        mLatestPaperNameTextView = (TextView) findViewById(R.id.latest_test_paper_name_text_view);
        mCloseLatestLayout = (LinearLayout) findViewById(R.id.close_latest_test_layout);
        mLatestTextView = (TextView) findViewById(R.id.date_time_text);
        mLatestTextView.setText("继续上次阅读：");
        // Kept hidden until a latest-info response makes it visible.
        mLatestLayout.setVisibility(View.GONE);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Remembers the first visible position from the previous scroll callback and starts at
            // 0.
            int preFirstVisibleItem = 0;
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Only a change in the first visible row counts: moving down by at least one row
                // hides the banner, moving up may show it, and no change leaves it alone.
                if (firstVisibleItem - preFirstVisibleItem > 0) {
                    updateLatestLayout(1);
                } else if (firstVisibleItem - preFirstVisibleItem < 0) {
                    updateLatestLayout(-1);
                }
                preFirstVisibleItem = firstVisibleItem;
            }});
    }

    @Override
    protected void processLogic() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        // Example: tid 42 gives "/tutorial/42/menu-data".
        requestVo.setRequestUrl("/tutorial/#{tid}/menu-data".replace("#{tid}", String.valueOf(tid)));
        requestVo.requestDataMap = new HashMap<>();
        requestVo.type = "get";
        requestVo.obj = TutorialChapterVo.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<TutorialChapterVo>>() {
            @Override
            public void processData(List<TutorialChapterVo> tutorialChapterVos) {
                adapter = new TutorialTerminalAdapter(getAc(), tutorialChapterVos, tid);
                mListView.setAdapter(adapter);
                // An empty menu expands nothing and leaves previousGroup unchanged, but the latest
                // info is still requested.
                if (tutorialChapterVos.size() > 0) {
                    previousGroup = 0;
                    mListView.expandGroup(0);
                }
                // The latest info is requested only after the menu succeeds; because processError
                // does nothing, a failed menu request shows neither the list nor the banner.
                getLatestInfo();
            }

            @Override
            public void processError(String errCode, String errMsg) {}
        });
    }

    protected void getLatestInfo() {
        long latestCloseTestTime = PrefUtils.getLatestCloseTestTime(LatestTypeEnum.TUTORIAL.getType());
        long now = new Date().getTime();
        // 259200000 ms is 72 hours. The request goes out if no close time is stored or the last
        // close was at least that long ago.
        if (latestCloseTestTime <= 0 || (now - latestCloseTestTime >= 259200000)) {
            RequestVo requestVo = new RequestVo();
            requestVo.requestDataMap = new HashMap<>();
            requestVo.setRequestUrl("/tutorial/#{tid}/latest".replace("#{tid}", String.valueOf(tid)));
            requestVo.type = "get";
            requestVo.obj = TutorialLatestInfo.class;
            Query.queryDataFromServer(requestVo, new DataCallback<TutorialLatestInfo>() {
                @Override
                public void processData(TutorialLatestInfo tutorialLatestInfo) {
                    // A null response leaves the banner hidden and hasLatestTest false.
                    if (tutorialLatestInfo == null) {
                        return;
                    }
                    mLatestLayout.setVisibility(View.VISIBLE);
                    // The label is "chapterId.sectionId title", passed to StringUtil.truncationStr
                    // with 10.
                    mLatestPaperNameTextView.setText(StringUtil.truncationStr(tutorialLatestInfo.getChapterId() + "." + tutorialLatestInfo.getSectionId() + " " + tutorialLatestInfo.getTitle(), 10));
                    hasLatestTest = true;
                    mCloseLatestLayout.setOnClickListener(view -> {
                        ViewClickInjector.viewOnClick(null, view);
                        hasLatestTest = false;
                        mLatestLayout.setVisibility(View.GONE);
                        // Stores the close time for the tutorial type, which the 72-hour check in
                        // getLatestInfo reads on later visits.
                        PrefUtils.setLatestCloseTestTime(LatestTypeEnum.TUTORIAL.getType());
                        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$processData$0$GIO0");
                    });
                    mGotoLatestTestLayout.setOnClickListener(view -> {
                        ViewClickInjector.viewOnClick(null, view);
                        // Built from the server domain, tid and the section uuid returned in this
                        // response.
                        String url = DomainConfig.getServerDomain() + "/tutorial/" + tid + "/" + tutorialLatestInfo.getSectionUuid();
                        UrlDispatcherService urlDispatcherService = ServiceRouter.INSTANCE.getServiceProvider(UrlDispatcherService.class);
                        // If no dispatcher is registered nothing opens, but the banner is still
                        // hidden below.
                        if (urlDispatcherService != null) {
                            urlDispatcherService.openUrl(getAc(), url);
                        }
                        // Hides the banner without clearing hasLatestTest, so a later upward
                        // scroll shows it again.
                        mLatestLayout.setVisibility(View.GONE);
                        UtilsInjector.log("[GenerateDynamicMethod]", "lambda$processData$1$GIO1");
                    });
                }
            });
        }
    }

    private void updateLatestLayout(int scrollState){
        // A positive value always hides the banner; a negative value shows it only while a latest
        // test is known.
        if(scrollState > 0){
            mLatestLayout.setVisibility(View.GONE);
        }else if(scrollState < 0 && hasLatestTest){
            mLatestLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Fragment getChildFragment() {
        // Returns no child fragment, since this activity builds its own layout in loadViewLayout.
        return null;
    }
}
