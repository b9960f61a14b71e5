/*
 * Builds a list of a course's downloadable video sections, lets the user pick some, then starts
 * their downloads and records each one in the local download database. The chapters come from a
 * sticky CourseInfoVoEvent, and the course id and entity type come from the launching Intent.
 * loadViewLayout turns the chapters into SimpleChapter/SimpleVodSection rows. Selection reaches
 * mToDownloadList in two ways: the select-all button and per-item AddFileToCacheEvent posts. The
 * confirm button asks for a quality, sets bitRate and calls cache(). cache() starts one downloader
 * per selected section, attaches a listener that keeps the stored percent and status in sync, then
 * closes the screen.
 */
package com.elvovel.app.florida.activity.profile;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.course.AddFileToCacheEvent;
import com.elvovel.app.florida.event.course.CacheDownloadStatusSyncEvent;
import com.elvovel.app.florida.event.course.CourseInfoVoEvent;
import com.elvovel.app.florida.models.beans.course.SimpleChapter;
import com.elvovel.app.florida.models.beans.course.SimpleVodSection;
import com.elvovel.app.florida.models.beans.course.VodChapter;
import com.elvovel.app.florida.models.beans.course.VodSection;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.MemoryUtil;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.florida.views.adapter.course.CacheChoseCourseListAdapter;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DownloadDao;
import unnamed.DownloadEntry;
import unnamed.UserInfoManager2;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 选择并缓存视频
 */
public class CacheChoseActivity extends BaseActivity {

    /**
     * Only assigned by the sticky CourseInfoVoEvent handler; if it is still empty when
     * loadViewLayout runs, the screen shows an error and finishes.
     */
    private List<VodChapter> mChapters;
    private long mCourseId;
    /**
     * nav left img
     */
    private LinearLayout mNavLeftImgLayout;
    /**
     * nav title
     */
    private TextView mTitleTextView;
    /**
     * cache start
     */
    private TextView mCacheConfirmTextView;
    /**
     * select all video
     */
    private TextView mSelectAllTextView;
    /**
     * bottom bar shown when videos are selected
     */
    private LinearLayout mBottomLayout;

    /**
     * Falls back to the VOD course type when the Intent lacks "entityType", and is stored with
     * every DownloadEntry.
     */
    private int mEntityType;

    private ExpandableListView mListView;
    /**
     * Holds only chapters that have at least one eligible section, so adapter group positions can
     * differ from the original chapter numbers kept in chapterPos.
     */
    private List<SimpleChapter> mSimpleChapters = new ArrayList<>();
    private BaseExpandableListAdapter mAdapter;
    /**
     * 当前是否是全选状态
     */
    private Boolean selectAll = false;

