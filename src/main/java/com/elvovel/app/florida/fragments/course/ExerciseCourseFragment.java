/*
 * Shows one exercise section of a course, using the course, chapter and section positions passed
 * in as arguments. buildView reads those arguments, registers for events and builds mUrl, the
 * section-info endpoint. A sticky SectionEvent fills mSection, sets the title and, for type 8
 * sections, renders the section's HTML text in the web view. processLogic skips the network for
 * type 8 sections. Otherwise it shows any cached SectionInfoVo for mUrl, then fetches a fresh one
 * and caches it. Each result replaces the child fragment with a question fragment chosen by
 * question type.
 */
package com.elvovel.app.florida.fragments.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.course.SectionEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.course.detail.CourseMultiChoiceQuestionTypeFragment;
import com.elvovel.app.florida.fragments.course.detail.CourseOneChoiceQuestionTypeFragment;
import com.elvovel.app.florida.fragments.course.detail.CourseOtherQuestionTypeFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.course.SectionInfoVo;
import com.elvovel.app.florida.models.beans.course.VodSection;
import com.elvovel.app.florida.modules.question.utils.QuestionUtil;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.ViewHtmlUtils;
import com.elvovel.app.nc_core.common.web.view.NowcoderWebView;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.ncquestionbank.common.entity.Question;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.ImageListenerBridge;
import unnamed.NcHtmlTemplateHelper;
import org.greenrobot.eventbus.Subscribe;

/**
 * 课程练习
 */

public class ExerciseCourseFragment extends BaseFragment {
    /**
     * Inflated in onCreateView; buildView finds every child view through it.
     */
    private View mRootView;
    private TextView mTitle;
    private NowcoderWebView mNowcoderWebView;
    private FragmentContainerView mFragmentContainerView;
    /**
     * Stays 0 when the argument is absent, and fetchDataFromServer then sends no request.
     */
    private long mCourseId;
    //章节序号
    private int mChapterPos;
    //小节序号
    private int mSectionPos;
    //纯文本时，章节信息
    private VodSection mSection;
    /**
     * Holds the question fragment last put into fcv_course; it stays null until a supported
     * question type arrives.
     */
    private BaseFragment mFragment;
    /**
     * Built once in buildView; used both as the request URL and as the cache key.
     */
    private String mUrl;
    //课程的类型，点播 or 直播
    private int mEntityType;

    /**
     * Arguments go into a Bundle so they survive fragment recreation; the keys must match the ones
     * read in buildView.
     */
    public static ExerciseCourseFragment getInstance(long courseId,
                                                     int chapterPos,
                                                     int sectionPos,
                                                     int entityType) {
        ExerciseCourseFragment fragment = new ExerciseCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("courseId", courseId);
        bundle.putInt("chapterPos", chapterPos);
        bundle.putInt("sectionPos", sectionPos);
        bundle.putInt("entityType", entityType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.fragment_exercise_course_terminal, container, false);
        return mRootView;
    }

