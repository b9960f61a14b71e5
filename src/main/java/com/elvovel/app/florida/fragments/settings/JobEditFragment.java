/*
 * Lets the user keep up to two job categories, each a parent name with its chosen jobs, and
 * returns them to the hosting activity. Two fixed slots in cateList hold the state. The two tag
 * adapters are built over the slots' own job lists, so every change mutates those lists in place
 * and then notifies the adapter. Data comes from the fragment arguments or the job detail request,
 * and later from UpdateJobsActivity results; each path goes through handleDatas and
 * notifiDataCountChanged, which redraw the boxes and the counter. A SubmitJobsEvent with action 1
 * sends the non-empty slots back as the activity result.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.settings.UpdateJobsActivity;
import com.elvovel.app.florida.event.profile.SubmitJobsEvent;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.nc_core.entity.job.AllJobsVO;
import com.elvovel.app.nc_core.entity.job.JobVO;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DialogUtil;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class JobEditFragment extends CommonBaseFragment {

    private NCRefreshLayout mSwipeLayout;
    private TextView jobCountTv;

    private ViewGroup jobBox1;
    private TagFlowLayout flowLayout1;
    private TextView jobParentTv1;
    private ImageView jobParentDeleteIv1;
    private ImageView jobAddIv1;
    private ViewGroup jobBox2;
    private TagFlowLayout flowLayout2;
    private TextView jobParentTv2;
    private ImageView jobParentDeleteIv2;
    private ImageView jobAddIv2;

    /*
    flowLayout indicator index for edit/add
     */
    private int currentSelectingParent;

    private Button addJobBtn;

    /**
     * Tag adapters for slot 0 and slot 1. Each wraps the list that the slot's getJobs() returned
     * at build time, so a slot's list must be cleared and refilled rather than replaced, or its
     * adapter would keep showing the old list.
     */
    private TagAdapter<JobVO> adapter;
    private TagAdapter<JobVO> adapter2;

    /**
     * Holds the confirm dialog from whichever delete icon was tapped last. Its callbacks dismiss
     * it through this field, so a newer dialog overwrites the reference.
     */
    private Dialog mDialog;

    /**
     * Filled with two slots in onCreate and never resized: index 0 feeds the first box and index 1
     * the second. An empty job list marks a slot as unused, and an unused slot's parent may be an
     * empty string.
     */
    private final ArrayList<AllJobsVO> cateList = new ArrayList<>();

    /**
     * Read from the arguments in processLogic and only forwarded to UpdateJobsActivity.
     */
    private int mWorkStatus;

    @Override
    protected int getLayout() {
        return R.layout.fragment_jobedit;
    }

    /**
     * Counts the slots whose job list is non-empty, so the result is 0, 1 or 2. A slot that has a
     * parent name but no jobs does not count.
     */
    private int getTrueSelectedCount(){
        int result = 0;
        for(AllJobsVO vo : cateList){
            if(vo.getJobs().size() > 0){
                result ++;
            }
        }
        return result;
    }

    /**
     * Overwrites both slots from the first two entries of datas. Both job lists are cleared first,
     * so a one-entry list leaves slot 1 empty and an empty list empties both. The lists are
     * refilled in place because the adapters hold them.
     */
    private void handleDatas(List<AllJobsVO> datas){
        cateList.get(0).getJobs().clear();
        cateList.get(1).getJobs().clear();

        // The loop bound is min(datas.size(), 2). For example, five entries fill slots 0 and 1,
        // and the other three are dropped.
        for(int i = 0; i < (datas.size() > 2 ? 2 : datas.size()); i++){
            if(i == 0){
                cateList.get(0).getJobs().addAll(datas.get(i).getJobs());
                cateList.get(0).setParent(datas.get(i).getParent());
                adapter.notifyDataChanged();
                jobParentTv1.setText(cateList.get(i).getParent());

            }else if(i == 1){
                cateList.get(1).getJobs().addAll(datas.get(i).getJobs());
                cateList.get(1).setParent(datas.get(i).getParent());
                adapter2.notifyDataChanged();
                jobParentTv2.setText(cateList.get(i).getParent());
            }
        }

        // Runs after both slots are filled, so box visibility and the counter reflect the new
        // counts.
        notifiDataCountChanged();
    }

    /**
     * Fetches the saved categories when no selection came in the arguments. On success it fills
     * the slots, and requestAllJobs then decides which add icons to hide. On error only the layout
     * for the current slots is applied.
     */
    private void load(){
        RequestVo requestVo = new RequestVo();
        HashMap<String, String> map = new HashMap<>();
        requestVo.requestDataMap = map;
        requestVo.setRequestUrl("/profile/job/detail");
        requestVo.type = "get";
        requestVo.obj = AllJobsVO.class;

        Query.queryDataFromServer(requestVo, new DataCallback<List<AllJobsVO>>() {
            @Override
            public void processData(List<AllJobsVO> datas) {
                mSwipeLayout.setRefreshing(false);
                // A null result leaves the slots as they were and skips the requestAllJobs check.
                if(datas == null ){
                    return;
                }

                handleDatas(datas);

                requestAllJobs();
            }

            @Override
            public void processError(String error_code, String error_msg) {
                super.processError(error_code, error_msg);
                mSwipeLayout.setRefreshing(false);
                // Draws the layout for whatever the slots hold. On a first load that is the empty
                // state, with both boxes hidden.
                notifiDataCountChanged();
            }
        });
    }

    /**
     * Stores the list under the same key that processLogic reads. Passing null makes the fragment
     * load the selection from the server instead.
     */
    public static JobEditFragment newInstance(int workStatus, ArrayList<AllJobsVO> list) {
        JobEditFragment fragment = new JobEditFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("work_status", workStatus);
        bundle.putParcelableArrayList("selected_jobs", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Maps the number of non-empty slots to the layout. A count of 0 hides both boxes and shows
     * the add button with its first label. A count of 1 shows only the non-empty box and switches
     * the button to the second label. A count of 2 shows both boxes and hides the button. For
     * example, an empty slot 0 and a slot 1 with three jobs gives count 1: box 1 gone, box 2
     * visible, counter 1/2.
     */
    private void notifiDataCountChanged(){

        int selectedCount = getTrueSelectedCount();

        if(selectedCount == 0){
            jobBox1.setVisibility(View.GONE);
            jobBox2.setVisibility(View.GONE);

            addJobBtn.setText("+ 意向职位类别");
            addJobBtn.setVisibility(View.VISIBLE);

            jobCountTv.setText("0/2");
        }else if(getTrueSelectedCount() == 1){
            jobBox1.setVisibility(cateList.get(0).getJobs().size() > 0 ? View.VISIBLE : View.GONE);
            jobBox2.setVisibility(cateList.get(1).getJobs().size() > 0 ? View.VISIBLE : View.GONE);

            addJobBtn.setText("+ 第二志愿职位类别");
            addJobBtn.setVisibility(View.VISIBLE);

            jobCountTv.setText("1/2");
        }else if(getTrueSelectedCount() == 2){
            jobBox1.setVisibility(View.VISIBLE);
            jobBox2.setVisibility(View.VISIBLE);

            addJobBtn.setVisibility(View.GONE);

            jobCountTv.setText("2/2");

        }
    }

    /**
     * 请求所有职位详情，
     * 如果匹配相同的则隐藏增加tag栏
     */
    private void requestAllJobs() {
        RequestVo requestVo = new RequestVo();
        HashMap<String, String> map = new HashMap<>();
        requestVo.requestDataMap = map;
        requestVo.setRequestUrl("/profile/allJobs");
        requestVo.type = "get";
        requestVo.obj = AllJobsVO.class;

        Query.queryDataFromServer(requestVo, new DataCallback<List<AllJobsVO>>() {
            @Override
            public void processData(List<AllJobsVO> datas) {
                mSwipeLayout.setRefreshing(false);
                if(datas == null ){
                    return;
                }

                // For each of the two slots, a server category counts as a match when it has the
                // same parent name and the same number of jobs. For example, a slot named A with 4
                // jobs matches a server category A with 4 jobs, so that slot's add icon is hidden.
                // INVISIBLE keeps the icon's space in the row. Icons of unmatched slots are left
                // as they are.
                for(int i = 0; i < (cateList.size() > 2 ? 2 : cateList.size()); i++){
                    AllJobsVO allJobsCateVo = cateList.get(i);
                    boolean matched = false;
                    for(AllJobsVO allJobsVo : datas){
                        if(allJobsCateVo.getParent().equals(allJobsVo.getParent()) && allJobsCateVo.getJobs().size() == allJobsVo.getJobs().size()){
                            matched = true;
                        }
                    }
                    if(matched){
                        switch (i){
                            case 0:
                                jobAddIv1.setVisibility(View.INVISIBLE);
                                break;
                            case 1 :
                                jobAddIv2.setVisibility(View.INVISIBLE);
                                break;

                        }

                    }
                }
            }

            @Override
            public void processError(String error_code, String error_msg) {
                super.processError(error_code, error_msg);
                mSwipeLayout.setRefreshing(false);
            }
        });
    }


    @Override
    protected void buildView() {
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        // The pull gesture is disabled, so the layout only shows the refreshing indicator, which
        // the request callbacks turn off.
        mSwipeLayout.setEnabled(false);

        jobCountTv = mRootView.findViewById(R.id.job_parent_count_tv);

        jobBox1 = mRootView.findViewById(R.id.job_box_1);
        jobBox2 = mRootView.findViewById(R.id.job_box_2);

        jobParentTv1 = mRootView.findViewById(R.id.job_parent_1);
        jobParentTv2 = mRootView.findViewById(R.id.job_parent_2);

        jobParentDeleteIv1 = mRootView.findViewById(R.id.job_delete_1);
        jobParentDeleteIv2 = mRootView.findViewById(R.id.job_delete_2);

        jobAddIv1 = mRootView.findViewById(R.id.job_add_im1);
        jobAddIv2 = mRootView.findViewById(R.id.job_add_im2);

        flowLayout1 = mRootView.findViewById(R.id.job_flow_1);
        flowLayout2 = mRootView.findViewById(R.id.job_flow_2);

        addJobBtn = mRootView.findViewById(R.id.add_job_btn);

        // cateList.get(0) must already exist here, so onCreate has to create the two slots before
        // buildView runs.
        adapter = new TagAdapter<JobVO>(cateList.get(0).getJobs()) {
            @Override
            public View getView(FlowLayout parent, int position, JobVO jobVo) {
                LinearLayout wrap = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.list_item_selected_job, parent, false);
                TextView label = wrap.findViewById(R.id.text);
                LinearLayout delete = wrap.findViewById(R.id.delete);

                label.setText(jobVo.getName());
                // Deleting a tag removes that job from slot 0. The box layout is recomputed only
                // when the slot becomes empty. The add icon is shown again because the slot can no
                // longer match a full category.
                delete.setOnClickListener(v -> {
                    cateList.get(0).getJobs().remove(jobVo);
                    adapter.notifyDataChanged();
                    if(cateList.get(0).getJobs().size() == 0){
                        notifiDataCountChanged();
                    }
                    jobAddIv1.setVisibility(View.VISIBLE);
                });
                return wrap;
            }

        };
        flowLayout1.setAdapter(adapter);

        adapter2 = new TagAdapter<JobVO>(cateList.get(1).getJobs()) {
            @Override
            public View getView(FlowLayout parent, int position, JobVO jobVo) {
                LinearLayout wrap = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.list_item_selected_job, parent, false);
                TextView label = wrap.findViewById(R.id.text);
                LinearLayout delete = wrap.findViewById(R.id.delete);

                label.setText(jobVo.getName());
                // Same as slot 0, but acting on slot 1 and the second add icon.
                delete.setOnClickListener(v -> {
                    cateList.get(1).getJobs().remove(jobVo);
                    adapter2.notifyDataChanged();
                    if(cateList.get(1).getJobs().size() == 0){
                        notifiDataCountChanged();
                    }
                    jobAddIv2.setVisibility(View.VISIBLE);
                });
                return wrap;
            }

        };
        flowLayout2.setAdapter(adapter2);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 75 is the one used by all three launchers of UpdateJobsActivity.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 75) {
            ArrayList<AllJobsVO> selectedJobs = data.getParcelableArrayListExtra("selected_jobs");
            boolean isAll = data.getBooleanExtra("isAll", false);

            // When isAll is set, this hides the add icon of the slot recorded in
            // currentSelectingParent when the picker was opened: 1 means the first box, 2 the
            // second.
            if(isAll){
                if(currentSelectingParent == 1){
                    jobAddIv1.setVisibility(View.INVISIBLE);
                }else if(currentSelectingParent == 2){
                    jobAddIv2.setVisibility(View.INVISIBLE);

                }

            }

            if(selectedJobs == null){
                return;
            }

            // The returned list replaces both slots, not just the one being edited, so whatever
            // the picker returns becomes the whole selection.
            handleDatas(selectedJobs);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // Creates the two empty slots that buildView, the adapters and handleDatas index by 0 and
        // 1.
        for(int i = 0; i < 2; i++){
            AllJobsVO cateVO = new AllJobsVO();
            cateVO.setParent("");
            cateVO.setJobs(new ArrayList<>());
            cateList.add(cateVO);
        }

    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(SubmitJobsEvent submitJobsEvent) {
        // Only action 1 submits. Non-empty slots are collected in order. With none, a toast is
        // shown and the activity stays open. Otherwise they go on the activity's own intent as the
        // OK result, and the activity finishes.
        if(submitJobsEvent.getAction() == 1){
            ArrayList<AllJobsVO> rets = new ArrayList<>();
            for(AllJobsVO vo : cateList){
                if(vo.getJobs().size() > 0){
                    rets.add(vo);
                }
            }
            if(rets.size() == 0){
                getAc().showToast("请选择至少一个职位");
                return;
            }

            Intent intent = getAc().getIntent();
            intent.putParcelableArrayListExtra("selected_jobs", rets);

            getAc().setResult(Activity.RESULT_OK, intent);
            getAc().finish();

        }
    }

    @Override
    protected void processLogic() {
        // Arguments must be set, as newInstance does, because getArguments() is used without a
        // null check.
        mWorkStatus = getArguments().getInt("work_status");

        ArrayList<AllJobsVO> currentSelectedValues = getArguments().getParcelableArrayList("selected_jobs");

        // A passed selection is shown directly and then checked against the full job list. Without
        // one, the saved categories are loaded first, and load runs the same check after filling
        // the slots.
        if(currentSelectedValues != null){
            handleDatas(currentSelectedValues);
            requestAllJobs();
        }else {
            load();
        }
    }

    @Override
    protected void setListener() {
        // After the user confirms, slot 0's jobs and parent are cleared in place, its add icon is
        // shown again and the layout is recomputed. Cancel only closes the dialog.
        jobParentDeleteIv1.setOnClickListener(v -> {



            mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(),
                    0,
                    "删除本类职位吗？" ,"",
                    "取消",
                    "确定",
                    new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogCancel(int id) {
                            mDialog.dismiss();

                        }

                        @Override
                        public void onDialogOK(int id) {
                            cateList.get(0).getJobs().clear();
                            cateList.get(0).setParent("");
                            adapter.notifyDataChanged();
                            jobAddIv1.setVisibility(View.VISIBLE);
                            notifiDataCountChanged();
                            mDialog.dismiss();

                        }
                    });


            WindowShowInjector.dialogShow(mDialog);
            mDialog.show();
        });

        // Same confirmation flow, acting on slot 1 and the second adapter.
        jobParentDeleteIv2.setOnClickListener(v -> {



            mDialog = DialogUtil.createAlertDialogWithButtonTitle(getAc(),
                    0,
                    "删除本类职位吗？" ,"",
                    "取消",
                    "确定",
                    new DialogUtil.DialogCallback() {
                        @Override
                        public void onDialogCancel(int id) {
                            mDialog.dismiss();

                        }

                        @Override
                        public void onDialogOK(int id) {
                            cateList.get(1).getJobs().clear();
                            cateList.get(1).setParent("");
                            adapter2.notifyDataChanged();
                            jobAddIv2.setVisibility(View.VISIBLE);
                            notifiDataCountChanged();
                            mDialog.dismiss();

                        }
                    });


            WindowShowInjector.dialogShow(mDialog);
            mDialog.show();
        });

        // Opens the picker with slot 0's parent, the whole two-slot list and second_only set.
        // Setting currentSelectingParent to 1 tells onActivityResult which icon an isAll result
        // hides.
        jobAddIv1.setOnClickListener(v -> {
            ArrayList<JobVO> list = new ArrayList<>();
            for(AllJobsVO vo : cateList){
                list.addAll(vo.getJobs());
            }

            Intent intent = new Intent(getAc(), UpdateJobsActivity.class);
            intent.putExtra("work_status", mWorkStatus);
            intent.putExtra("job_parent", cateList.get(0).getParent());
            intent.putParcelableArrayListExtra("selected_jobs", cateList);
            intent.putExtra("second_only", true);

            currentSelectingParent = 1;

            startActivityForResult(intent, 75);
        });

        // Same as the first add icon, but with slot 1's parent and currentSelectingParent set to
        // 2.
        jobAddIv2.setOnClickListener(v -> {
            ArrayList<JobVO> list = new ArrayList<>();
            for(AllJobsVO vo : cateList){
                list.addAll(vo.getJobs());
            }

            Intent intent = new Intent(getAc(), UpdateJobsActivity.class);
            intent.putExtra("work_status", mWorkStatus);
            intent.putExtra("job_parent", cateList.get(1).getParent());
            intent.putParcelableArrayListExtra("selected_jobs", cateList);
            intent.putExtra("second_only", true);
            currentSelectingParent = 2;

            startActivityForResult(intent, 75);
        });

        // Starts the picker without a parent. If no slot is filled the pick counts as the first
        // slot, otherwise as the second; this only affects the isAll icon handling in
        // onActivityResult.
        addJobBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getAc(), UpdateJobsActivity.class);
            intent.putExtra("work_status", mWorkStatus);
            
            intent.putParcelableArrayListExtra("selected_jobs", cateList);

            if(getTrueSelectedCount() == 0){
                currentSelectingParent = 1;

            }else {
                currentSelectingParent = 2;

            }

            startActivityForResult(intent, 75);
        });
    }

}
