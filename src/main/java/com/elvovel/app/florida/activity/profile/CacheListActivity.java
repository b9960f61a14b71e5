/*
 * Shows the cached video downloads of one course, loaded from DownloadDao by entity type and
 * course id, and lets the user pause or resume them one at a time or all at once, open a finished
 * one for playback, or switch to an edit mode to pick entries and delete them. Status codes are
 * shared throughout: 0 downloading, 1 finished, 2 paused. Each status change is written to the
 * entry and to the DAO through updatePercent. Progress callbacks and row taps post EventBus
 * events, which the two main-thread onEvent subscribers apply before calling refreshRender to
 * rebuild the bottom bar. loadViewLayout must set the content view before findViewById looks up
 * views.
 */
package com.elvovel.app.florida.activity.profile;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.activity.course.CourseTerminalActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.event.course.AddFileToDeleteEvent;
import com.elvovel.app.florida.event.course.CacheDownloadStatusSyncEvent;
import com.elvovel.app.florida.event.course.CourseInfoVoEvent;
import com.elvovel.app.florida.models.beans.course.CourseInfoVo;
import com.elvovel.app.florida.network.NetUtil;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.CommonUtil;
import com.elvovel.app.florida.utils.MemoryUtil;
import com.elvovel.app.florida.utils.PrefUtils;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.ArrayList;
import java.util.ListIterator;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import unnamed.DownloadDao;
import unnamed.DownloadEntry;
import unnamed.DialogUtil;
import unnamed.ImageLoader2;
import org.greenrobot.eventbus.EventBus;

/**
 * 下载内容管理列表页面，包括可以对下载文件进行批量删除等操作
 */
public class CacheListActivity extends BaseActivity {

    /**
     * Replaced with a new adapter each time edit mode is toggled, because each adapter holds its
     * own fixed copy of the edit flag.
     */
    private CacheListAdapter mAdapter;
    private LinearLayout navLeftImgLayout;
    private TextView mTitleTextView;
    private TextView mEditTextView;
    private TextView mOperationTextView;// 操作按钮，文字会修改，初始为全部文件缓存情况，比如全部开始，还有编辑状态下的删除按钮
    private LinearLayout mBottomLayout; // 底部layout，当有正在下载或者选中文件时显示
    private RelativeLayout mSelectAllLayout;
    private ImageView mSelectAllCheckBox;
    private ListView mListView;
    /**
     * The adapter is built on this same list object, so removing an entry here and calling
     * notifyDataSetChanged removes its row.
     */
    private ArrayList<DownloadEntry> mDownLoadInfoList;// 下载文件列表，状态：0 下载中，1 已完成，2 已暂停
    private ImageView mEmptyView;// 当前没有缓存文件时显示
    private long mCourseId;// 课程id
    private String mCourseTitle;// 课程名称
    /**
     * Defaults to the VOD course value; it picks the DAO query and the cache path used to open
     * playback.
     */
    private int mEntityType;
    private DownloadDao mDownLoadService;
    private Dialog mDialog;
    /**
     * Filled by select-all and by AddFileToDeleteEvent; cleared when edit mode is toggled and
     * after a delete.
     */
    private final ArrayList<DownloadEntry> mToDeleteList = new ArrayList<>(); // 选中要删除的课程准备
    private boolean mEditStatus = false; // 编辑状态，false的时候只是显示状态
    /**
     * Recomputed from entry statuses by refreshRender, so it can differ from its last assigned
     * value until that runs.
     */
    private boolean mHasDownLoading = false; // 是否有正在下载中

    /**
     * Can be true together with mHasDownLoading when some entries run and others are paused.
     */
    private boolean mHasStop = false;

    /**
     * Reset to false whenever edit mode is toggled.
     */
    private boolean mSelectAll = false; // 开始没有全选

    private TextView mSpaceSizeTextView; // 展示磁盘空间使用情况
    private View mUsedView; // 已经使用空间view
    private View mNotUsedView; // 还剩余空间view

