/*
 * Lets a user fill in a profile completion form with nickname, school, highest degree, graduation
 * year and jobs, and submit it. Values live in one draft object, which is seeded from cached user
 * info and then from the server. Picker activities and a school dialog change the draft, and
 * updateContent copies it onto the text views. Each editor except the school dialog is started
 * with its own request code, and its result comes back through onActivityResult. Saving checks the
 * draft, posts it, updates the cached user info and finishes the host activity with RESULT_OK.
 */
package com.elvovel.app.florida.fragments.settings;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonChooseActivity;
import com.elvovel.app.florida.activity.common.CommonInputActivity;
import com.elvovel.app.florida.activity.settings.JobEditActivity;
import com.elvovel.app.florida.activity.settings.UpdateJobsActivity;
import com.elvovel.app.florida.fragments.common.CommonBaseFragment;
import com.elvovel.app.florida.fragments.profile.SchoolDialogFragment;
import com.elvovel.app.florida.models.beans.common.ChooseItem;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.user.UserCompleteInfo;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.CacheUtil;
import com.elvovel.app.florida.utils.JobsUtils;
import com.elvovel.app.nc_core.entity.account.UserAdditionInfo;
import com.elvovel.app.nc_core.entity.account.UserInfoVo;
import com.elvovel.app.nc_core.entity.job.AllJobsVO;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.DialogUtils;

public class CompletionFragment extends CommonBaseFragment {

    private NCRefreshLayout mSwipeLayout;
    private RelativeLayout mUserNameLayout, mSchoolLayout, mDegreeLayout, mWorkTimeLayout, mJobsLayout;
    private TextView mNameTextView, mSchoolTextView, mDegreeTextView, mWorkTimeTextView, mJobsTextView, mJobsTitleTv;
    private TextView mSaveTextView;
    private Dialog mDialog;
    /**
     * Null until the cache or the server supplies user info. Every field editor checks it and
     * shows a wait toast while it is still null.
     */
    private UserInfoVo mUserInfoVo;
    /**
     * Editable draft of the form. setCompleteInfo seeds it, the editor results change it, and the
     * save handler reads it.
     */
    private final UserCompleteInfo mUserCompleteInfo = new UserCompleteInfo();
    private SchoolDialogFragment schoolDialogFragment;
    /**
     * Listed highest degree first. The chosen item's name is stored as the draft's education
     * level.
     */
    private final List<String> degreeList = Arrays.asList("博士后", "博士", "硕士", "本科", "专科", "高中", "初中", "小学");
    /**
     * Static, so it is filled once when the class loads and shared by every instance.
     */
    private static final List<String> workTimeList = new ArrayList<>();
    /**
     * Final list that updateJobsData refills in place. It is handed to the job edit screen and
     * sent as job ids on save.
     */
    private final ArrayList<AllJobsVO> selectedJobs = new ArrayList<>();

