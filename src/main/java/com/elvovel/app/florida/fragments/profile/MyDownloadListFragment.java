/*
 * Lists courses that have downloaded videos, and shows storage usage and a video-migration
 * progress dialog. On each resume, render asks DownloadDao for (entity type, course id) pairs. It
 * resolves each pair to a VodCourse from the local cache, or from the server on a miss or cache
 * error, and renderDisplay rebuilds the list adapter from the shared mCourseList. Server answers
 * arrive later, append to that same list, call renderDisplay again and are cached so a later
 * render finds them locally. render and the adapter use the DownloadDao that buildView creates, so
 * buildView has to have run before the first onResume.
 */
package com.elvovel.app.florida.fragments.profile;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.profile.CacheListActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.course.CourseInfoVo;
import com.elvovel.app.florida.models.beans.course.VodCourse;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.MemoryUtil;
import com.elvovel.app.florida.utils.VideoFileMovingManager;
import com.elvovel.app.nc_core.entity.feed.common.EntityTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.DownloadDao;
import unnamed.ImageLoader2;
import unnamed.VideoStorage;

public class MyDownloadListFragment extends BaseFragment {

    private View mRootView;
    private ListView mListView;

    private ImageView mEmptyView;
    private View mUsedView, mNotUsedView;
    private TextView mSpaceSizeTextView;
    /**
     * Shared by render, the server callbacks and the adapter; it is cleared at the start of each
     * render and only appended to afterwards.
     */
    private ArrayList<VodCourse> mCourseList = new ArrayList<>();
    private MyDownloadListAdapter mAdapter;
    private DownloadDao mDownloadService;

    public MyDownloadListFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MyDownloadListFragment.
     */
    public static MyDownloadListFragment newInstance() {
        return new MyDownloadListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mRootView = inflater.inflate(R.layout.fragment_my_download_list, container, false);
        return mRootView;
    }

    @Override
    protected void buildView() {
        mListView = (ListView) mRootView.findViewById(R.id.list);

        mEmptyView = (ImageView) mRootView.findViewById(R.id.empty_no_content_view);
        mUsedView = mRootView.findViewById(R.id.used_space_view);
        mNotUsedView = mRootView.findViewById(R.id.not_used_space_view);
        mSpaceSizeTextView = (TextView) mRootView.findViewById(R.id.space_size_text_view);

        //删除视频文件根目录
        mRootView.<TextView>findViewById(R.id.tv_delete_main_file).setOnClickListener(v -> {
            // Deletes the whole video storage root through the migration manager; the list on
            // screen is not re-rendered afterwards.
            VideoFileMovingManager.INSTANCE.deleteDirectory(VideoStorage.instance.fileRoot());
        });

        //迁移全部视频文件
        TextView movieVideoButton = mRootView.findViewById(R.id.tv_start_migrate);

        // One dialog is built per buildView and shared by the observer and the migrate button; its
        // 0 to 100 range matches the percent values the observer passes to setProgress.
        ProgressDialog progressDialog = new ProgressDialog(getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("迁移中");
        progressDialog.setMax(100);

        // Re-shows the dialog when the view is built while a migration is still under way, that
        // is, when a percent has been reported and it is not 100.
        if (VideoFileMovingManager.INSTANCE.getProcessPercent().getValue() != null && VideoFileMovingManager.INSTANCE.getProcessPercent().getValue() != 100)
            progressDialog.show();

        // The fragment is the lifecycle owner, so LiveData delivers changes only while it is
        // active and drops the observer when it is destroyed.
        VideoFileMovingManager.INSTANCE.getProcessPercent().observe(MyDownloadListFragment.this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                progressDialog.setProgress(integer);
                Log.d("downcountAnd", "downc:" + integer);
                // setCancelable(false) keeps the back button from closing the dialog while the
                // percent is still below 100.
                if (integer < 100 && !progressDialog.isShowing()) {
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
                if (integer == 100) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                }
            }
        });

        // Only starts the move; the dialog itself appears once the manager reports a percent below
        // 100.
        movieVideoButton.setOnClickListener(view -> {
            progressDialog.setCanceledOnTouchOutside(false);
            VideoFileMovingManager.INSTANCE.movingAllVideoFile();
        });

