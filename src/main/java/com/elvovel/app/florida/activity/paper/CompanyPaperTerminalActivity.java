/*
 * Lists one company's papers through ChildTabCompanyPaperFragment, with the toolbar title taken
 * from the "companyName" extra. The starting company, type, onlyApp and categories come from
 * intent extras, and the same type and onlyApp seed the filter state. Search and a login-gated
 * filter dialog work as in the paper list screen: the dialog edits temporary copies, and OK posts
 * a PaperFilterEvent only when the filter changes.
 */
package com.elvovel.app.florida.activity.paper;

import android.app.AlertDialog;
import android.content.Intent;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.event.paper.PaperFilterEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.paper.ChildTabCompanyPaperFragment;
import com.elvovel.app.florida.utils.LoginUtils;

import org.greenrobot.eventbus.EventBus;

public class CompanyPaperTerminalActivity extends CommonToolbarActivity {

    /**
     * Committed filter state, first set from the intent in getChildFragment and later changed by
     * the dialog.
     */
    private boolean mOnlyApp = false;

    private int mType = 0;

    private int tempType = 0;
    private boolean tempOnlyApp = false;

    private String getTitleString() {
        return getIntent().getStringExtra("companyName");
    }

    @Override
    protected String getToolbarTitle() {
        return getTitleString();
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_search_filter;
    }

    @Override
    protected void setListener() {

        // Unlike the paper count list screen, this override does not call super.setListener before
        // adding its own listeners.
        setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.action_search) {
                Intent searchIntent = new Intent(getAc(), PaperSearchActivity.class);
                getAc().startActivity(searchIntent);
            } else if (id == R.id.action_filter) {
                LoginUtils.INSTANCE.ensureLoginDo(it -> {
                    clickFilter();
                    return null;
                });
            }
            return true;
        });

        setNavigationOnClickListener(view -> processBackEvent());
    }

    @Override
    protected BaseFragment getChildFragment() {
        // Missing extras fall back to company 0, type 0, onlyApp false and categories -1. The
        // dialog reads mType and mOnlyApp, so they take the fragment's starting filter here.
        int companyId = getIntent().getIntExtra("companyId", 0);
        mType = getIntent().getIntExtra("type", 0);
        mOnlyApp = getIntent().getBooleanExtra("onlyApp", false);
        int categories = getIntent().getIntExtra("categories", -1);
        return ChildTabCompanyPaperFragment.getInstance(companyId, mType, mOnlyApp, categories);
    }

    private void clickFilter() {
        // Copies the committed state so that a dismissed dialog does not carry its ticks into the
        // next opening.
        tempType = mType;
        tempOnlyApp = mOnlyApp;
        AlertDialog dialog = new AlertDialog.Builder(getAc()).setMultiChoiceItems(R.array.paper_list_filter,
                new boolean[]{tempType == 2, tempOnlyApp}, (dialogInterface, which, isChecked) -> {
                    if (which == 0) {
                        if (isChecked) {
                            tempType = 2;
                        } else {
                            tempType = 0;
                        }
                    } else if (which == 1) {
                        if (isChecked) {
                            tempOnlyApp = true;
                        } else {
                            tempOnlyApp = false;
                        }
                    }
                }).setPositiveButton(R.string.btn_str_ok, (dialogInterface, which) -> {
                    // Nothing is posted when OK is pressed with both values unchanged.
                    if (tempType != mType || tempOnlyApp != mOnlyApp) {
                        mType = tempType;
                        mOnlyApp = tempOnlyApp;
                        EventBus.getDefault().post(new PaperFilterEvent(mType, mOnlyApp));
                    }
                }).create();
        dialog.show();
    }

}
