/*
 * Plays the video of one course section and, in portrait, shows that section's comment list below
 * the player. getInstance builds the arguments, and buildView reads them, sizes the player area,
 * finds the player views, starts loading through play and binds the comment adapter to
 * mCommentList. onActivityCreated then calls setListener, which wires every player listener
 * through initView, and then processLogic, which builds the section-info URL. Comments are paged
 * from the server twenty at a time, and while more may follow, an empty Comment with id 0 sits at
 * the end of the list as a loading placeholder. Playback position, bitrate and learning progress
 * pass between the lifecycle callbacks, the preferences store and tracking events, and layout
 * changes between full screen and portrait are posted on the EventBus.
 */
package com.elvovel.app.florida.fragments.course;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.AddNewCommentRefreshEvent;
import com.elvovel.app.florida.event.course.CourseGotoNextSectionEvent;
import com.elvovel.app.florida.event.course.CourseInfoVoEvent;
import com.elvovel.app.florida.event.course.LoadMoreCommentsEvent;
import com.elvovel.app.florida.event.course.VideoFullScreenEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.course.SectionInfoVo;
import com.elvovel.app.florida.models.beans.course.VodCourse;
import com.elvovel.app.florida.models.beans.course.VodSection;
import com.elvovel.app.florida.models.beans.question.Comment;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.player.PolyvPlayerLightView;
import com.elvovel.app.florida.player.PolyvPlayerMediaController;
import com.elvovel.app.florida.player.PolyvPlayerPreviewView;
import com.elvovel.app.florida.player.PolyvPlayerProgressView;
import com.elvovel.app.florida.player.PolyvPlayerVolumeView;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.utils.polyv.PolyvScreenUtils;
import com.elvovel.app.florida.views.adapter.course.VodCourseTerminalListAdapter;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;
import com.elvovel.app.nc_core.trace.Gio;
import com.elvovel.app.setting.settingpage.SettingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BeginnersTaskHelper;
import unnamed.DialogUtil;
import unnamed.DownloadDao;
import unnamed.DownloadEntry;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TokenManager;
import unnamed.UserInfoManager2;

public class VodCourseFragment extends BaseFragment {
    private LinearLayout mChildTitle;
    private View mDivideView;
    private RelativeLayout rootLayout;
    private LinearLayout mListLayout;
    private ListView mListView;
    private VodCourseTerminalListAdapter mAdapter;
    private ImageView mEmptyView;
    private View mRootView;
    private PolyvVideoView videoView = null;
    private PolyvPlayerMediaController mediaController = null;
    private PolyvPlayerLightView lightView = null;
    private PolyvPlayerVolumeView volumeView = null;
    private PolyvPlayerProgressView progressView = null;
    private Dialog mDialog;
    private PolyvPlayerPreviewView firstStartView = null;
    private WindowManager wm;
    private int screenWidth;
    private int screenHeight;
    /**
     * Width-to-height ratio of the portrait player area, set in buildView.
     */
    float ratio;
    /**
     * Portrait height of the player container, computed once in buildView and reused by
     * changeToPortrait.
     */
    private int adjusted_h;
    private ProgressBar mProgressBar;
    /**
     * Filled from the sticky CourseInfoVoEvent, and gioData reads its title, so tracking depends
     * on that event having been delivered first.
     */
    private VodCourse course = null;
    /**
     * Null when getInstance received no next section; on completion it is passed to the
     * controller's choice button as it stands.
     */
    private VodSection mNextSection = null;
    private PolyvMarqueeView marqueeView = null;
    private PolyvMarqueeItem marqueeItem = null;

    /**
     * Bitrate taken from the arguments or the preferences. The preload listener reads it again
     * from the preferences before comparing it with the stream that is playing.
     */
    private int mBitRate;