    /**
     * 加载布局文件
     */
    @Override
    protected void loadViewLayout() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, which the check below rejects.
            mCourseId = intent.getLongExtra("courseId", 0L);
            mEntityType = intent.getIntExtra("entityType", EntityTypeEnum.VOD_COURSE.getValue());
            mCourseTitle = intent.getStringExtra("courseTitle");
        }
        // Without a course id the activity finishes before setContentView, so no layout is loaded.
        if (mCourseId == 0) {
            showToast(getResources().getString(R.string.error_message_data));
            finish();
            return;
        }
        setContentView(R.layout.activity_cache_list);
    }

    /**
     * 查询控件
     */
    @Override
    protected void findViewById() {
        navLeftImgLayout = findViewById(R.id.nav_leftimg_layout);
        mTitleTextView = findViewById(R.id.nav_title_text);
        mBottomLayout = findViewById(R.id.bottom_layout);
        mSelectAllLayout = findViewById(R.id.select_all_layout);
        // Hidden until edit mode; refreshRender switches its visibility.
        mSelectAllLayout.setVisibility(View.GONE);
        mSelectAllCheckBox = findViewById(R.id.all_select_box);
        mListView = findViewById(R.id.list);
        mEmptyView = findViewById(R.id.empty_no_content_view);
        mEditTextView = findViewById(R.id.submit);
        mOperationTextView = findViewById(R.id.operation_text_view);
        mMessageLayout = findViewById(R.id.nav_message);
        mMessageView = findViewById(R.id.message_view);
        mUsedView = findViewById(R.id.used_space_view);
        mNotUsedView = findViewById(R.id.not_used_space_view);
        mSpaceSizeTextView = findViewById(R.id.space_size_text_view);
        mEditTextView.setText(getResources().getString(R.string.menu_cache_edit));
        // The DAO is created here and used by processLogic and by all status updates.
        mDownLoadService = new DownloadDao(getAc());
        // Needs the space views and text view found just above.
        renderMemoryUsed();
    }

    /**
     * 设置点击监听
     */
    @Override
    protected void setListener() {
        navLeftImgLayout.setOnClickListener(this);
        mEditTextView.setOnClickListener(this);
        mOperationTextView.setOnClickListener(this);
        // Select-all marks every entry and replaces mToDeleteList with the whole list, or unmarks
        // all and empties it. It changes the list directly and does not post AddFileToDeleteEvent.
        mSelectAllLayout.setOnClickListener(view -> {
            mSelectAll = !mSelectAll;
            if (mSelectAll) {
                mSelectAllCheckBox.setImageResource(R.drawable.icon_selected);
                // Clearing before addAll keeps entries that were already picked one by one from
                // being added twice.
                mToDeleteList.clear();
                for (DownloadEntry downloadInfoVo : mDownLoadInfoList) {
                    downloadInfoVo.setSelect(true);
                }
                mToDeleteList.addAll(mDownLoadInfoList);
            } else {
                mSelectAllCheckBox.setImageResource(R.drawable.icon_un_selected);
                for (DownloadEntry downloadInfoVo : mDownLoadInfoList) {
                    downloadInfoVo.setSelect(false);
                }
                mToDeleteList.clear();
            }
            // refreshRender shows the Delete bar once the selection is not empty; notify redraws
            // the check icons.
            refreshRender();
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 加载数据
     */
    @Override
    protected void processLogic() {
        String title = getResources().getString(R.string.title_profile_download) + "-" + mCourseTitle ;
        String newTitle = StringUtil.truncationStr(title, 15);
        mTitleTextView.setText(newTitle);
        // A failed query is only logged; the list keeps its previous value.
        try {
            // 按课程和类型查询任务视频信息
            mDownLoadInfoList = mDownLoadService.getDownloadFiles(mEntityType, (int) mCourseId);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
        // Both a null and an empty result show the empty image instead of the list.
        if (CollectionUtils.isEmpty(mDownLoadInfoList)) {
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // The first adapter is always in display mode, since mEditStatus starts false.
            mAdapter = new CacheListAdapter(mDownLoadInfoList, mEditStatus);
            mListView.setAdapter(mAdapter);
        }
        // Sets the bottom bar and its label from the statuses just loaded.
        refreshRender();
    }

    /**
     * 点击事件处理
     */
    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.nav_leftimg_layout: {
                processBackEvent();
                break;
            }
            case R.id.operation_text_view: {
                // Drops a second tap that comes too soon after the first.
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }
                // 编辑模式下为删除
                if (mEditStatus) {
                    // With nothing selected, a toast asks for a selection and no dialog opens.
                    if (CollectionUtils.isEmpty(mToDeleteList)) {
                        showToast(getResources().getString(R.string.error_cache_select));
                        return;
                    }
                    // On confirm, each selected entry is removed from the DAO, then from the shown
                    // list by matching vid, and its video is deleted by PolyvDownloader.
                    mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(), 0,
                            "确认删除视频", " 删除操作不可以恢复，确认删除？", "取消", "删除",
                            new DialogUtil.DialogCallback() {
                                @Override
                                public void onDialogOK(int dialog_id) {
                                    DialogUtil.startProgressDialog((BaseActivity) context, context.getResources()
                                            .getString(R.string.message_cache_deleting));
                                    for (DownloadEntry downloadInfo : mToDeleteList) {
                                        // 先删业务
                                        mDownLoadService.deleteDownloadFile(downloadInfo);
                                        // The break leaves the loop right after removing through
                                        // the list itself rather than the iterator, so the
                                        // iterator is not advanced again.
                                        for (ListIterator<DownloadEntry> iterator = mDownLoadInfoList.listIterator(); iterator.hasNext(); ) {
                                            DownloadEntry e = iterator.next();
                                            if (e.getVid().equals(downloadInfo.getVid())) {
                                                mDownLoadInfoList.remove(e);
                                                mAdapter.notifyDataSetChanged();
                                                break;
                                            }
                                        }
                                        PolyvDownloader.deleteVideo(downloadInfo.getVid());
                                        // Disk usage is refreshed after each file so the bar
                                        // tracks freed space.
                                        renderMemoryUsed();
                                    }
                                    DialogUtil.closeProgressDialog();
                                    mAdapter.notifyDataSetChanged();
                                    mToDeleteList.clear();
                                    mDialog.dismiss();
                                }

                                @Override
                                public void onDialogCancel(int dialog_id) {
                                    mDialog.dismiss();
                                }
                            });
                    mDialog.show();
                    return;
                }

                // Recomputes mHasDownLoading from current statuses so the start/pause choice below
                // matches the label the user saw.
                refreshRender();
                // With no entry downloading, the button means start all; otherwise it means pause
                // all.
                if (!mHasDownLoading) {// 开启全部
                    // The mobile-network check runs only when a network exists; with no network it
                    // is skipped and downloads are still started.
                    if (NetUtil.hasNetwork(getAc())) {
                        if (!NetUtil.isWifiActive(getAc())) {// 开启了非wifi模式
                            if (!PrefUtils.get3GDownload()) {// 不允许使用移动网络使用视频
                                showToast("您已在设置中禁止使用移动网络下载视频，如需允许，请前往设置中开启");
                                return;
                            }
                        }
                    }
                    int restartSize = 0;
                    for (DownloadEntry downloadInfoVo : mDownLoadInfoList) {
                        // Only paused entries (2) are restarted; finished entries (1) are left
                        // alone.
                        if (downloadInfoVo.getStatus() == 2) {
                            PolyvDownloader downloader =
                                    PolyvDownloaderManager.getPolyvDownloader(downloadInfoVo.getVid(),
                                            downloadInfoVo.getBitrate());
                            // An entry whose downloader is already running ends the whole handler
                            // here, so entries after it are not started and the toast and refresh
                            // are skipped.
                            if (downloader.isDownloading()) {
                                return;
                            }
                            downloader.start();
                            downloadInfoVo.setStatus(0);
                            mDownLoadService.updatePercent(downloadInfoVo, downloadInfoVo.getPercent(),
                                    0);
                            restartSize = restartSize + 1;
                            // Attaches the progress listener so callbacks update this entry and
                            // post sync events.
                            setDownloadLiatener(downloader, downloadInfoVo);
                        }
                    }
                    // When no entry was paused, nothing started, so a toast reports it and the
                    // flags are left unchanged.
                    if (restartSize == 0) {
                        showToast(getResources().getString(R.string.error_cache_no_start_file));
                        return;
                    }
                    mHasDownLoading = true;
                    mHasStop = false;
                    mAdapter.notifyDataSetChanged();
                } else {// 暂停全部
                    // Stops every downloading entry (0) and stores it as paused (2) with its
                    // current percent.
                    int stopSize = 0;
                    for (DownloadEntry downloadInfoVo : mDownLoadInfoList) {
                        if (downloadInfoVo.getStatus() == 0) {
                            PolyvDownloader downloader =
                                    PolyvDownloaderManager.getPolyvDownloader(downloadInfoVo.getVid(),
                                            downloadInfoVo.getBitrate());
                            downloader.stop();
                            stopSize = stopSize + 1;
                            downloadInfoVo.setStatus(2);
                            mDownLoadService.updatePercent(downloadInfoVo, downloadInfoVo.getPercent(),
                                    2);
                        }
                    }
                    if (stopSize == 0) {
                        showToast(getResources().getString(R.string.error_cache_no_pause_file));
                        return;
                    }
                    mHasDownLoading = false;
                    mHasStop = true;
                    mAdapter.notifyDataSetChanged();
                }
                // Updates the button label, e.g. from pause all to start all, after the status
                // changes.
                refreshRender();
                break;
            }
            case R.id.submit: {
                // Flips edit mode and rebuilds the adapter, because its copy of the flag is final.
                mEditStatus = !mEditStatus;
                mAdapter = new CacheListAdapter(mDownLoadInfoList, mEditStatus);
                mListView.setAdapter(mAdapter);
                mToDeleteList.clear();
                // Entering or leaving edit mode drops all selections, both on entries and in
                // mToDeleteList.
                for (DownloadEntry downloadInfoVo : mDownLoadInfoList) {
                    downloadInfoVo.setSelect(false);
                }
                mAdapter.notifyDataSetChanged();
                mSelectAll = false;
                mSelectAllCheckBox.setImageResource(R.drawable.icon_un_selected);
                refreshRender();
            }
            default:
                break;
        }
    }

    /**
     * Binds each DownloadEntry to a row; in edit mode the row shows a check icon instead of status
     * text and a tap toggles selection, otherwise a tap pauses, resumes or opens the video.
     */
    @SuppressLint("InflateParams")
    private class CacheListAdapter extends ArrayAdapter<DownloadEntry> {

        /**
         * Fixed when the adapter is built; the activity makes a new adapter to change it.
         */
        private final boolean mEditStatus;

        public CacheListAdapter(ArrayList<DownloadEntry> downList, boolean isEdit) {
            // The built-in layout id only satisfies the superclass; getView inflates its own row
            // layout.
            super(getAc(), android.R.layout.test_list_item, downList);
            mEditStatus = isEdit;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            View view;
            final ViewHolder holder;

            // A new row is inflated only when there is no recycled view; the ViewHolder in the tag
            // saves repeated lookups.
            if (contentView == null) {
                LayoutInflater layoutInflater = getAc().getLayoutInflater();
                view = layoutInflater.inflate(R.layout.list_item_download_video, null);
                holder = new ViewHolder();
                holder.videoImage = (ImageView) view.findViewById(R.id.video_image);
                holder.videoChapterTitle = (TextView) view.findViewById(R.id.video_chapter_title);
                holder.videoSectionTitle = (TextView) view.findViewById(R.id.video_section_title);
                holder.statusTextView = (TextView) view.findViewById(R.id.status_text_view);
                holder.linearLayout = (RelativeLayout) view.findViewById(R.id.item_layout);
                holder.checkBox = view.findViewById(R.id.check_box);
                holder.videoSize = (TextView) view.findViewById(R.id.video_size);// 视频大小
                view.setTag(holder);
            } else {
                view = contentView;
                holder = (ViewHolder) view.getTag();
            }
            final DownloadEntry downloadInfoVo;
            try {
                // If getItem throws, the row is returned as it is, without binding data or a
                // listener.
                downloadInfoVo = getItem(position);
            } catch (Exception e) {
                return view;
            }
            // 根据状态显示
            if (mEditStatus) {
                holder.statusTextView.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.statusTextView.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
            }
            if (StringUtils.isNotBlank(downloadInfoVo.getImgSrc())) {
                ImageSize targetSize = new ImageSize(200, 200);
                // The image is loaded only when a non-blank address exists; otherwise the recycled
                // image view keeps what it showed before.
                ImageLoader2.defaultDisplayer.displayImage(downloadInfoVo.getImgSrc(), holder.videoImage);
            }
            // For chapter 3, section 2, the rows read "第3章 " plus chapter title and "3.2 " plus
            // video title.
            holder.videoChapterTitle.setText("第" + downloadInfoVo.getChapterPos() + "章 " + downloadInfoVo.getChapterTitle());
            holder.videoSectionTitle.setText(downloadInfoVo.getChapterPos() + "." + downloadInfoVo.getSectionPos() + " " + downloadInfoVo.getTitle());

            // Paused shows red text; any other status shows the percent in green, so a finished
            // entry reads "100%".
            if (downloadInfoVo.getStatus() == 2) {
                holder.statusTextView.setText("已暂停");
                holder.statusTextView.setTextColor(getResources().getColor(R.color.red));
            } else {
                holder.statusTextView.setText(downloadInfoVo.getPercent() + "%");
                holder.statusTextView.setTextColor(getResources().getColor(R.color.green));
            }

            if (downloadInfoVo.isSelect()) {
                holder.checkBox.setImageResource(R.drawable.icon_selected);
            } else {
                holder.checkBox.setImageResource(R.drawable.icon_un_selected);
            }

            // The size line is hidden when the stored size is zero or negative.
            if (downloadInfoVo.getFileSize() > 0) {
                holder.videoSize.setVisibility(View.VISIBLE);
                holder.videoSize.setText(MemoryUtil.formatSize(downloadInfoVo.getFileSize()));
            } else { // 大小不存在时隐藏
                holder.videoSize.setVisibility(View.GONE);
            }

            // 事件处理
            holder.linearLayout.setOnClickListener(view1 -> {
                if (mEditStatus) {// 编辑模式下
                    downloadInfoVo.setSelect(!downloadInfoVo.isSelect());
                    if (downloadInfoVo.isSelect()) {
                        holder.checkBox.setImageResource(R.drawable.icon_selected);
                    } else {
                        holder.checkBox.setImageResource(R.drawable.icon_un_selected);
                    }
                    // The change reaches mToDeleteList through onEvent(AddFileToDeleteEvent),
                    // which also refreshes the bottom bar.
                    EventBus.getDefault().post(new AddFileToDeleteEvent(downloadInfoVo, downloadInfoVo.isSelect()));
                } else {
                    // Tapping a downloading row pauses it; the sync event passes percent over 100,
                    // so onEvent computes the same percent, e.g. 40 * 100 / 100 = 40.
                    if (downloadInfoVo.getStatus() == 0) {
                        PolyvDownloader rateDownloader = PolyvDownloaderManager.getPolyvDownloader(downloadInfoVo.getVid()
                                , downloadInfoVo.getBitrate());
                        rateDownloader.stop();
                        downloadInfoVo.setStatus(2);
                        mDownLoadService.updatePercent(downloadInfoVo, downloadInfoVo.getPercent(),
                                2);
                        EventBus.getDefault().post(new CacheDownloadStatusSyncEvent(downloadInfoVo.getVid(), downloadInfoVo.getPercent(), 100, 2));
                    } else if (downloadInfoVo.getStatus() == 2) {
                        if (NetUtil.hasNetwork(getAc())) {
                            if (!NetUtil.isWifiActive(getAc())) {// 开启了非wifi模式
                                if (!PrefUtils.get3GDownload()) {// 不允许使用移动网络使用视频
                                    showToast("您已在设置中禁止使用移动网络下载视频，如需允许，请前往设置中开启");
                                    return;
                                }
                            }
                        }
                        PolyvDownloader downloader =
                                PolyvDownloaderManager.getPolyvDownloader(downloadInfoVo.getVid(),
                                        downloadInfoVo.getBitrate());
                        downloader.start();
                        downloadInfoVo.setStatus(0);
                        mDownLoadService.updatePercent(downloadInfoVo, downloadInfoVo.getPercent(),
                                0);
                        EventBus.getDefault().post(new CacheDownloadStatusSyncEvent(downloadInfoVo.getVid(), downloadInfoVo.getPercent(), 100, 0));
                        setDownloadLiatener(downloader, downloadInfoVo);
                    } else {// 其他状态，进入播放页面或直播页面
                        // Any other status, such as finished, opens playback; for course id 12 the
                        // key is "/courses/12/get-info" for VOD, otherwise "/live/12/get-info".
                        String entityContent = mEntityType == EntityTypeEnum.VOD_COURSE.getValue() ?
                                StringUtils.replace("/courses/{courseId}/get-info", "{courseId}", mCourseId + "")
                                :
                                StringUtils.replace("/live/{courseId}/get-info", "{courseId}",
                                        mCourseId + "");
                        try {
                            CourseInfoVo courseInfoVo =
                                    (CourseInfoVo) CacheUtil.getCacheObj("global_config", entityContent);
                            // The course info must already be in the "global_config" cache; if it
                            // is missing or the lookup throws, the toast below is shown.
                            if (courseInfoVo != null) {
                                // 采用sticky形式发送
                                EventBus.getDefault().postSticky(new CourseInfoVoEvent(courseInfoVo));
                                Intent intent = new Intent(getAc(), CourseTerminalActivity.class);
                                intent.putExtra("chapterPos", downloadInfoVo.getChapterPos());
                                intent.putExtra("sectionPos", downloadInfoVo.getSectionPos());
                                intent.putExtra("courseId", mCourseId);
                                intent.putExtra("bitRate", downloadInfoVo.getBitrate());
                                intent.putExtra("entityType", mEntityType);
                                getAc().startActivity(intent);
                                return;
                            }
                        } catch (Exception e) {
                            PalLog.printE(e.getMessage());
                        }
                        showToast(getResources().getString(R.string.error_message_data));
                    }
                }
            });
            return view;
        }
    }

    /**
     * Holds one row's child views in the view's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public ImageView videoImage;
        public TextView videoChapterTitle;
        public TextView videoSectionTitle;
        public TextView statusTextView;
        public RelativeLayout linearLayout;
        public ImageView checkBox;
        public TextView videoSize;
    }

    /**
     * 当前删除文件列表，用于批量删除
     *
     * @param downloadInfo 下载项
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddFileToDeleteEvent downloadInfo) {
        // Adds or removes the entry named by the event; select-all does not use this path.
        if (downloadInfo.isAdd()) {
            mToDeleteList.add(downloadInfo.getDownloadInfo());
        } else {
            mToDeleteList.remove(downloadInfo.getDownloadInfo());
        }
        // Shows the Delete bar once at least one entry is picked and hides it when none is.
        refreshRender();
    }

    /**
     * 界面刷新
     */
    private void refreshRender() {
        // The flags are recomputed here from the current statuses each time.
        mHasDownLoading = false;
        mHasStop = false;
        // For statuses [0, 2] both flags become true, and the label then reads pause all because
        // downloading is checked first.
        for (DownloadEntry downloadInfoVo : mDownLoadInfoList) {
            if (downloadInfoVo.getStatus() == 0) {
                mHasDownLoading = true;
            }
            if (downloadInfoVo.getStatus() == 2) {
                mHasStop = true;
            }
        }

        // In display mode the bar is hidden when no entry is downloading or paused, for example
        // when all are finished.
        if (!mEditStatus) {// 不是编辑模式
            mEditTextView.setText(getResources().getString(R.string.menu_cache_edit));
            mSelectAllLayout.setVisibility(View.GONE);
            if (!mHasDownLoading && !mHasStop) {
                mBottomLayout.setVisibility(View.GONE);
            } else {
                mBottomLayout.setVisibility(View.VISIBLE);
                if (mHasDownLoading) {
                    mOperationTextView.setText(getResources().getString(R.string.menu_cache_pause_all));
                } else {
                    mOperationTextView.setText(getResources().getString(R.string.menu_cache_start_all));
                }
            }
        } else {// 编辑模式下
            // In edit mode the bar appears only when something is picked, and then acts as Delete.
            mEditTextView.setText(getResources().getString(R.string.menu_cache_finish_edit));
            mSelectAllLayout.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(mToDeleteList)) {
                mBottomLayout.setVisibility(View.VISIBLE);
                mOperationTextView.setText(getResources().getString(R.string.menu_cache_delete));
            } else {
                mBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置下载进度监听
     *
     * @param videoView 下载器
     */
    private void setDownloadLiatener(final PolyvDownloader videoView, final DownloadEntry info) {
        // 设置保利威SDK下载监听器
        videoView.setPolyvDownloadProressListener(new PolyvDownloadProgressListener() {

            /**
             * 下载过程监听方法
             */
            @Override
            public void onDownload(long downloaded, long total) {
                // Called with byte counts from the downloader for this entry.
                PalLog.printD("download", "downloading:" + info.getVid() + " - " + downloaded + "/" + total);
                // Computed in long arithmetic with the 100 factor first, so 30 of 120 bytes gives
                // 25 and not 0.
                int percent = (int) ((100 * downloaded) / total);
                info.setPercent(percent);
                // On low storage, the download stops and is stored as paused at the percent
                // reached.
                if (MemoryUtil.isLowMemory()) {
                    showToast(getResources().getString(R.string.warning_cache_low_memory));
                    videoView.stop();
                    mDownLoadService.updatePercent(info, percent, 2);
                    info.setStatus(2);
                    return;
                }
                // Switching to a mobile network while mobile downloads are off stops the download
                // and marks it paused.
                if (NetUtil.hasNetwork(getAc())) {
                    if (!NetUtil.isWifiActive(getAc())) { // 使用移动网络
                        if (!PrefUtils.get3GDownload()) { // 不允许使用移动网络使用视频
                            showToast("您已在设置中禁止使用移动网络下载视频，如需允许，请前往设置中开启");
                            videoView.stop();
                            mDownLoadService.updatePercent(info, percent, 2);
                            info.setStatus(2);
                            return;
                        }
                    }
                }
                // Each progress step stores status 0 and the new percent; the event carries raw
                // bytes so onEvent recomputes the percent.
                info.setStatus(0);
                mDownLoadService.updatePercent(info, percent, 0);
                EventBus.getDefault().post(new CacheDownloadStatusSyncEvent(info.getVid(), downloaded, total, 0));
            }

            /**
             * 下载异常方法
             */
            @Override
            public void onDownloadFail(PolyvDownloaderErrorReason reason) {
                // A failure stores the entry as paused at its last percent, so start all can
                // resume it later.
                info.setStatus(2);
                mDownLoadService.updatePercent(info, info.getPercent(), 2);
                // 同步状态
                EventBus.getDefault().post(new CacheDownloadStatusSyncEvent(info.getVid(), info.getPercent(), 100, 2));
                PalLog.printD("下载出错" + reason.getCause());
                showToast("下载出错,已暂停");
            }

            /**
             * 下载完成
             */
            @Override
            public void onDownloadSuccess() {
                // Success stores status 1 at 100%; the event's 1 of 1 makes onEvent compute 100.
                mDownLoadService.updatePercent(info, 100, 1);
                PalLog.printD("下载完成, vid=" + info.getVid());
                info.setPercent(100);
                info.setStatus(1);
                EventBus.getDefault().post(new CacheDownloadStatusSyncEvent(info.getVid(), 1, 1, 1));
            }
        });

    }

    /**
     * 当监听到下载有进度改变
     *
     * @param event 进度改变事件event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CacheDownloadStatusSyncEvent event) {
        // Any exception in the update loop is logged and the remaining entries are skipped.
        try {
            // Entries match by vid ignoring case; each match recomputes its percent, redraws rows,
            // disk usage and the bottom bar.
            for (DownloadEntry downloadInfoVo : mDownLoadInfoList) {
                if (downloadInfoVo.getVid().equalsIgnoreCase(event.getVid())) {
                    downloadInfoVo.setPercent((int) (100 * event.getDownload() / event.getTotal()));
                    downloadInfoVo.setStatus(event.getStatus());
                    mAdapter.notifyDataSetChanged();
                    renderMemoryUsed();
                    refreshRender();
                }
            }
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
        }
    }

    /**
     * 渲染已用（剩余）磁盘空间
     */
    private void renderMemoryUsed() {
        // The text uses formatted sizes, while the bar weights below use raw byte counts.
        mSpaceSizeTextView.setText(("手机存储：总空间 " + MemoryUtil.getTotalExternalMemorySize() + " / 剩余 "
                + MemoryUtil.getAvailableExternalMemorySize()));
        long totalSpace = MemoryUtil.getTotalExternalStorageSpace();
        long availableSpace = MemoryUtil.getAvailableExternalStorageSpace();
        LinearLayout.LayoutParams useParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The used view takes the share (total - available) / total, so 32 free of 128 gives a
        // weight of 0.75. A zero total gives 0 instead of dividing.
        useParam.weight = totalSpace == 0 ? 0 : ((totalSpace - availableSpace) * 1.0f) / totalSpace;
        mUsedView.setLayoutParams(useParam);
        LinearLayout.LayoutParams notUseParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The free part takes the rest, so both weights add up to 1, e.g. 0.75 and 0.25.
        notUseParam.weight = 1 - useParam.weight;
        mNotUsedView.setLayoutParams(notUseParam);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a delete dialog that is still open so it is not left attached to the destroyed
        // window.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

}