        // Created last in buildView; render and MyDownloadListAdapter.getView both read it.
        mDownloadService = new DownloadDao(getAc());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume, so the list follows the current contents of DownloadDao each
        // time the fragment returns to the foreground.
        render();
    }

    private void render() {
        // Each pair holds the entity type in first and the course id in second, as the URL
        // building and setEntityType below use them.
        List<Pair<Integer, Integer>> courseList = mDownloadService.getCourseList();

        PalLog.printD("DownloadList cache size" + courseList.size());

        mCourseList.clear();

        for (Pair course : courseList) {
            String url;
            // The entity type picks the info endpoint, which also serves as the cache key: a pair
            // (VOD_COURSE value, 42) gives /courses/42/get-info, and any other type with id 42
            // gives /live/42/get-info.
            if ((int) course.first == EntityTypeEnum.VOD_COURSE.getValue()) {
                url = StringUtils.replace("/courses/{courseId}/get-info", "{courseId}", "" + course.second);
            } else {
                url = StringUtils.replace("/live/{courseId}/get-info", "{courseId}", "" + course.second);
            }
            try {
                // Reads from the global_config cache area under the same key that
                // fetchDataFromServer writes, so a course fetched once is found here on later
                // renders.
                CourseInfoVo courseInfoVo = (CourseInfoVo) CacheUtil.getCacheObj("global_config", url);
                if (courseInfoVo != null && courseInfoVo.getCourse() != null) {
                    // A cached course with entity type 0 takes the type from the DAO pair, so the
                    // adapter's video count lookup and the detail intent get a real type.
                    if (courseInfoVo.getCourse().getEntityType() == 0)
                        courseInfoVo.getCourse().setEntityType((int) course.first);
                    mCourseList.add(courseInfoVo.getCourse());
                } else {
                    // The server result is added asynchronously, after renderDisplay below has
                    // already run for the cached courses.
                    fetchDataFromServer(course);
                }
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
                fetchDataFromServer(course);
            }
        }

        // Runs once for the cached courses; each server answer that adds a course calls it again.
        renderDisplay();
    }

    private void renderDisplay() {
        //empty view display
        if (CollectionUtils.isEmpty(mCourseList)) {
            mEmptyView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // A new adapter is set on every call, wrapping the same mCourseList, so the rows
            // reflect whatever the list holds at that moment.
            mAdapter = new MyDownloadListAdapter(mCourseList, getAc());
            mListView.setAdapter(mAdapter);
        }

        //space size
        mSpaceSizeTextView.setText("手机存储：总空间 " + MemoryUtil.getTotalExternalMemorySize() + " / 剩余 " + MemoryUtil.getAvailableExternalMemorySize());

        // These raw counts drive the bar; the text above uses MemoryUtil's other size getters.
        long totalExternalStorage = MemoryUtil.getTotalExternalStorageSpace();
        long availableExternalStorageSpace = MemoryUtil.getAvailableExternalStorageSpace();

        LinearLayout.LayoutParams mUsedLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // mUsedView gets the available fraction and mNotUsedView the rest: with 64 GB total and 16
        // GB free the weights are 0.25 and 0.75. A total of 0 gives weights 0 and 1 instead of
        // dividing by zero.
        mUsedLayoutParams.weight = totalExternalStorage == 0 ? 0 : availableExternalStorageSpace * 1.0f / (float) totalExternalStorage;
        mUsedView.setLayoutParams(mUsedLayoutParams);

        LinearLayout.LayoutParams mNotUsedLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mNotUsedLayoutParams.weight = 1.0f - mUsedLayoutParams.weight;
        mNotUsedView.setLayoutParams(mNotUsedLayoutParams);
    }

    /**
     * Requests one course's info for a DAO pair that had no usable cache entry; the result is
     * added to mCourseList in the callback, not returned.
     */
    private void fetchDataFromServer(Pair pair) {
        PalLog.printD("DownloadList fetchDataFromServer" + pair.first + ":" + pair.second);
        RequestVo requestVo = new RequestVo();

        requestVo.requestDataMap = new HashMap<>();
        String url;
        if ((int) pair.first == EntityTypeEnum.VOD_COURSE.getValue()) {
            url = StringUtils.replace("/courses/{courseId}/get-info", "{courseId}", "" + pair.second);
        } else {
            url = StringUtils.replace("/live/{courseId}/get-info", "{courseId}", "" + pair.second);
        }
        requestVo.setRequestUrl(url);
        requestVo.type = "get";
        requestVo.obj = CourseInfoVo.class;

        // On error only a toast is shown; the course stays absent from the list until a later
        // render tries again.
        Query.queryDataFromServer(requestVo, new DataCallback<CourseInfoVo>() {
            @Override
            public void processError(String errorCode, String errorMsg) {
                System.out.println("error code===" + errorCode);
                showToast(errorMsg);
            }

            @Override
            public void processData(CourseInfoVo courseInfoVo) {
                if (courseInfoVo != null) {
                    // getEntityType never returns 0 (an unset type reads as VOD_COURSE), so the type
                    // of the stored pair is always applied.
                    if (courseInfoVo.getCourse() != null)
                        courseInfoVo.getCourse().setEntityType((int) pair.first);
                    //show content
                    if (!mCourseList.contains(courseInfoVo.getCourse())) {
                        // The contains check, using VodCourse equality, keeps a course already in
                        // the list from getting a second row, and the list is redrawn only when
                        // something was added.
                        mCourseList.add(courseInfoVo.getCourse());

                        renderDisplay();
                    }

                    //save course info to local cache
                    try {
                        // A failed cache write is only logged; the course still shows now but is
                        // fetched again on the next render.
                        CacheUtil.cacheObj("global_config", url, courseInfoVo);
                    } catch (Exception e) {
                        PalLog.printE(e.getMessage());
                    }


                }
            }
        });
    }

    /**
     * Builds one row per VodCourse; every row is freshly inflated, since convertView is not
     * reused.
     */
    private class MyDownloadListAdapter extends ArrayAdapter<VodCourse> {
        private Context mContext;

        public MyDownloadListAdapter(ArrayList<VodCourse> courseList, Context context) {
            super(MyDownloadListFragment.this.getAc(), android.R.layout.test_list_item, courseList);
            this.mContext = context;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View rowView = MyDownloadListFragment.this.getAc().getLayoutInflater().inflate(R.layout.list_item_my_download_course, parent, false);

            TextView mTitle = (TextView) rowView.findViewById(R.id.course_title);
            TextView mVideoNumber = (TextView) rowView.findViewById(R.id.video_number_text_view);

            LinearLayout mLinearLayout = (LinearLayout) rowView.findViewById(R.id.item_layout);
            ImageView mCourseImage = (ImageView) rowView.findViewById(R.id.course_image);

            TextView mLearnNumberTextView = (TextView) rowView.findViewById(R.id.learn_course_number_text_view);

            VodCourse item;
            try {
                // If the item at this position cannot be read, the bare inflated row is returned
                // with no data bound.
                item = getItem(position);
            } catch (Exception e) {
                return rowView;
            }

            try {
                // A missing setting or cover URL is caught and logged, so the rest of the row is
                // still filled in.
                ImageLoader2.defaultDisplayer.displayImage(item.getSetting().getMobileCoverImg(), mCourseImage, R.drawable.course_vod_default);
            } catch (Exception e) {
                PalLog.printE(e.getMessage());
            }

            mTitle.setText(item.getTitle());

            // Counts this course's downloaded videos in DownloadDao by entity type and id, which
            // is why render fills in an entity type of 0.
            int count = mDownloadService.getVodCountByCourseId(item.getEntityType(), (int) item.getId());

            mVideoNumber.setText(count + " 视频");

            mLearnNumberTextView.setText(item.getTotalLearnPeopleCount() + "人学习");

            // Opens CacheListActivity for this course, passing its id, entity type and title as
            // extras.
            mLinearLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getAc(), CacheListActivity.class);
                intent.putExtra("courseId", item.getId());
                intent.putExtra("entityType", item.getEntityType());
                intent.putExtra("courseTitle", item.getTitle());
                getAc().startActivity(intent);
            });

            return rowView;
        }
    }
}