    // Graduation years, from five years ahead down to 1997
    static {
        // If the current year is Y, the loop runs from Y+5 down to 1997, giving Y−1991 entries,
        // newest first. The list is fixed at class load, so it does not shift if the year turns
        // while the process lives.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for(int year = currentYear + 5; year >= 1997; year--) {
            workTimeList.add(String.valueOf(year));
        }
    }

    public static CompletionFragment newInstance() {
        return new CompletionFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_register_completion;
    }

    @Override
    protected void buildView() {
        mSwipeLayout = mRootView.findViewById(R.id.swipe_container);
        mUserNameLayout = mRootView.findViewById(R.id.user_name_layout);
        mWorkTimeLayout = mRootView.findViewById(R.id.work_layout);
        mSchoolLayout = mRootView.findViewById(R.id.school_layout);
        mJobsLayout = mRootView.findViewById(R.id.jobs_layout);
        mJobsTitleTv = mRootView.findViewById(R.id.jobs_text_view);
        mDegreeLayout = mRootView.findViewById(R.id.degree_layout);
        mNameTextView = mRootView.findViewById(R.id.user_name_textview);
        mSchoolTextView = mRootView.findViewById(R.id.school_value_textview);
        mWorkTimeTextView = mRootView.findViewById(R.id.work_textview);
        mJobsTextView = mRootView.findViewById(R.id.jobs_value_tv);
        mDegreeTextView = mRootView.findViewById(R.id.degree_textview);
        mSaveTextView = mRootView.findViewById(R.id.goto_save);
    }

    @Override
    protected void processLogic() {
        // Cached info fills the form right away, before the server request below replaces it with
        // fresh data.
        mUserInfoVo = CacheUtil.getUserInfo();
        setCompleteInfo();
        updateContent();
        fetchDataFromServer();
    }

    @Override
    protected void setListener() {
        // A pull to refresh reloads from the server, and setCompleteInfo then overwrites any draft
        // edits that were not saved.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> fetchDataFromServer());
        mUserNameLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (mUserInfoVo == null) {
                showToast(getString(R.string.wait_data_loaded));
            } else if (mUserInfoVo.getForbiddenUpdateName() == 1) {
                mDialog = DialogUtils.createSimpleAlertDialog(getAc(), 0,
                        "温馨提示", "牛客昵称7天内只可修改一次",
                        "知道了", new DialogUtils.DialogCancelCallback() {
                            @Override
                            public void onDialogCancel(int id) {

                            }
                        });
                mDialog.show();
                VdsAgent.showDialog(mDialog);
            } else if (mUserInfoVo.getForbiddenUpdateName() == 2) {
                mDialog = DialogUtils.createSimpleAlertDialog(getAc(), 0,
                        "温馨提示", "近期暂不支持修改昵称",
                        "知道了", new DialogUtils.DialogCancelCallback() {
                            @Override
                            public void onDialogCancel(int id) {

                            }
                        });
                mDialog.show();
                VdsAgent.showDialog(mDialog);
            } else {
                Intent intent = new Intent(getAc(), CommonInputActivity.class);
                // The current name is passed as both name and value. The edited item comes back
                // under the same "inputItem" key in case 71.
                ChooseItem inputItem = new ChooseItem(0, mUserCompleteInfo.getName(), mUserCompleteInfo.getName(), true);
                intent.putExtra("inputItem", inputItem);
                intent.putExtra("title", getString(R.string.text_completion_name));
                startActivityForResult(intent, 71);
            }
        });
        mDegreeLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (mUserInfoVo == null) {
                showToast(getString(R.string.wait_data_loaded));
            } else {
                ArrayList<ChooseItem> chooseItems = new ArrayList<>();
                for (String s : degreeList) {
                    // Marks the degree that matches the draft, ignoring case. A null level leaves
                    // no item marked.
                    ChooseItem chooseItem = new ChooseItem(0, s, s,
                            mUserCompleteInfo.getEduLevel() != null &&
                                    mUserCompleteInfo.getEduLevel().equalsIgnoreCase(s));
                    chooseItems.add(chooseItem);
                }
                Intent intent = new Intent(this.getAc(), CommonChooseActivity.class);
                intent.putParcelableArrayListExtra("itemList", chooseItems);
                intent.putExtra("title", getString(R.string.text_completion_degree));
                startActivityForResult(intent, 73);
            }
        });
        mWorkTimeLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (mUserInfoVo == null) {
                showToast(getString(R.string.wait_data_loaded));
            } else {
                ArrayList<ChooseItem> chooseItems = new ArrayList<>();
                for (String s : workTimeList) {
                    ChooseItem chooseItem = new ChooseItem(0, s, s,
                            mUserCompleteInfo.getWorkTime() != null &&
                                    mUserCompleteInfo.getWorkTime().equalsIgnoreCase(s));
                    chooseItems.add(chooseItem);
                }
                Intent intent = new Intent(this.getAc(), CommonChooseActivity.class);
                intent.putParcelableArrayListExtra("itemList", chooseItems);
                intent.putExtra("title", getString(R.string.text_completion_work_time));
                startActivityForResult(intent, 74);
            }
        });
        mSchoolLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (mUserInfoVo == null) {
                showToast(getString(R.string.wait_data_loaded));
            } else {
                // The dialog starts from the current school. Its callback writes the school
                // straight into the draft and refreshes the views, so this editor never goes
                // through onActivityResult. The count argument is ignored.
                schoolDialogFragment = SchoolDialogFragment.newInstance(mUserCompleteInfo.getSchool());
                schoolDialogFragment.setComplete((school, count) -> {
                    mUserCompleteInfo.setSchool(school);
                    updateContent();
                });
                FragmentManager childFragmentManager = getChildFragmentManager();
                schoolDialogFragment.show(childFragmentManager, "school");
                VdsAgent.showDialogFragment(schoolDialogFragment, childFragmentManager, "school");
            }
        });
        mJobsLayout.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (mUserInfoVo == null) {
                showToast(getString(R.string.wait_data_loaded));
            } else if (StringUtils.isBlank(mUserCompleteInfo.getWorkTime())) {
                showToast("请先选择毕业年份吧");
            } else if (StringUtils.isNotBlank(mJobsTextView.getText()) &&
                    JobsUtils.getWorkStatus(mUserCompleteInfo.getWorkTime()) == 0) {
                Intent intent = new Intent(this.getAc(), JobEditActivity.class);
                intent.putExtra("work_status", JobsUtils.getWorkStatus(mUserCompleteInfo.getWorkTime()));
                intent.putParcelableArrayListExtra("selected_jobs", selectedJobs);
                startActivityForResult(intent, 75);
            } else {
                Intent intent = new Intent(this.getAc(), UpdateJobsActivity.class);
                intent.putExtra("work_status", JobsUtils.getWorkStatus(mUserCompleteInfo.getWorkTime()));
                startActivityForResult(intent, 75);
            }
        });
        mSaveTextView.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Fields are checked in order and the first blank one shows its toast. The job check
            // reads the displayed text, not the selectedJobs list.
            if (StringUtils.isBlank(mUserCompleteInfo.getName())) {
                showToast("昵称不能为空");
            } else if (StringUtils.isBlank(mUserCompleteInfo.getSchool())) {
                showToast("学校不能为空");
            } else if (StringUtils.isBlank(mUserCompleteInfo.getEduLevel())) {
                showToast("最高学历不能为空");
            } else if (StringUtils.isBlank(mUserCompleteInfo.getWorkTime())) {
                showToast("毕业年份不能为空");
            } else if (StringUtils.isBlank(mJobsTextView.getText().toString())) {
                showToast("职位不能为空");
            } else {
                RequestVo requestVo = new RequestVo();
                requestVo.setRequestUrl("/completeness/connect");
                requestVo.requestDataMap = new HashMap<>();
                // The name is read from the text view, which updateContent keeps equal to the
                // draft's name.
                requestVo.requestDataMap.put("name", mNameTextView.getText().toString());
                requestVo.requestDataMap.put("school", mUserCompleteInfo.getSchool());
                requestVo.requestDataMap.put("eduLevel", mUserCompleteInfo.getEduLevel());
                requestVo.requestDataMap.put("workTime", mUserCompleteInfo.getWorkTime());
                requestVo.requestDataMap.put("job", JobsUtils.getJobIdsForCommit(selectedJobs));

                requestVo.type = "post";
                requestVo.obj = Object.class;
                Query.queryDataFromServer(requestVo, new DataCallback<Object>() {
                    @Override
                    public void processData(Object resumeVo) {
                        CompletionFragment.this.showToast(CompletionFragment.this.getAc()
                                .getResources().getString(R.string.success_common_save));
                        MobclickAgent.onEvent(CompletionFragment.this.getAc(), "click_home_completeinfo");
                        // On success the user is marked complete, the job date and cached user
                        // info are stored, and the host activity finishes with RESULT_OK so its
                        // caller sees the form as done.
                        CompletionFragment.this.mUserInfoVo.setCompleteInfo(true);
                        JobsUtils.updateJobDate(getAc(), selectedJobs);
                        CacheUtil.saveUserInfo(mUserInfoVo);
                        getAc().setResult(Activity.RESULT_OK);
                        getAc().finish();
                    }
                });
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling or backing out of any editor returns here and leaves the draft unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 71:
                ChooseItem chooseItem = data.getParcelableExtra("inputItem");
                if (chooseItem != null) {
                    mUserCompleteInfo.setName(chooseItem.getValue());
                    updateContent();
                }
                break;
            case 73:
                ArrayList<ChooseItem> degreeChooseList = data.getParcelableArrayListExtra("chooseItemResultList");
                if (CollectionUtils.isNotEmpty(degreeChooseList)) {
                    // Only the first returned item is used. An empty or null list keeps the
                    // previous level.
                    mUserCompleteInfo.setEduLevel(degreeChooseList.get(0).getName());
                    updateContent();
                }
                break;
            case 74:
                ArrayList<ChooseItem> workTimeChooseList = data.getParcelableArrayListExtra("chooseItemResultList");
                if (CollectionUtils.isNotEmpty(workTimeChooseList)) {
                    // As with degree, the first returned item's name becomes the graduation year.
                    // An empty list keeps the old value.
                    mUserCompleteInfo.setWorkTime(workTimeChooseList.get(0).getName());
                    updateContent();
                }
                break;
            case 75:
                ArrayList<AllJobsVO> selectedJobsList = data.getParcelableArrayListExtra("selected_jobs");
                // A null list clears the selection and the job text through updateJobsData.
                updateJobsData(selectedJobsList);

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void fetchDataFromServer() {
        RequestVo requestVo = new RequestVo();

        requestVo.setRequestUrl("/profile/user-info");
        requestVo.requestDataMap = new HashMap<>();
        requestVo.type = "get";
        requestVo.obj = UserInfoVo.class;
        Query.queryDataFromServer(requestVo, new DataCallback<UserInfoVo>() {
            @Override
            public void processData(UserInfoVo userInfoVo) {
                mUserInfoVo = userInfoVo;
                // The refresh indicator stays on after success and is stopped only when
                // requestSelectedJobs finishes.
                setCompleteInfo();
                updateContent();
                CacheUtil.saveUserInfo(userInfoVo);
                requestSelectedJobs();
            }

            @Override
            public void processError(String resultCode, String detail) {
                showToast(detail);
                // On failure the chain stops here, so the indicator must be cleared here and the
                // job list is not reloaded.
                mSwipeLayout.setRefreshing(false);
            }

        });
    }

    /**
     * Runs only after the user info has loaded, so the job text is formatted with the fresh
     * graduation year. It stops the refresh indicator on success and on error.
     */
    private void requestSelectedJobs() {
        RequestVo requestVo = new RequestVo();

        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/profile/job/detail");
        requestVo.type = "get";
        requestVo.obj = AllJobsVO.class;
        Query.queryDataFromServer(requestVo, new DataCallback<List<AllJobsVO>>() {
            @Override
            public void processData(List<AllJobsVO> selectedJobs) {
                mSwipeLayout.setRefreshing(false);
                updateJobsData(selectedJobs);
            }

            @Override
            public void processError(String resultCode, String detail) {
                super.processError(resultCode, detail);
                mSwipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Does nothing when no user info is loaded. Education level and graduation year are copied
     * only when the addition info exists, otherwise the earlier draft values stay. Name and school
     * are always overwritten.
     */
    private void setCompleteInfo() {
        if (mUserInfoVo == null) {
            return;
        }
        UserAdditionInfo userAdditionInfo = mUserInfoVo.getHostAdditionInfo();
        if (userAdditionInfo != null) {
            mUserCompleteInfo.setEduLevel(userAdditionInfo.getEduLevel());
            mUserCompleteInfo.setWorkTime(userAdditionInfo.getWorkTime());
        }
        mUserCompleteInfo.setName(mUserInfoVo.getRawNickname());
        mUserCompleteInfo.setSchool(mUserInfoVo.getEducationInfo());
    }

    private void updateContent() {

        mNameTextView.setText(mUserCompleteInfo.getName());
        mDegreeTextView.setText(mUserCompleteInfo.getEduLevel());
        mSchoolTextView.setText(mUserCompleteInfo.getSchool());
        mWorkTimeTextView.setText(mUserCompleteInfo.getWorkTime());
        // The job row title depends on work status 1. A blank year or any other status shows the
        // other title.
        if (StringUtils.isNotBlank(mUserCompleteInfo.getWorkTime()) &&
                JobsUtils.getWorkStatus(mUserCompleteInfo.getWorkTime()) == 1) {
            mJobsTitleTv.setText("从事的工作");
        } else {
            mJobsTitleTv.setText("意向职位类别");
        }
    }

    /**
     * Not called by updateContent, so the job text keeps the work status that was current when the
     * list was last set, even if the graduation year changes later.
     */
    private void updateJobsData(List<AllJobsVO> selectedJobsList) {
        if (selectedJobsList != null) {
            selectedJobs.clear();
            selectedJobs.addAll(selectedJobsList);
            mJobsTextView.setText(JobsUtils.generalJobStr(selectedJobs, JobsUtils.getWorkStatus(mUserCompleteInfo.getWorkTime())));
        } else {
            selectedJobs.clear();
            mJobsTextView.setText("");
        }
    }

}
