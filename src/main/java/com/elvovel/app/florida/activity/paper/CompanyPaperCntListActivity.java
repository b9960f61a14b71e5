/*
 * Hosts TabCompanyPaperCntFragment under a toolbar with a search item and a filter item. Filter
 * asks for login, then opens a two-choice dialog that edits temporary copies of the filter state.
 * Pressing OK commits the copies and posts a PaperFilterEvent, but only if the state changed.
 */
package com.elvovel.app.florida.activity.paper;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.event.paper.PaperFilterEvent;
import com.elvovel.app.florida.fragments.paper.TabCompanyPaperCntFragment;
import com.elvovel.app.florida.utils.LoginUtils;

import org.greenrobot.eventbus.EventBus;

public class CompanyPaperCntListActivity extends CommonToolbarActivity {
    /**
     * Committed filter state: mType is 2 when the first choice is ticked and 0 otherwise, and
     * mOnlyApp mirrors the second choice.
     */
    private boolean mOnlyApp = false;

    private int mType = 0;

    /**
     * Scratch copies edited by the dialog. Closing without OK leaves the committed state as it
     * was.
     */
    private int tempType = 0;
    private boolean tempOnlyApp = false;

    @Override
    protected Fragment getChildFragment() {
        return TabCompanyPaperCntFragment.getInstance();
    }

    @Override
    protected String getToolbarTitle() {
        return "公司真题";
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_search_filter;
    }

    @Override
    protected void setListener() {
        super.setListener();

        setOnMenuItemClickListener(item -> {
            int id = item.getItemId();
            if (id == R.id.action_search) {
                Intent searchIntent = new Intent(getAc(), PaperSearchActivity.class);
                getAc().startActivity(searchIntent);
            } else if (id == R.id.action_filter) {
                // clickFilter runs only through ensureLoginDo, so the dialog opens only once login
                // is ensured.
                LoginUtils.INSTANCE.ensureLoginDo(it -> {
                    clickFilter();
                    return null;
                });
            }
            return true;
        });

        setNavigationOnClickListener(view -> processBackEvent());
    }

    private void clickFilter() {
        // Reseeding from the committed values drops any ticks left over from a dialog that was
        // dismissed without OK.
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
                    // Posts only on a real change: switching type from 0 to 2 with onlyApp false
                    // posts PaperFilterEvent(2, false), while OK with nothing changed posts
                    // nothing.
                    if (tempType != mType || tempOnlyApp != mOnlyApp) {
                        mType = tempType;
                        mOnlyApp = tempOnlyApp;
                        EventBus.getDefault().post(new PaperFilterEvent(mType, mOnlyApp));
                    }
                }).create();
        dialog.show();
    }
}
