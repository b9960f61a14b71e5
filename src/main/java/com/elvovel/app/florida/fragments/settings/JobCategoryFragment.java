/*
 * Lists job categories from /profile/allJobs, leaving out those whose parent name appears in the
 * selected_parent argument. processLogic attaches a JobCategoryAdapter over jobsList and calls
 * load, which refills jobsList in place and notifies the adapter. Tapping a row posts a
 * SelecteJobPageEvent with that row's parent name, and the reload button calls load again.
 */
package com.elvovel.app.florida.fragments.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.profile.SelecteJobPageEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.nc_core.entity.job.AllJobsVO;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JobCategoryFragment extends CommonBaseFragment {
    private LinearLayout mNoNetWorkLayout;

    private NCRefreshLayout mSwipeLayout;
    private ListView mListView;
    private ArrayAdapter<AllJobsVO> mAdapter;
    private ImageView mEmptyView;
    private TextView mReloadBtn;
    /**
     * This backing list is shared with the adapter. load changes it in place, so the adapter shows
     * the new rows after notifyDataSetChanged.
     */
    private ArrayList<AllJobsVO> jobsList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_list;
    }

    public static JobCategoryFragment newInstance(String selectedParent) {
        Bundle args = new Bundle();
        args.putString("selected_parent", selectedParent);
        JobCategoryFragment jobCategoryFragment = new JobCategoryFragment();
        jobCategoryFragment.setArguments(args);
        return jobCategoryFragment;
    }

    @Override
    protected void buildView() {
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        // Pull-to-refresh is disabled; the layout serves only as a loading spinner.
        mSwipeLayout.setEnabled(false);
        mListView = mRootView.findViewById(R.id.list);
        mEmptyView = (ImageView) mRootView.findViewById(R.id.empty_no_content_view);
        mReloadBtn = (TextView) mRootView.findViewById(R.id.reload_btn);
        mNoNetWorkLayout = (LinearLayout) mRootView.findViewById(R.id.no_network_layout);
    }

    /**
     * Lets the spinner start only on the first processLogic call; later calls load without showing
     * it.
     */
    private boolean isFristAppear = true;

    @Override
    protected void processLogic() {
        // Each processLogic run creates a new adapter, but every adapter wraps the same jobsList.
        mAdapter = new JobCategoryAdapter(jobsList);
        mListView.setAdapter(mAdapter);
        if (isFristAppear) {
            mSwipeLayout.setRefreshing(true);
            isFristAppear = false;
        }
        load();
    }

    @Override
    protected void setListener() {
        mReloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The catch covers only exceptions thrown while starting the request, not failures
                // reported later through the callback.
                mReloadBtn.setText(getResources().getString(R.string.loading));
                try {
                    load();
                } catch (Exception e) {
                    PalLog.printE(e.getMessage());
                    mSwipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * The request sends no parameters and expects a list of AllJobsVO.
     */
    private void load() {
        RequestVo request = new RequestVo();
        request.requestDataMap = new HashMap<>();

        request.setRequestUrl("/profile/allJobs");
        request.type = "get";
        request.obj = AllJobsVO.class;

        Query.queryDataFromServer(request, new DataCallback<List<AllJobsVO>>() {
            @Override
            public void processData(List<AllJobsVO> newJobsList) {
                mSwipeLayout.setRefreshing(false);
                // A null response stops the spinner and keeps the previous rows.
                if (newJobsList == null) {
                    return;
                }
                jobsList.clear();
                jobsList.addAll(newJobsList);
                // hide the categories that are already selected
                String selectedParent = getArguments().getString("selected_parent", "");
                if (selectedParent.length() > 0) {
                    for (AllJobsVO jobsVO : newJobsList) {
                        // The loop walks newJobsList while removing from jobsList, so removals do
                        // not disturb the iteration. Matching is by substring: with
                        // selected_parent "Tech,Design", the parents "Tech" and "Design" are
                        // dropped, and so would a parent "Tec" be.
                        if (selectedParent.contains(jobsVO.getParent())) {
                            jobsList.remove(jobsVO);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void processError(String innerErrorCode, String innerErrorMsg) {
                // The super call keeps DataCallback's default error handling before the spinner
                // stops.
                super.processError(innerErrorCode, innerErrorMsg);
                mSwipeLayout.setRefreshing(false);
            }
        });
    }

    private class JobCategoryAdapter extends ArrayAdapter<AllJobsVO> {
        public JobCategoryAdapter(ArrayList<AllJobsVO> data) {
            super(getActivity(), android.R.layout.test_list_item, data);
        }

        @Override
        @NonNull
        public View getView(int pos, @Nullable View convertView, @NonNull ViewGroup parent) {
            ViewHolder holder;
            // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.list_item_text_arrow, null);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.item_textview);
                holder.itemRL = (RelativeLayout) convertView.findViewById(R.id.item_relative);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final AllJobsVO vo = getItem(pos);

            holder.textView.setText(vo.getParent());
            // The listener is set again on every bind, so a recycled row posts the parent of the
            // item it now shows.
            holder.itemRL.setOnClickListener(view ->
                    EventBus.getDefault().post(new SelecteJobPageEvent(vo.getParent())));

            return convertView;
        }

    }

    private static class ViewHolder {
        public TextView textView;
        public RelativeLayout itemRL;
    }


}
