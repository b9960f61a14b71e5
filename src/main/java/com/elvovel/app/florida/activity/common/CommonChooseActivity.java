/*
 * Lets the user pick items from a list passed in the intent, shown either under a toolbar or, when
 * the "search" extra is true, under a search box. The same list object handed to
 * CommonChoseFragment is the one processBackEvent later scans for selected items. Those items are
 * returned as "chooseItemResultList" with RESULT_OK. Search text is posted as a
 * CommonInputSearchEvent after typing pauses or on the keyboard action. In single-choice mode, any
 * ChooseEvent closes the screen with the current selection.
 */
package com.elvovel.app.florida.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.event.common.ChooseEvent;
import com.elvovel.app.florida.event.common.CommonInputSearchEvent;
import com.elvovel.app.florida.fragments.common.CommonChoseFragment;
import com.elvovel.app.florida.models.beans.common.ChooseItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommonChooseActivity extends CommonToolbarActivity {

    /**
     * Replaced by the intent's "itemList" extra in getChildFragment.
     */
    private ArrayList<ChooseItem> mChooseItemList = new ArrayList<>();
    private boolean mMulti = false;
    private boolean search = false;

    private EditText mSearchEditText;
    private TextView mCancelTextView;
    private ImageView mClearView;
    private InputMethodManager imm;

    private void search() {
        EventBus.getDefault().post(new CommonInputSearchEvent(mSearchEditText.getText().toString()));
    }

    @Override
    protected void findViewById() {
        // Each branch looks up only ids from the layout loadViewLayout chose: the toolbar in one
        // case, the search row in the other.
        if (!search) {
            Toolbar toolbar = this.findViewById(R.id.toolbar_layout);
            setToolbar(toolbar);

            if (getToolbar() != null) {
                getToolbar().setNavigationIcon(getResources().getDrawable(com.elvovel.app.picture.R.drawable
                        .backarrow));
                getToolbar().setTitle(getToolbarTitle());
                getToolbar().setTitleTextAppearance(getAc(), com.elvovel.app.nc_core.R.style.ActionBar_TitleTextStyle);
                getToolbar().inflateMenu(getMenu());
            }
        } else {
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mCancelTextView = (TextView) findViewById(R.id.tv_cancel);
            mClearView = (ImageView) findViewById(R.id.iv_search_clear);
            mSearchEditText = (EditText) findViewById(R.id.et_search);

            mClearView.setVisibility(View.GONE);
            mSearchEditText.setHint("搜索" + getToolbarTitle());
            mCancelTextView.setOnClickListener(v -> finish());
            mClearView.setOnClickListener(v -> mSearchEditText.setText(""));


            // Every change pushes the full text, and debounce waits for 500 ms of quiet, so typing
            // "abc" quickly posts one search. search reads the field at that moment rather than
            // the emitted string.
            BehaviorSubject<String> searchEmit = BehaviorSubject.create();
            mSearchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    searchEmit.onNext(editable.toString());
                }
            });

            searchEmit.debounce(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> search());
            // The keyboard action cancels any pending runnable before reposting it, so repeated
            // presses within 500 ms post one search. It also hides the keyboard, and the debounced
            // watcher can still post its own search.
            Runnable searchRunnable = () -> search();
            mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
                mSearchEditText.removeCallbacks(searchRunnable);
                mSearchEditText.postDelayed(searchRunnable, 500);
                imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            });
        }
    }

    @Override
    protected Fragment getChildFragment() {
        Intent intent = getIntent();
        // Stored in the field so that processBackEvent reads the same ChooseItem objects the
        // fragment received.
        mChooseItemList = intent.getParcelableArrayListExtra("itemList");
        mMulti = intent.getBooleanExtra("multi", false);
        return CommonChoseFragment.newInstance(mChooseItemList, mMulti);
    }

    @Override
    protected String getToolbarTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void loadViewLayout() {
        // The search flag is read here because loadViewLayout runs before findViewById in
        // BaseActivity.initView, so findViewById sees it.
        search = getIntent().getBooleanExtra("search", false);
        if (!search) {
            setContentView(R.layout.activity_common_toolbar);
        } else {
            setContentView(R.layout.activity_common_search);
        }
    }

    /**
     * Multi-select ignores the event and stays open; single-select closes at once with the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseEvent chooseEvent) {
        PalLog.printD("ddd on event at CommonChooseActivity");
        if (!mMulti) {
            processBackEvent();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        // The done item returns the current selection; other menu items are consumed without any
        // action.
        setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_done) {
                processBackEvent();
            }
            return true;
        });
    }

    @Override
    protected void processBackEvent() {
        // Collects only selected items, in list order; items A, B and C with B and C selected give
        // [B, C]. The launching intent is reused to carry the result.
        ArrayList<ChooseItem> chooseItemResultList = new ArrayList<>();
        for (ChooseItem chooseItem : mChooseItemList) {
            if (chooseItem.isSelected()) {
                chooseItemResultList.add(chooseItem);
            }
        }
        Intent intent = getIntent();
        intent.putExtra("chooseItemResultList", chooseItemResultList);
        setResult(Activity.RESULT_OK, intent);
        super.processBackEvent();
    }

    @Override
    protected int getMenu() {
        return R.menu.menu_ok;
    }

    /**
     * Must stay true, otherwise neither ChooseEvent nor the captcha event is delivered.
     */
    @Override
    protected boolean registerEventbus() {
        return true;
    }
}