    /**
     * Maps the landscape and portrait layouts to the integer codes 3 and 4, and getPlayMode
     * returns null for any other code.
     */
    public enum PlayMode {
        landScape(3), portrait(4);
        private final int code;
        PlayMode(int code) {
            this.code = code;
        }
        public static PlayMode getPlayMode(int code) {
            switch (code) {
                case 3:
                    return landScape;
                case 4:
                    return portrait;
                default:
                    return null;
            }
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * True while the player is full screen, and both comment events are ignored in that state, so
     * the hidden list is left alone.
     */
    private boolean isLandscape = false;
    /**
     * Position in milliseconds to resume from. onResume loads it from the preferences, an
     * orientation change updates it, and the preload listener seeks to it only when it is greater
     * than zero.
     */
    private int stopPosition = 0;

    private VodSection mSection;
    private long mCourseId;
    private int mChapterPos;
    private int mSectionPos;
    private String vid;
    private String mp4Url;

    private ImageView iv_vlms_cover;
    /**
     * Target position built up during a horizontal swipe. A value of 0 means no swipe is in
     * progress, so the next swipe event starts from the current position, and a backward swipe
     * stores -1 when it reaches the start so that it does not read as unset.
     */
    private int fastForwardPos = 0;

    /**
     * Holds the result of onActivityStop, which onResume uses to decide whether to call
     * onActivityResume.
     */
    private boolean isPlay = false;
    private final boolean isInitialize = false;

    /**
     * Resets the player's gesture state and hides the progress, volume and brightness overlays, so
     * that no half-finished swipe indicator stays on screen after a pause.
     */
    private void clearGestureInfo() {
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    private int mEntityType;
    private String mUrl;
    /**
     * The adapter shares this list instance, so every change is followed by notifyDataSetChanged,
     * and a trailing Comment with id 0 stands for the loading placeholder.
     */
    private final List<Comment> mCommentList = new ArrayList<>();

    public VodCourseFragment() {
        super();
    }

    /**
     * Packs every parameter into the fragment's Bundle for buildView to read. nextSection is
     * stored only when it is non-null, so in that case buildView reads null for it.
     */
    public static VodCourseFragment getInstance(VodSection section, VodSection nextSection, long courseId,
            int chapterPos, int sectionPos, boolean full, int bitRate, int entityType, String mp4Url) {
        VodCourseFragment fragment = new VodCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("section", section);
        if (nextSection != null) {
            bundle.putParcelable("nextSection", nextSection);
        }
        bundle.putLong("courseId", courseId);
        bundle.putInt("chapterPos", chapterPos);
        bundle.putInt("sectionPos", sectionPos);
        bundle.putInt("bitRate", bitRate);
        bundle.putInt("entityType", entityType);
        bundle.putBoolean("full", full);
        bundle.putString("mp4Url", mp4Url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Because the subscription is sticky, a course event posted before this fragment registered is
     * still delivered when it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CourseInfoVoEvent event) {
        this.course = event.getCourseInfoVo().getCourse();
    }

   /**
    * Ignored in landscape. It checks the last entry and then the entry second from the end of the
    * resulting list, removes each one that reports isNewComment, and then requests the page after
    * the event's comment id.
    */
   @Subscribe
    public void onEvent(LoadMoreCommentsEvent event) {
        if (isLandscape) {
            return;
        }
       if (mCommentList.size() > 0) {
           Comment lastLoading = mCommentList.get(mCommentList.size() - 1);
           if (lastLoading.isNewComment()) {
               mCommentList.remove(lastLoading);
           }
       }

       if (mCommentList.size() > 1) {
           Comment preLoading = mCommentList.get(mCommentList.size() - 2);
           if (preLoading.isNewComment()) {
               mCommentList.remove(preLoading);
           }
       }

        fetchCommentFromServer(event.getPreCommentId());
    }

    /**
     * Requests one page of twenty comments after preCommentId, where 0 asks for the first page and
     * replaces the whole list. It returns without a request when mCourseId is 0 or the activity
     * objects are missing. For example, a first page of 20 leaves 20 comments plus a placeholder,
     * and a following page of 7 removes the placeholder and leaves 27 with none.
     */
    private void fetchCommentFromServer(final long preCommentId) {
        if (mCourseId == 0) {
            return;
        }
        if (getAc() == null || getAc().getMa() == null) {
            return;
        }

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl("/comment/list-v2");
        vo.type = "get";
        vo.obj = Comment.class;
        vo.requestDataMap.put("pageSize", String.valueOf(20));
        vo.requestDataMap.put("preCommentId", String.valueOf(preCommentId));
        vo.requestDataMap.put("order", "1");
        // A VOD course asks for the comments of VOD_SECTION, and any other entity type asks for
        // those of LIVE_SECTION.
        if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
            vo.requestDataMap.put("entityType",
                    String.valueOf(EntityTypeEnum.VOD_SECTION.getValue()));
        } else {
            vo.requestDataMap.put("entityType",
                    String.valueOf(EntityTypeEnum.LIVE_SECTION.getValue()));
        }

        // Comments are looked up by the section's id, not by the course id.
        vo.requestDataMap.put("entityId", String.valueOf(mSection.getId()));

        Query.queryDataFromServer(vo, new DataCallback<List<Comment>>() {
            @Override
            public void processData(final List<Comment> dataObject) {
                // The reply can arrive after the fragment has been detached, so the views are only
                // touched while the fragment is still added.
                if (!isAdded()) {
                    return;
                }
                // An empty first page hides the list and shows the empty view, and leaves the list
                // contents untouched.
                if (CollectionUtils.isEmpty(dataObject) && preCommentId == 0) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    return;
                }
                else {
                    mEmptyView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }
                // Removes the previous page's placeholder so that it does not end up in the middle
                // once the new items are appended.
                if (mCommentList.size() > 0) {
                    Comment lastLoading = mCommentList.get(mCommentList.size() - 1);
                    if (lastLoading.getId() == 0) {
                        mCommentList.remove(mCommentList.size() - 1);
                    }
                }

                // Clearing here means a first-page request, such as the one from onResume,
                // replaces the whole list instead of appending to it.
                if (preCommentId == 0) {
                    mCommentList.clear();
                }

                if (CollectionUtils.isNotEmpty(dataObject)) {
                    mCommentList.addAll(dataObject);
                    // A full page means more comments may follow: append a loading placeholder
                    if (dataObject.size() == 20) {
                        Comment loading = new Comment();
                        mCommentList.add(loading);
                    }
                }

                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void processError(String code,
                                     String message) {
                if (!isAdded()) {
                    return;
                }
                System.out.println("error code===" + code);
                showToast(message);
            }
        });
    }

    /**
     * setListener runs before processLogic, and both read views and fields that buildView sets, so
     * buildView must already have run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setListener();
        processLogic();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        this.mRootView = inflater.inflate(R.layout.fragment_vod_course_terminal,
                container, false);

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Teardown is wrapped in a try so that an exception from the player is only logged. The
        // dialog left over from the mobile-network prompt is dismissed here as well.
        try {
            videoView.destroy();
            if (mediaController != null) {
                mediaController.disable();
            }
            if (mDialog != null) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            PalLog.printE("vod course fragment destroy error" + e.getStackTrace());
        }
    }

    /**
     * Saves the current position under the video id and sends a finish-tracking event. For
     * example, a position of 54000 ms in a 60000 ms video gives a rate of 0.9, which is not above
     * 0.9, so the finished flag takes the second value and the percentage is 90. A duration of 0
     * or less divides by 1 instead.
     */
    @Override
    public void onPause() {
        super.onPause();
        clearGestureInfo();
        mediaController.pause();
        if (videoView != null) {
            PrefUtils.setVideoProgress(mSection.getVideoId(), videoView.getCurrentPosition());
            double finishRate = (double)videoView.getCurrentPosition() / (videoView.getDuration() <= 0 ? 1 : videoView.getDuration());
            final Map<String, Object> data = gioData();
            data.put("isFinishedLearn_var", finishRate > 0.9 ? "是" : "否");
            data.put("courseLearnPercent_var", Math.round(finishRate * 100));
            // Watch time is converted from milliseconds to whole minutes by rounding, so 150000 ms
            // becomes 3.
            data.put("learnTime_var",
                    Math.round(mediaController.getViewerWatchDuration() / 60000.0));
            data.put("courseLearnPercent2_var", (int)Math.round(finishRate * 100) + "%");
            // The text variant of the watch time is clamped so it never goes below 0 minutes.
            int learnTime2 = (int)Math.round(mediaController.getViewerWatchDuration() / 60000.0);
            data.put("learnTime2_var", "" + (learnTime2 < 0 ? 0 : learnTime2));
            Gio.INSTANCE.track("playCourseFinish", data);
        }
        // Stops the beginner-task timer that onResume starts.
        BeginnersTaskHelper.Companion.getINSTANCE().stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the saved position, which the preload listener applies on the next preload-play.
        stopPosition = PrefUtils.getVideoProgress(mSection.getVideoId());
        // Playback is resumed only if onStop reported that the player was playing.
        if (isPlay) {
            videoView.onActivityResume();
        }
        mediaController.resume();
        // Refreshes the first comment page each time the fragment comes back.
        fetchCommentFromServer(0);
        // Starts a beginner task with id "8" and a target of 300, which onPause stops.
        BeginnersTaskHelper.Companion.getINSTANCE().setTaskId("8");
        BeginnersTaskHelper.Companion.getINSTANCE().setTargetTime(300);
        BeginnersTaskHelper.Companion.getINSTANCE().start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the returned flag so that onResume knows whether to resume playback.
        isPlay = videoView.onActivityStop();
    }

    /**
     * When no section was passed, it shows an error toast and returns early, and then the views
     * and player fields stay unset.
     */
    @Override
    protected void buildView() {
        // Get arguments
        mSection = getArguments().getParcelable("section");
        mNextSection = getArguments().getParcelable("nextSection");
        if (mSection == null) {
            showToast(getResources().getString(
                    R.string.error_message_data));
            return;
        }

        mCourseId = getArguments().getLong("courseId");
        mChapterPos = getArguments().getInt("chapterPos");
        mSectionPos = getArguments().getInt("sectionPos");
        isLandscape = getArguments().getBoolean("full", false);
        mEntityType = getArguments().getInt("entityType",
                EntityTypeEnum.VOD_COURSE.getValue());
        // The bitrate argument falls back to the stored preference and is then written back to it,
        // so the preload listener later reads the same value.
        mBitRate = getArguments().getInt("bitRate",
                PrefUtils.getVideoBitrate());
        mp4Url = getArguments().getString("mp4Url");
        PrefUtils.setVideoBitrate(mBitRate);
        vid = mSection.getVideoId();

        wm = getAc().getWindowManager();
        Point outSize = new Point();

        // The display is measured only once, and both orientations reuse this width and height.
        wm.getDefaultDisplay().getSize(outSize);

        screenWidth = outSize.x;
        screenHeight = outSize.y;

        mListView = mRootView.findViewById(R.id.list);
        rootLayout = mRootView.findViewById(R.id.rl);
        ratio = 1.6666666F;
        // The portrait height is the width divided by the ratio and rounded up, so a display 1080
        // pixels wide gives about 648 pixels.
        adjusted_h = (int) Math.ceil(screenWidth/1.6666666F);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, adjusted_h));

        videoView = (PolyvVideoView)mRootView.findViewById(R.id.videoview);
        mediaController = (PolyvPlayerMediaController)mRootView.findViewById(R.id.polyv_player_media_controller);
        lightView = (PolyvPlayerLightView)mRootView.findViewById(R.id.polyv_player_light_view);
        volumeView = (PolyvPlayerVolumeView)mRootView.findViewById(R.id.polyv_player_volume_view);
        progressView = (PolyvPlayerProgressView)mRootView.findViewById(R.id.polyv_player_progress_view);
        mProgressBar = (ProgressBar) mRootView.findViewById(R.id.loading_progress);
        marqueeView = (PolyvMarqueeView) mRootView.findViewById(R.id.polyv_marquee_view);
        firstStartView = (PolyvPlayerPreviewView) mRootView.findViewById(R.id.polyv_player_first_start_view);
        iv_vlms_cover = (ImageView) mRootView.findViewById(R.id.iv_vlms_cover);

        mediaController.initConfig(rootLayout,mSection.getTitle());
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(mProgressBar);
        // The watermark marquee showing the user id is attached only when the user id is above 0.
        long userId = UserInfoManager2.INSTANCE.getUserId();
        if (userId > 0) {
            marqueeItem = new PolyvMarqueeItem()
                    .setStyle(3) // Set the marquee scroll style
                    .setDuration(10000) // Set marquee duration
                    .setText("" + userId) // Set marquee content
                    .setSize(16) // Set Text size
                    .setColor(0xFFFFFF00) // Set text color
                    .setTextAlpha(70) // Set text transparency
                    .setInterval(1000) // Set the pop-up time interval per scroll
                    .setLifeTime(1000) // Set the hold time per one scroll
                    .setTweenTime(1000) // Set the time interval to complete a rolling
                    .setHasStroke(true) // Set whether have stroke
                    .setBlurStroke(true) // Set whether the stroke are blurry
                    .setStrokeWidth(3) // Set the stroke width
                    .setStrokeColor(0xFFFF00FF) // Set the stroke color
                    .setStrokeAlpha(70); // Set the stroke transparency
            videoView.setMarqueeView(marqueeView, marqueeItem);
        }

        mChildTitle = mRootView.findViewById(R.id.child_title);
        mDivideView = mRootView.findViewById(R.id.divide);
        mListLayout = mRootView.findViewById(R.id.list_layout);

        mEmptyView = mRootView.findViewById(R.id.empty_no_content_view);

        // The adapter gets the same list that the comment methods edit.
        mAdapter = new VodCourseTerminalListAdapter(getAc(), mCommentList);
        mListView.setAdapter(mAdapter);

        // The full argument chooses the controller's starting layout.
        PlayMode currentPlayMode = (isLandscape ? PlayMode.landScape : PlayMode.portrait);
        PolyvScreenUtils.generateHeight16_9(getAc());
        switch (currentPlayMode) {
            case landScape:
                mediaController.changeToLandscape();
                break;
            case portrait:
                mediaController.changeToPortrait();
                break;
            default:
                break;
        }

        // Loads the section straight away instead of waiting for the preview view, and the saved
        // position is applied later by the preload listener.
        play(vid, mBitRate, true, false);
    }