    @Override
    protected void loadViewLayout() {
        Intent intent = getIntent();
        if (intent != null) {
            mCourseId = intent.getLongExtra("courseId", 0);
            mEntityType = intent.getIntExtra("entityType", EntityTypeEnum.VOD_COURSE.getValue());
        }
        // A missing course id reads as 0 from getLongExtra, so a missing id and missing chapters
        // both end here before any view is set up.
        if (CollectionUtils.isEmpty(mChapters) || mCourseId == 0) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
            return;
        }
        // Must be created before the loop, because the loop checks each video against the download
        // database.
        mDownLoadService = new DownloadDao(getAc());
        //绑定数据
        for (int i = 0; i < mChapters.size(); i++) {
            VodChapter chapter = mChapters.get(i);
            SimpleChapter simpleChapter = new SimpleChapter();
            // Chapter numbering uses the original index, e.g. the first chapter becomes "第1章 "
            // followed by its title, even if earlier chapters are later dropped for having no
            // eligible sections.
            simpleChapter.setTitle("第" + (i + 1) + "章 " + chapter.getTitle());
            for (int j = 0; j < chapter.getSections().size(); j++) {
                VodSection section = chapter.getSections().get(j);

                // A section is offered only if it is a video and is either free or the course is
                // marked purchased; all other sections are skipped, which leaves gaps in pos.
                if ( (section.isFree() || PrefUtils.isCoursePurchased(mCourseId)) && section.isVideo()) {
                    final SimpleVodSection simpleVodSection = new SimpleVodSection();
                    simpleVodSection.setTitle(section.getTitle());
                    // pos and chapterPos are 1-based positions in the original course lists,
                    // counting skipped sections too; e.g. the third section of chapter two gives
                    // pos 3, chapterPos 2.
                    simpleVodSection.setPos(j + 1);
                    simpleVodSection.setChapterTitle(chapter.getTitle());
                    simpleVodSection.setChapterPos(i + 1);
                    simpleVodSection.setVid(section.getVideoId());
                    simpleVodSection.setSelected(false);
                    // Size, duration and cover image are filled in whenever this callback runs;
                    // the size uses bitRate as it stands at that moment (3 unless changed), and
                    // any exception is only logged.
                    PolyvVideoVO.loadVideo(simpleVodSection.getVid(), (video) -> {
                        try {
                            simpleVodSection.setFileSize(video.getFileSize(bitRate));
                            simpleVodSection.setDuration(video.getDuration());
                            simpleVodSection.setImgSrc(video.getFirstImage());
                        } catch (Exception e) {
                            PalLog.printE(e.getMessage());
                        }
                    });
                    //判断是否已经下载过
                    if (mDownLoadService.getDownloadFilesByVid(section.getVideoId()) != null) {
                        // A non-null record for this vid counts as already downloaded; cached
                        // sections are skipped by select-all.
                        simpleVodSection.setCached(true);
                    } else {
                        simpleVodSection.setCached(false);
                    }
                    //添加进去
                    simpleChapter.getSectionList().add(simpleVodSection);
                }
            }
            // Drops chapters left empty by the filter so they never show as empty groups.
            if (CollectionUtils.isNotEmpty(simpleChapter.getSectionList())) {
                mSimpleChapters.add(simpleChapter);
            }
        }
        setContentView(R.layout.activity_cache_chose);
    }

    private DownloadDao mDownLoadService;

    @Override
    protected void findViewById() {

        mNavLeftImgLayout = (LinearLayout) findViewById(R.id.nav_leftimg_layout);
        mTitleTextView = (TextView) findViewById(R.id.nav_title_text);
        mMessageLayout = (LinearLayout) findViewById(R.id.nav_message);
        mMessageView = (ImageView) findViewById(R.id.message_view);
        mCacheConfirmTextView = (TextView) findViewById(R.id.cache_confirm_text_view);
        mSelectAllTextView = (TextView) findViewById(R.id.submit);

        mTitleTextView.setText(getResources().getString(R.string.title_profile_cache_chose));
        mBottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        mListView = (ExpandableListView) findViewById(R.id.list);
        //将groupsIndicator取消
        mListView.setGroupIndicator(null);
        // The adapter shares mSimpleChapters, so the select-all handler changes the selected flags
        // in place and then only needs notifyDataSetChanged.
        mAdapter = new CacheChoseCourseListAdapter(getAc(), mSimpleChapters);
        mListView.setAdapter(mAdapter);
        mSelectAllTextView.setText(getResources().getString(R.string.menu_cache_select_all));
        // The bottom confirm bar stays hidden until something is selected.
        mBottomLayout.setVisibility(View.GONE);
        //默认展开所有章节
        for (int i = 0; i < mListView.getExpandableListAdapter().getGroupCount(); i++) {
            mListView.expandGroup(i);
        }

    }


    @Override
    protected void setListener() {
        mNavLeftImgLayout.setOnClickListener(this);
        mCacheConfirmTextView.setOnClickListener(this);
        mSelectAllTextView.setOnClickListener(this);
    }

    /**
     * 当前缓存的清晰度，取所选清晰度选项的序号加一
     */
    private int bitRate = 3;

    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.nav_leftimg_layout) {
            processBackEvent();
        } else if (id == R.id.submit) {
            // Each press flips between selecting and clearing every uncached section. The set is
            // changed alongside each flag so the two stay consistent.
            selectAll = !selectAll;
            for (SimpleChapter chapter : mSimpleChapters) {
                for (SimpleVodSection section : chapter.getSectionList()) {
                    if (section.isCached()) continue;
                    section.setSelected(selectAll);
                    if (selectAll) mToDownloadList.add(section);
                    else mToDownloadList.remove(section);
                }
            }
            // When every section is already cached, select-all adds nothing, so the bar stays
            // hidden even in the selected state.
            if (selectAll) {
                mSelectAllTextView.setText(getResources().getString(R.string.menu_cache_un_select_all));
                //有待下载的视频的话，出现缓存按钮
                if (CollectionUtils.isNotEmpty(mToDownloadList)) {
                    mBottomLayout.setVisibility(View.VISIBLE);
                } else {
                    mBottomLayout.setVisibility(View.GONE);
                }
            } else {
                mSelectAllTextView.setText(getResources().getString(R.string.menu_cache_select_all));
                mBottomLayout.setVisibility(View.GONE);
            }
            mAdapter.notifyDataSetChanged();
        } else if (id == R.id.cache_confirm_text_view) {
            // Ignores rapid repeat taps so several quality dialogs are not stacked.
            if (!CommonUtil.isFastDoubleClick()) {
                //选择清晰度后开始缓存
                AlertDialog.Builder builder = new AlertDialog.Builder(getAc());
                builder.setItems(R.array.cache_video_rations, (dialog, which) -> {
                    // For example, the third option in the list (which = 2) gives bitRate 3, which
                    // is then used both for the downloader and the stored entry.
                    bitRate = which + 1;
                    cache();
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * A HashSet, so adding the same section object from both select-all and an item event keeps a
     * single entry.
     */
    private Set<SimpleVodSection> mToDownloadList = new HashSet<>();

    /**
     * 单个视频选择状态变化时回调
     */
    @Subscribe
    public void onEvent(AddFileToCacheEvent event) {
        if (event.isAdd()) {
            mToDownloadList.add(event.getSection());
        } else {
            mToDownloadList.remove(event.getSection());
        }
        // The bar's visibility follows the set after every change: shown when at least one section
        // is pending, hidden once the last one is removed.
        if (CollectionUtils.isNotEmpty(mToDownloadList)) {
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void processLogic() {
    }

    /**
     * 缓存
     */
    private void cache() {
        //判断
        if (CollectionUtils.isEmpty(mToDownloadList)) {
            // Reached when the dialog is confirmed with nothing pending; nothing is started or
            // saved.
            showToast(getResources().getString(R.string.error_cache_select));
            return;
        }
        // Blocks only when a network exists, it is not Wi-Fi and mobile downloads are off in
        // settings; with no network at all the check passes.
        if (NetUtil.hasNetwork(getAc()) && !NetUtil.isWifiActive(getAc()) && !PrefUtils.get3GDownload()) {
            showToast("您已在设置中禁止使用移动网络下载视频，如需允许，请前往设置中开启");
            return;
        }
        //持久化
        for (final SimpleVodSection section : mToDownloadList) {
            //开始下载
            final PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(section.getVid(), bitRate);
            // Sections whose downloader comes back null are skipped without a database entry.
            if (downloader != null) {
                downloader.start();
                //保存
                final DownloadEntry info = new DownloadEntry(mEntityType, (int) mCourseId, section.getVid(), section.getDuration(), section.getFileSize(), bitRate,
                        section.getTitle(), 0, section.getImgSrc(), section.getChapterTitle(), section.getChapterPos(), section.getPos());
                // The entry is saved with percent 0 before any progress arrives; the listener
                // below then updates that same entry.
                mDownLoadService.addDownloadFile(info);
                downloader.setPolyvDownloadProressListener(new PolyvDownloadProgressListener() {
                    @Override
                    public void onDownload(long downloaded, long total) {
                        PalLog.printD("download", "downloading:" + section.getVid() + " - " + downloaded + "/" + total);
                        // Multiplying before dividing keeps precision in long arithmetic; e.g. 250
                        // of 1000 bytes gives 25, whereas 250/1000*100 would give 0.
                        long secondFlag = 100 * downloaded / total;

                        // Under low memory the download is stopped and its last percent is stored
                        // with status 2, the same status used for the mobile-network stop below.
                        if (MemoryUtil.isLowMemory()) {
                            showToast(getResources().getString(R.string.warning_cache_low_memory));
                            downloader.stop();
                            //对下载进度记录做下
                            getDownloadService(CacheChoseActivity.this).updatePercent(info, (int) secondFlag, 2);
                            return;
                        }
                        //移动网络下禁止下载时停止
                        if (NetUtil.hasNetwork(getAc()) && !NetUtil.isWifiActive(getAc()) && !PrefUtils.get3GDownload()) {
                            showToast("您已在设置中禁止使用移动网络下载视频，如需允许，请前往设置中开启");
                            downloader.stop();
                            getDownloadService(CacheChoseActivity.this).updatePercent(info, (int) secondFlag, 2);
                            // The in-memory entry also gets status 2, since the listener keeps
                            // using this object for later updates.
                            info.setStatus(2);
                            return;
                        }
                        // The last argument is 0 while in progress and 1 on success, so listeners
                        // of this event can tell the two apart.
                        EventBus.getDefault().post(new CacheDownloadStatusSyncEvent(section.getVid(), downloaded, total, 0));
                        getDownloadService(CacheChoseActivity.this).updatePercent(info, (int) secondFlag, 0);
                    }

                    @Override
                    public void onDownloadFail(PolyvDownloaderErrorReason reason) {
                        PalLog.printD("下载失败:" + reason);
                        // Only admin users see the error reason in the toast; nothing is written
                        // to the database on failure.
                        if (UserInfoManager2.INSTANCE.isAdmin()) {
                            showToast("视频下载失败" + reason.toString());
                        } else {
                            showToast("视频下载失败");
                        }
                    }

                    @Override
                    public void onDownloadSuccess() {
                        //传递消息
                        EventBus.getDefault().post(new CacheDownloadStatusSyncEvent(section.getVid(), 1, 1, 1));
                        // Success always stores 100 percent with status 1, whatever the last
                        // progress value was.
                        getDownloadService(CacheChoseActivity.this).updatePercent(info, 100, 1);
                        PalLog.printD("下载完成, vid=" + section.getVid());
                    }
                });
            }
        }

        // The screen closes right after starting the downloads; listener callbacks that arrive
        // later still reach this activity's DAO.
        showToast(getResources().getString(R.string.message_cache_tip));
        finish();

    }

    /**
     * Lets the anonymous listeners reach the DAO through an explicitly named activity.
     */
    static DownloadDao getDownloadService(CacheChoseActivity activity) {
        return activity.mDownLoadService;
    }


    /**
     * 接收courseInfoVo，粘性事件，进入当前界面注册后即回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CourseInfoVoEvent event) {
        // Because the event is sticky, a value posted before this screen opened is still delivered
        // here.
        mChapters = event.getCourseInfoVo().getChapters();
    }
}
