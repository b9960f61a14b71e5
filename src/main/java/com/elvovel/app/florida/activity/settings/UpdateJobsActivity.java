/*
 * Lets a logged-in user edit their chosen jobs across two pages that share one fragment container:
 * a category page, then a jobs page for one category. Intent extras supply the jobs already
 * chosen, the work status, the category, and whether to open straight on the jobs page. A
 * SelecteJobPageEvent arriving on the main thread swaps in the jobs page, and only that page shows
 * the submit button, which posts a SubmitJobsEvent. Back returns from the jobs page to the
 * category page, and finishes when the category page is showing or in jobs-page-only mode.
 */
package com.elvovel.app.florida.activity.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.profile.SelecteJobPageEvent;
import com.elvovel.app.florida.event.profile.SubmitJobsEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.settings.JobCategoryFragment;
import com.elvovel.app.florida.fragments.settings.JobsFragment;
import com.elvovel.app.nc_core.entity.job.AllJobsVO;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * UpdateJobsActivity
 * 编辑个人求职意向
 */
public class UpdateJobsActivity extends BaseActivity {
    private LinearLayout mNavLeftImgLayout;
    private TextView mSubmitTextView;
    private TextView mTitleTextView;

    /**
     * Read from the "work_status" extra in processLogic and passed to every JobsFragment, so it
     * must be set before loadSecondFragment runs.
     */
    private int mWorkStatus = 0;

    private BaseFragment categoryFragment;
    /**
     * True when the "second_only" extra asks to open on the jobs page; then back always finishes
     * instead of showing the category page.
     */
    private boolean secondPageOnly = false;
    private TextView submitTV;
    /**
     * Filled once from the "selected_jobs" extra and handed to each JobsFragment created; stays
     * empty when the extra is absent.
     */
    ArrayList<AllJobsVO> selectedJobs;
    public UpdateJobsActivity(){
        selectedJobs = new ArrayList<>();
    }
    private void loadFirstFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Submit is hidden on the category page; loadSecondFragment shows it again.
        submitTV.setVisibility(View.INVISIBLE);
        fragmentTransaction.replace(R.id.fragment, categoryFragment);
        // Unlike commit, this does not throw if called after the activity state was saved, because
        // back handling can reach it at that point.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void loadSecondFragment(String category) {
        submitTV.setVisibility(View.VISIBLE);
        JobsFragment fragment = JobsFragment.newInstance(this.selectedJobs, mWorkStatus, category);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Works only because registerEventbus returns true, and runs on the main thread because it
     * replaces fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SelecteJobPageEvent event) {
        loadSecondFragment(event.getParent());
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected boolean registerEventbus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_settings_update_jobs);
    }

    @Override
    protected void findViewById() {
        mNavLeftImgLayout = findViewById(R.id.nav_leftimg_layout);
        mSubmitTextView = (TextView) findViewById(R.id.submit);
        mTitleTextView = findViewById(R.id.nav_title_text);
        mTitleTextView.setText(getResources().getString(R.string.setting_update_job));

        // Finds the same R.id.submit view as mSubmitTextView, so both fields refer to one view.
        submitTV = (TextView) findViewById(R.id.submit);

        ArrayList<AllJobsVO> externalSelectedJobs = getIntent().getParcelableArrayListExtra("selected_jobs");
        if(externalSelectedJobs!=null){
            selectedJobs.addAll(externalSelectedJobs);
        }

        // Joins the parent of each selected job with commas for the category page, e.g. parents
        // "A", "B", "A" give "A,B,A"; the flag stays false only for the first item, so no comma
        // comes first.
        StringBuilder builder = new StringBuilder();
        boolean isFirst = false;
        for(AllJobsVO job: selectedJobs){
            if(isFirst){
                builder.append(",");
            }else{
                isFirst = true;
            }
            builder.append(job.getParent());
        }
        // Built here and reused by loadFirstFragment and the isAdded check in processBackEvent.
        categoryFragment = JobCategoryFragment.newInstance(builder.toString());
    }

    @Override
    protected void setListener() {
        mNavLeftImgLayout.setOnClickListener(this);
        mSubmitTextView.setOnClickListener(this);
    }

    @Override
    protected void processLogic() {
        // Relies on findViewById having run first, since it sets submitTV and categoryFragment;
        // with no extras at all, no page is loaded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mWorkStatus = bundle.getInt("work_status", 0);
            String parent = bundle.getString("job_parent");
            secondPageOnly = bundle.getBoolean("second_only", false);
            if (secondPageOnly) {
                loadSecondFragment(parent);
            } else {
                loadFirstFragment();
            }
        }
    }

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.nav_leftimg_layout:
                processBackEvent();
                break;
            case R.id.submit:
                try {
                    submit();
                } catch (Exception ex) {
                    PalLog.printE(ex.getMessage());
                }
                break;
        }
    }

    private void submit() {
        EventBus.getDefault().post(new SubmitJobsEvent(0));
    }

    @Override
    protected void processBackEvent() {
        // An added category fragment means the first page is on screen, so back leaves the screen;
        // otherwise the jobs page is showing and back returns to the categories.
        if (secondPageOnly || (categoryFragment != null && categoryFragment.isAdded())) {
            finish();
        } else {
            loadFirstFragment();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                processBackEvent();
                // Returns without calling super, so the base class never handles the back key
                // itself.
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