    /**
     * Needs either a video id or a stored mp4 URL, and otherwise shows a toast and returns. It
     * hides the cover, releases the current video and resets the progress overlay before loading.
     * When toStart is false, setVid waits until the preview view's callback fires.
     */
    public void play(String vid, int bitRate, boolean toStart, boolean showFirst) {
        if (TextUtils.isEmpty(vid) && TextUtils.isEmpty(this.mp4Url)) {
            showToast("播放源不存在");
            return;
        }
        if (this.iv_vlms_cover != null
                && this.iv_vlms_cover.getVisibility() == View.VISIBLE) {
            this.iv_vlms_cover.setVisibility(View.GONE);
        }
        videoView.release();
        mediaController.hide();
        progressView.setVisibility(View.GONE);
        progressView.resetMaxValue();
        if (toStart) {
            videoView.setVid(vid, bitRate, showFirst);
        } else {
            firstStartView.setCallback(() -> videoView.setVid(vid, bitRate, showFirst));
            firstStartView.show(vid);
        }

        // A non-blank mp4 URL is also set as the video path, after the vid step.
        if (StringUtils.isNotBlank(mp4Url)) {
            videoView.setVideoPath(mp4Url);
        }
    }

    /**
     * Builds the tracking fields shared by the begin and finish events, and needs course to be set
     * already. The duration is rounded to whole minutes, or is -1 when there is no player.
     */
    public Map<String, Object> gioData() {
        Map<String, Object> data = new HashMap<>();
        data.put("courseID_var", "" + mCourseId);
        data.put("sectionID_var", "" + mSection.getId());
        data.put("courseName_var", course.getTitle());
        // An entity type of 1501 selects the first label, and any other type selects the second.
        data.put("learnType_var", mEntityType == 1501 ? "直播" : "录播");
        data.put("courseTime_var", videoView != null ? Math.round(videoView.getDuration() / 60000.0) : -1L);
        return data;
    }

