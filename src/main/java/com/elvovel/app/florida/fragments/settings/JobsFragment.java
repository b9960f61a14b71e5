/*
 * A job picker: it loads every job group from "/profile/allJobs", shows only the jobs under the
 * parent passed in, and leaves out any job whose name is already in the groups picked before.
 * Tapping a row selects or clears it, as a multi-select or single-select list depending on the
 * work status. A SubmitJobsEvent with action 0 merges the picks into the matching parent group and
 * ends the activity with the groups as its result. The arguments from newInstance are read in
 * processLogic, and the bus subscription lasts only while the view exists.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.event.profile.SubmitJobsEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.nc_core.entity.job.AllJobsVO;
import com.elvovel.app.nc_core.entity.job.JobVO;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class JobsFragment extends CommonBaseFragment {
    @Override
    protected int getLayout() {
        return R.layout.fragment_list;
    }

    private NCRefreshLayout mSwipeLayout;
    private ListView mListView;
    private JobListAdapter mAdapter;
    /**
     * Values other than 0 make the list single-select; read from the "work_status" argument in
     * processLogic.
     */
    private int mWorkStatus = 0;
    private String mParentStr;
    /**
     * The adapter is built on this same list, so load and the click handlers change it in place
     * and then call notifyDataSetChanged.
     */
    ArrayList<JobVO> mJobs = new ArrayList<>();
    /**
     * Job groups chosen earlier, one AllJobsVO per parent. They are used both to filter the loaded
     * jobs and as the base of the returned result.
     */
    ArrayList<AllJobsVO> selectedJobs = new ArrayList<>();


    /**
     * The bundle keys here must match the ones read in processLogic. A null jobs list is allowed,
     * and processLogic then leaves selectedJobs empty.
     */
    public static JobsFragment newInstance(ArrayList<AllJobsVO> jobs, int workStatus, String parent){
        JobsFragment fragment = new JobsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("selected_jobs", jobs);
        bundle.putString("job_parent", parent);
        bundle.putInt("work_status", workStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void buildView() {
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        // Pull-to-refresh is turned off; the layout only shows its spinner while load runs.
        mSwipeLayout.setEnabled(false);
        mListView = mRootView.findViewById(R.id.list);
    }

    @Override
    protected void setListener() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registering here and unregistering in onDestroyView limits submit events to the time the
        // list view is alive.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe
    public void onEvent(SubmitJobsEvent submitJobsEvent) {
        // Only action 0 (submit) is handled; any other action is ignored.
        if (submitJobsEvent.getAction() == 0) {
            boolean showAll;
            ArrayList<JobVO> currentSelected = new ArrayList<JobVO>();
            for (JobVO v : mJobs) {
                if (v.isSelected()) {
                    currentSelected.add(v);
                }
            }
            // True only when every shown job is picked. For example, 3 of 3 gives true and 2 of 3
            // gives false.
            showAll = (currentSelected.size() == mJobs.size());

            if (currentSelected.size() == 0) {
                getAc().showToast("请选择至少一个职位");
                return;
            } else {
                boolean flag = false;
                // Every group whose parent equals mParentStr gets the new picks appended. For
                // example, a group "X" holding 2 jobs plus 3 new picks ends up with 5.
                for (AllJobsVO ao : selectedJobs) {
                    if (ao.getParent().equals(mParentStr)) {
                        ao.getJobs().addAll(currentSelected);
                        flag = true;
                    }
                }
                // No group for this parent existed yet, so a new group made from the current picks
                // is added.
                if (!flag) {
                    AllJobsVO ajv = new AllJobsVO();
                    ajv.setParent(mParentStr);
                    ajv.setJobs(currentSelected);
                    selectedJobs.add(ajv);
                }

                // Groups left with no jobs are dropped from the result.
                ArrayList<AllJobsVO> finalList = new ArrayList<AllJobsVO>();
                for (AllJobsVO ao : selectedJobs) {
                    if (ao.getJobs().size() > 0) {
                        finalList.add(ao);
                    }
                }

                // The activity's own launching intent is reused as the result intent. "isAll" and
                // "selected_jobs" are the extras read back by the caller.
                final Intent intent = getAc().getIntent();
                intent.putExtra("isAll", showAll);
                intent.putParcelableArrayListExtra("selected_jobs", finalList);
                getAc().setResult(Activity.RESULT_OK, intent);

                getAc().finish();
            }
        }

    }

    @Override
    protected void processLogic() {
        // Missing arguments fall back to multi-select and an empty parent string.
        mWorkStatus = getArguments().getInt("work_status", 0);
        mParentStr = getArguments().getString("job_parent", "");

        ArrayList<AllJobsVO> bundleList = getArguments().getParcelableArrayList("selected_jobs");
        // selectedJobs is replaced, not appended to, so calling processLogic again does not
        // duplicate groups.
        if (bundleList != null) {
            selectedJobs.clear();
            selectedJobs.addAll(bundleList);
        }
        mAdapter = new JobListAdapter(mJobs);
        mListView.setAdapter(mAdapter);

        // The spinner is cleared by both callback paths in load.
        mSwipeLayout.setRefreshing(true);
        load();
    }

    private void load() {
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/profile/allJobs");
        requestVo.type = "get";
        requestVo.obj = AllJobsVO.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<AllJobsVO>>() {
            @Override
            public void processError(String errIndex, String errMsg) {
                super.processError(errIndex, errMsg);
                mSwipeLayout.setRefreshing(false);
            }

            @Override
            public void processData(List<AllJobsVO> a) {
                mSwipeLayout.setRefreshing(false);
                // On a null response the list keeps its current contents.
                if (a == null) {
                    return;
                } else {
                    mJobs.clear();
                    for (AllJobsVO aav : a) {
                        // Only groups under this fragment's parent supply rows. A job is skipped
                        // if its name matches any job in any earlier group, whatever that group's
                        // parent. For example, if "Android" was picked under another parent, it is
                        // still hidden here.
                        if (aav.getParent().equals(mParentStr)) {
                            for (JobVO v : aav.getJobs()) {
                                boolean isValidate = true;
                                for (AllJobsVO ao : selectedJobs) {
                                    for (JobVO j : ao.getJobs()) {
                                        if (j.getName().equals(v.getName())) {
                                            isValidate = false;
                                        }
                                    }
                                }
                                if (isValidate) {
                                    mJobs.add(v);
                                }
                            }
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private class JobListAdapter extends ArrayAdapter<JobVO> {
        public JobListAdapter(List<JobVO> j) {
            // Rows are built in getView from list_item_my_jobs, not from this item layout.
            super(getActivity(), android.R.layout.test_list_item, j);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder viewHolder;
            // A recycled row reuses its ViewHolder through the view tag, so findViewById runs once
            // per row view.
            if (null == convertView) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.list_item_my_jobs, null);
                viewHolder = new ViewHolder();
                viewHolder.jobNameView = convertView.findViewById(R.id.update_my_job_name);
                viewHolder.jobSelectedBox = convertView.findViewById(R.id.update_my_job_select);
                viewHolder.relativeLayout = convertView.findViewById(R.id.my_jobs_list_item_relative);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            JobVO item = getItem(position);

            viewHolder.jobNameView.setText(item.getName());
            // The check mark and the green/black text colour are redrawn from the model on each
            // bind. handleItemClick depends on this, because it reads the selection from the check
            // mark.
            if (item.isSelected()) {
                viewHolder.jobSelectedBox.setVisibility(View.VISIBLE);
                viewHolder.jobNameView.setTextColor(getAc().getResources().getColor(R.color.font_green));
            } else {
                viewHolder.jobSelectedBox.setVisibility(View.INVISIBLE);
                viewHolder.jobNameView.setTextColor(getAc().getResources().getColor(R.color.font_black));
            }

            // The listener is set again on every bind so that it captures this row's current
            // position after recycling.
            viewHolder.relativeLayout.setOnClickListener((v) -> {
            handleItemClick(viewHolder, position, v);
            });

            return convertView;
        }

        private void handleItemClick(ViewHolder viewHolder, int position, View view) {
            // The visible check mark serves as the current selection state. getView keeps it in
            // step with item.isSelected().
            boolean selected = (viewHolder.jobSelectedBox.getVisibility() == View.VISIBLE);
            // 0 多选
            if (mWorkStatus == 0) {
                // In multi-select the model and the row are flipped together, so the list does not
                // need a full redraw.
                mJobs.get(position).setSelected(!selected);
                if (selected) {
                    viewHolder.jobSelectedBox.setVisibility(View.INVISIBLE);
                    viewHolder.jobNameView.setTextColor(getAc().getResources().getColor(R.color.font_black));
                } else {
                    viewHolder.jobSelectedBox.setVisibility(View.VISIBLE);
                    viewHolder.jobNameView.setTextColor(getAc().getResources().getColor(R.color.font_green));
                }
            } else { // 单选
                if (!selected) {
                    // Picking a new row in single-select marks only that index, clears all the
                    // others, and redraws the list so other visible rows lose their check marks.
                    for (int i = 0; i < mJobs.size(); ++i) {
                        if (i == position) {
                            mJobs.get(i).setSelected(true);
                        } else {
                            mJobs.get(i).setSelected(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Tapping the already selected row in single-select clears it, which leaves
                    // nothing selected.
                    mJobs.get(position).setSelected(!selected);
                    viewHolder.jobSelectedBox.setVisibility(View.INVISIBLE);
                    viewHolder.jobNameView.setTextColor(getAc().getResources().getColor(R.color.font_black));
                }
            }
        }
    }

    /**
     * Holds a row's child views so that recycled rows skip repeated lookups.
     */
    static class ViewHolder {
        public TextView jobNameView;
        public ImageView jobSelectedBox;
        public RelativeLayout relativeLayout;
    }
}