    @Override
    protected void buildView() {
        this.mTitle = (TextView) mRootView.findViewById(R.id.tv_course_title);
        this.mNowcoderWebView = (NowcoderWebView) mRootView.findViewById(R.id.course_content_webview);
        this.mFragmentContainerView = (FragmentContainerView) mRootView.findViewById(R.id.fcv_course);
        this.mCourseId = getArguments().getLong("courseId");
        this.mChapterPos = getArguments().getInt("chapterPos");
        this.mSectionPos = getArguments().getInt("sectionPos");
        // A missing entityType is treated as an on-demand course, so the /courses endpoint is
        // used.
        this.mEntityType = getArguments().getInt("entityType", EntityTypeEnum.VOD_COURSE.getValue());
        // EventBus rejects a second register of the same subscriber, so this check guards against
        // repeated buildView calls. Registering also delivers a pending sticky SectionEvent, so
        // mSection may already be set by the time processLogic runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
            mUrl = "/courses/{courseId}/{chapterPos}/{sectionPos}/get-info";
        } else {
            mUrl = "/live/{courseId}/{chapterPos}/{sectionPos}/get-info";
        }
        // Each placeholder is replaced in turn. For example, courseId 42, chapter 3 and section 5
        // on a course of the default type give "/courses/42/3/5/get-info".
        this.mUrl = StringUtils.replace(mUrl, "{courseId}", "" + mCourseId);
        this.mUrl = StringUtils.replace(mUrl, "{chapterPos}", "" + mChapterPos);
        this.mUrl = StringUtils.replace(mUrl, "{sectionPos}", "" + mSectionPos);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(SectionEvent event) {
        // Only the first event is used; later sticky events are ignored once mSection is set.
        if (mSection == null) {
            mSection = event.getSection();
            if (mSection != null && StringUtils.isNotBlank(mSection.getTitle())) {
                this.mTitle.setVisibility(View.VISIBLE);
                // The title is the chapter position, a dot, the section position, a space and the
                // title. For example, chapter 3, position 2 and title "Loops" give "3.2 Loops".
                // The fixed bracketed notice is removed from the title text.
                this.mTitle.setText(mChapterPos + "." +
                        mSection.getPosition() + " " + mSection.getTitle().replace("(暂不支持手机查看，请在电脑登录查看)", ""));
            } else {
                this.mTitle.setVisibility(View.GONE);
                if (mSection != null) {
                    // A blank title is stored as "" so later code sees an empty string rather than
                    // whitespace.
                    mSection.setTitle("");
                }
            }
            if (mSection != null) {
                if (mSection.getType() == 8) {
                    // The HTML body comes from the "sectionText" key of the section's JSON extra
                    // parameter. When that key is absent, nothing is rendered and the container
                    // keeps its current visibility.
                    String html = JSON.parseObject(mSection.getExtraParameter()).getString("sectionText");
                    if (html != null) {
                        mFragmentContainerView.setVisibility(View.GONE);
                        mNowcoderWebView.setVisibility(View.VISIBLE);
                        mNowcoderWebView.getSettings().setJavaScriptEnabled(true);
                        // JavaScript must be on for the page script to call the bridge, which is
                        // exposed under the name "imageListener".
                        mNowcoderWebView.addJavascriptInterface(new ImageListenerBridge(getAc()), "imageListener");
                        // The section HTML is inserted into the shared page template at its
                        // "#{html}" placeholder.
                        String templateHtml = StringUtils.replace(NcHtmlTemplateHelper
                                .Companion
                                .getNCHtmlTemplate(null), "#{html}", html);
                        templateHtml = templateHtml.replace("padding-left: .25rem", "");
                        String renderHtml = ViewHtmlUtils.getWebViewRenderStringForTheme(templateHtml);
                        WebViewInjector.webkitWebViewLoadDataWithBaseURL(mNowcoderWebView, null,
                                renderHtml, "text/html", "UTF-8", null);
                        mNowcoderWebView.loadDataWithBaseURL(null,
                                renderHtml, "text/html", "UTF-8", null);
                    }
                }
            }
            // Removing the sticky event stops it from being delivered again to a later
            // registration or subscriber.
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in buildView, so the destroyed fragment no longer receives
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void processLogic() {
        // Type 8 sections are already rendered from the event's HTML, so no question is requested
        // for them.
        if (mSection != null &&
                mSection.getType() == 8) {
            return;
        }
        getData();
    }

    /**
     * 1. 从缓存读取数据
     * 2. 从服务器获取数据
     */
    private void getData() {
        try {
            // The cached copy under mUrl in "global_config" is shown first. Cache read errors are
            // only logged, and the network fetch still runs.
            SectionInfoVo sectionInfoVo = (SectionInfoVo) CacheUtil.getCacheObj("global_config", mUrl);
            if (sectionInfoVo != null) {
                this.renderDisplayInfo(sectionInfoVo);
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        // The fetch runs even after a cache hit, so cached content is shown at once and then
        // replaced by the server result.
        fetchDataFromServer();
    }


    /**
     * 从服务器获取数据
     */
    private void fetchDataFromServer() {
        if (mCourseId == 0)
            return;
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl(mUrl);
        requestVo.type = "get";
        requestVo.obj = SectionInfoVo.class;
        // On success the result is rendered and also stored under mUrl, so the next visit starts
        // from it. On error the server message is shown as a toast.
        Query.queryDataFromServer(requestVo, new DataCallback<SectionInfoVo>() {
            @Override
            public void processData(SectionInfoVo data) {
                if (data != null) {
                    renderDisplayInfo(data);
                    try {
                        CacheUtil.cacheObj("global_config", mUrl, data);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }
                }
            }

            @Override
            public void processError(String errorCode, String msg) {
                System.out.println("error code===" + errorCode);
                showToast(msg);
            }
        });
    }

    /**
     * 1. 处理题干内容
     * 2. 根据类型，加载对应的Fragment
     */
    private void renderDisplayInfo(SectionInfoVo sectionInfoVo) {
        if (sectionInfoVo != null) {
            // Content is built from the question and the response timestamp; blank content means
            // nothing is rendered.
            String content = QuestionUtil.getQuestionContentForRender(sectionInfoVo.getQuestion(), sectionInfoVo.getTimeStamp());
            if (!StringUtils.isBlank(content)) {
                // Decoding also takes the timestamp, so the question and the content come from the
                // same response.
                Question question = QuestionUtil.decryQuestion(sectionInfoVo.getQuestion(), sectionInfoVo.getTimeStamp());
                // Types 1 and 2 get their own fragments, while types 4, 5 and 6 share one
                // fragment. Any other type only shows an upgrade toast and leaves mFragment
                // unchanged.
                switch (sectionInfoVo.getQuestion().getType()) {
                    case 1:
                        mFragment = CourseOneChoiceQuestionTypeFragment.getInstance(question, content);
                        break;
                    case 2:
                        mFragment = CourseMultiChoiceQuestionTypeFragment.getInstance(question, content);
                        break;
                    case 4:
                    case 5:
                    case 6:
                        mFragment = CourseOtherQuestionTypeFragment.getInstance(question, content);
                        break;
                    default:
                        showToast("该题型暂时不支持，请升级到最新版本");
                        break;
                }
                if (mFragment != null) {
                    try {
                        FragmentTransaction fragmentTransaction = this
                                .getChildFragmentManager()
                                .beginTransaction();
                        fragmentTransaction.replace(R.id.fcv_course, mFragment);
                        // Allowing state loss lets the replace run even when the network callback
                        // arrives after the state is saved. After the commit, the web view is
                        // hidden and the question container is shown in its place.
                        fragmentTransaction.commitAllowingStateLoss();
                        this.mNowcoderWebView.setVisibility(View.GONE);
                        this.mFragmentContainerView.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }

                }
            }
        }
    }

}