    /**
     * Turns off ads, teaser, questions and subtitles, turns on preload, marquee, auto-continue and
     * gestures, and then registers every player listener. It is called from setListener.
     */
    private void initView() {
        //设置播放器是否开启广告播放功能
        videoView.setOpenAd(false);
        //设置播放器是否开启片头广告功能
        videoView.setOpenTeaser(false);
        //设置播放器是否开启问答功能
        videoView.setOpenQuestion(false);
        //设置播放器是否开启字幕功能
        videoView.setOpenSRT(false);
        //设置播放器是否开启预加载功能
        videoView.setOpenPreload(true, 2);
        //设置播放器是否开启跑马灯功能
        videoView.setOpenMarquee(true);
        //设置视频播放完成后是否自动继续播放另一个视频
        videoView.setAutoContinue(true);
        //设置是否需要手势监听器
        videoView.setNeedGestureDetector(true);

        //准备完成监听
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(() -> {
            // Once the video is prepared, the progress overlay takes the duration as its maximum
            // and a begin-tracking event is sent.
            mediaController.preparedView();
            progressView.setViewMaxValue(videoView.getDuration());
            Map<String, Object> data = gioData();
            Gio.INSTANCE.track("playCourseBegin", data);
        });

        // Runs its steps in order: the mobile-data check, then the bitrate alignment, then the
        // restore of the saved position. The early return after the dialog skips both of the later
        // steps.
        videoView.setOnPreloadPlayListener(() -> {
            mBitRate = PrefUtils.getVideoBitrate();
            DownloadDao dao = new DownloadDao(getAc());
            DownloadEntry entry = dao.getDownloadFilesByVid(vid);
            boolean isDownloaded = false;
            // A downloaded copy counts only when its status is 1 and its bitrate matches the
            // current setting.
            if (entry != null && entry.getStatus() == 1) {
                if (entry.getBitrate() == mBitRate) {
                    isDownloaded = true;
                }
            }


            // On a mobile connection with no matching download and mobile playback turned off in
            // the preferences, playback is paused and a dialog is shown, whose confirm button
            // opens SettingActivity.
            if (NetUtil.hasNetwork(getAc()) && !NetUtil.isWifiActive(getAc())
                && !isDownloaded && !PrefUtils.get3GPlay()) {
                videoView.pause();

                mDialog = DialogUtil
                    .createAlertDialogWithButtonTitle(getAc(), 0,
                        "流量提醒", "您已在设置中禁止使用移动网络播放视频，是否去设置中开启？",
                        "取消", "去开启",
                        new DialogUtil.DialogCallback() {
                            @Override
                            public void onDialogCancel(
                                int dialogId) {
                                mDialog.dismiss();
                            }

                            @Override
                            public void onDialogOK(int dialogId) {
                                Intent it = new Intent(getAc(),
                                    SettingActivity.class);
                                getAc().startActivity(it);
                                mDialog.dismiss();
                            }
                        });
                WindowShowInjector.dialogShow(mDialog);
                mDialog.show();
                return;
            }

            // 码率与设置不一致且视频支持该码率时切换码率
            if (mBitRate != 0 && videoView.getBitRate() != mBitRate) {
                // The bitrate is changed only when the loaded video's getDfNum value is at least
                // the wanted bitrate.
                if (videoView.getVideo() != null && videoView.getVideo().getDfNum() >= mBitRate) {
                    videoView.changeBitRate(mBitRate);
                }
            }

            // 恢复上次的播放位置
            if (stopPosition > 0)
                videoView.seekTo(stopPosition);
        });

        //视频信息监听
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener((what, extra) -> true);

        //视频状态监听
        videoView.setOnVideoStatusListener(status -> {
            //status小于60视为异常
            if (status < 60) {
                getAc().showToast("状态错误" + " " + status);
            } else {
                PalLog.printD(String.format("状态正常 %d", status));
            }
        });

        //视频播放完成监听
        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(() -> {
            // Marks the section as done on the server, then keeps the controller visible with the
            // choice for the next section, which may be null.
            finishVideoCourse(mSection.getId(), mSection.getChapterId());
            //设置延迟时间5min
            mediaController.show(300 * 1000);
            mediaController.displayChoseButton(mNextSection);
        });

        //视频出错监听
        videoView.setOnErrorListener(() -> {
            getAc().showToast("当前视频无法播放，请向管理员反馈(error code "+ 20001 +")");
            return true;
        });

        //视频左侧向上手势滑动监听
        videoView.setOnGestureLeftUpListener((downTouch, slideLeft) -> {
            Log.d(TAG, String.format("LeftUp %b %b brightness %d", downTouch, slideLeft, videoView.getBrightness(getAc())));
            // Each upward step on the left side raises brightness by 5 and caps it at 100, so 98
            // becomes 100.
            int brightness = videoView.getBrightness(getAc()) + 5;
            if (brightness > 100)
                brightness = 100;
            videoView.setBrightness(getAc(), brightness);
            lightView.setViewLightValue(brightness, slideLeft);
        });

        //视频左侧向下手势滑动监听
        videoView.setOnGestureLeftDownListener((downTouch, slideRight) -> {
            Log.d(TAG, String.format("LeftDown %b %b brightness %d", downTouch, slideRight, videoView.getBrightness(getAc())));
            // Each downward step lowers brightness by 5 and floors it at 0, so 3 becomes 0.
            int brightness = videoView.getBrightness(getAc()) - 5;
            if (brightness < 0)
                brightness = 0;
            videoView.setBrightness(getAc(), brightness);
            lightView.setViewLightValue(brightness, slideRight);
        });

        //视频右侧向上手势滑动监听
        videoView.setOnGestureRightUpListener((downTouch, slideLeft) -> {
            Log.d(TAG, String.format("RightUp %b %b volume %d", downTouch, slideLeft, videoView.getVolume()));
            // Volume moves in steps of 10 within 0 to 100, so 95 becomes 100.
            int volume = videoView.getVolume() + 10;
            if (volume > 100)
                volume = 100;
            videoView.setVolume(volume);
            volumeView.setViewVolumeValue(volume, slideLeft);
        });

        //视频右侧向下手势滑动监听
        videoView.setOnGestureRightDownListener((downTouch, slideRight) -> {
            Log.d(TAG, String.format("RightDown %b %b volume %d", downTouch, slideRight, videoView.getVolume()));
            // Lowers the volume by 10 and floors it at 0, mirroring the upward gesture.
            int volume = videoView.getVolume() - 10;
            if (volume < 0)
                volume = 0;
            videoView.setVolume(volume);
            volumeView.setViewVolumeValue(volume, slideRight);
        });

        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean playStatus, int startProgress, boolean slideRight) {
                PalLog.printD(String.format("SwipeLeft %b %b", playStatus, slideRight));
                // The first event of a swipe takes the current position as its starting point.
                if (fastForwardPos == 0)
                    fastForwardPos = videoView.getCurrentPosition();
                // On release, a stored -1 becomes 0 so the seek goes to the start, a completed
                // video is started again, and the target returns to 0 for the next swipe.
                if (slideRight) { // 滑动结束，手势从滑动状态到抬起状态时的动作
                    if (fastForwardPos < 0)
                        fastForwardPos = 0;
                    videoView.seekTo(fastForwardPos);
                    if(videoView.isCompletedState()) {
                        videoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    // Each step moves back 10 seconds. Starting from 30000 ms the targets are
                    // 20000, 10000 and then 0, which is stored as -1 so that the next event does
                    // not reread the current position.
                    fastForwardPos -= 10000;
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1;
                    }
                }

                // The overlay is given the pending target, which can be -1 during a backward
                // swipe.
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), slideRight, false);
            }
        });

        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean playStatus, int startProgress, boolean slideRight) {
                Log.d(TAG, String.format("SwipeRight %b %b", playStatus, slideRight));
                // Each step forward adds 10 seconds and is clamped to the duration. On release, a
                // completed video is started again only when the target lies before the end, so
                // swiping to the end of a finished video leaves it finished.
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (slideRight) {
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    if (!videoView.isCompletedState()) {
                        videoView.seekTo(fastForwardPos);
                    } else if (videoView.isCompletedState()
                            && fastForwardPos != videoView.getDuration()) {
                        videoView.seekTo(fastForwardPos);
                        videoView.start();
                    }
                    fastForwardPos = 0;
                } else {
                    fastForwardPos += 10000;
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), slideRight, true);
            }
        });

        // A tap shows or hides the controller, but only while the player is in a playback state.
        videoView.setOnGestureClickListener((playStatus, slideRight) -> {
            if (videoView.isInPlaybackState() && mediaController != null) {
                if (mediaController.isShowing()) {
                    mediaController.hide();
                } else {
                    mediaController.show();
                }
            }
        });
    }

    // 视频播放完成后请求接口，记录该小节已学完
    private void finishVideoCourse(final long sectionId, final long chapterId) {
        // Only VOD and live course types report completion, and any other type sends nothing. Both
        // the completion listener and the almost-finish listener call this, posting the course,
        // section and chapter ids together with the token.
        if (EntityTypeEnum.VOD_COURSE.getValue() == mEntityType
            || EntityTypeEnum.LIVE_COURSE.getValue() == mEntityType) {

            RequestVo vo = new RequestVo();
            vo.requestDataMap = new HashMap<>();
            if (EntityTypeEnum.VOD_COURSE.getValue() == mEntityType) {
                vo.setRequestUrl("/courses/video_done");
            } else {
                vo.setRequestUrl("/live/video_done");
            }
            vo.type = "post";
            vo.obj = Object.class;
            vo.requestDataMap.put("courseId", "" + mCourseId);
            vo.requestDataMap.put("sectionId", "" + sectionId);
            vo.requestDataMap.put("chapterId", "" + chapterId);
            vo.requestDataMap.put("t", TokenManager.INSTANCE.getToken());

            Query.queryDataFromServer(vo, new DataCallback<Object>() {
                @Override
                public void processData(Object obj) {
                    if (!isAdded()) {
                        return;
                    }
                    if (obj != null) {
                        PalLog.printD("完成视频学习" + sectionId + "-" + chapterId);
                    }
                }

                @Override
                public void processError(String code,
                                         String message) {
                    if (!isAdded()) {
                        return;
                    }

                    showToast(message);
                }
            });
        }
    }

    @Override
    protected void processLogic() {
        // Fills the template with the ids from the arguments, so course 12, chapter 0 and section
        // 3 give /courses/12/0/3/get-info for a VOD course.
        if (mEntityType == EntityTypeEnum.VOD_COURSE.getValue()) {
            mUrl = "/courses/{courseId}/{chapterPos}/{sectionPos}/get-info";
        }
        else {
            mUrl = "/live/{courseId}/{chapterPos}/{sectionPos}/get-info";
        }
        mUrl = StringUtils.replace(mUrl, "{courseId}", "" + mCourseId);
        mUrl = StringUtils.replace(mUrl, "{chapterPos}", "" + mChapterPos);
        mUrl = StringUtils.replace(mUrl, "{sectionPos}", "" + mSectionPos);

        getSectionInfoFromServer();
    }

    /**
     * Sends a GET to the URL that processLogic builds, so processLogic must set mUrl first, and
     * nothing is sent when mCourseId is 0.
     */
    private void getSectionInfoFromServer() {
        if (mCourseId == 0) {
            return;
        }

        RequestVo vo = new RequestVo();
        vo.requestDataMap = new HashMap<>();
        vo.setRequestUrl(mUrl);
        vo.type = "get";
        vo.obj = SectionInfoVo.class;

        Query.queryDataFromServer(vo, new DataCallback<SectionInfoVo>() {
            @Override
            public void processData(SectionInfoVo vo) {
            }

            @Override
            public void processError(String code,
                                     String message) {
            }
        });
    }

    /**
     * Uses the stored height as the width and the stored width as the height so the container
     * fills the rotated display. It saves the position, hides the title, divider and list, and
     * posts a full-screen event carrying the position and the vid.
     */
    public void changeToLandscape() {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenHeight, screenWidth);
        rootLayout.setLayoutParams(layoutParams);
        stopPosition = videoView.getCurrentPosition();
        isLandscape = true;
        getAc().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mChildTitle.setVisibility(View.GONE);
        mDivideView.setVisibility(View.GONE);
        mListLayout.setVisibility(View.GONE);
        EventBus.getDefault().post(new VideoFullScreenEvent(true, stopPosition, vid));
    }

    /**
     * Restores the screen-width by adjusted_h container and the comment area, and posts the
     * matching event with full screen set to false.
     */
    public void changeToPortrait() {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, adjusted_h);
        rootLayout.setLayoutParams(layoutParams);
        stopPosition = videoView.getCurrentPosition();
        isLandscape = false;
        getAc().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mChildTitle.setVisibility(View.VISIBLE);
        mDivideView.setVisibility(View.VISIBLE);
        mListLayout.setVisibility(View.VISIBLE);
        EventBus.getDefault().post(new VideoFullScreenEvent(false, stopPosition, vid));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddNewCommentRefreshEvent event) {
        // Adds a posted comment at the end of the list, or just before a trailing placeholder when
        // there is one, so the placeholder stays last. Ignored in landscape.
        if (event == null || isLandscape) {
            return;
        }

        if (CollectionUtils.isEmpty(mCommentList)) {
            mCommentList.add(event.getNewComment());
        } else {
            Comment lastLoading = mCommentList.get(mCommentList.size() - 1);
            if (lastLoading.getId() == 0) {
                mCommentList.add(mCommentList.size() - 1, event.getNewComment());
            } else {
                mCommentList.add(event.getNewComment());
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Anchors the controller to the player before initView registers the player listeners, and
     * then sets the controller's own callbacks.
     */
    @Override
    protected void setListener() {
        {
            //给播放器绑定控制器
            mediaController.setAnchorView(videoView);
        }
        {
            //播放器控制栏-横竖屏切换时
            initView();
            // The controller's landscape callback calls changeToPortrait and its portrait callback
            // calls changeToLandscape, so each callback switches the fragment to the other layout.
            mediaController.setOnBoardChangeListener(new PolyvPlayerMediaController.OnBoardChangeListener() {
                @Override
                public void onLandscape() {
                    changeToPortrait();
                }

                @Override
                public void onPortrait() {
                    changeToLandscape();
                }
            });
        }
        {
            //播放器控制栏-播放结束操作
            mediaController.setOnPlayFinishListener(new PolyvPlayerMediaController.OnPlayFinishListener() {
                @Override
                public void onPlayNext () {
                    // Hides the choice button and asks the host, over the EventBus, to move to the
                    // next section.
                    mediaController.hiddenChoseButton();
                    EventBus.getDefault().post(new CourseGotoNextSectionEvent());
                }
                @Override
                public void onReturn () {
                    // Choosing to return finishes the host activity.
                    getAc().finish();
                }
            });
        }
        {
            // 播放将要完成监听, 请求用户结束播放接口
            mediaController.setOnPlayAlmostFinishListener(() -> finishVideoCourse(mSection.getId(), mSection.getChapterId()));
        }
        {
            //播放器保持常亮
            mediaController.setKeepScreenOn(true);
        }
    }
}
