/*
 * Shows a user search screen and returns the chosen user to the calling activity. Edits in the
 * search layout are debounced and passed to the view model's queryUser, the keyboard action
 * triggers a delayed query, and an empty query is issued at start-up. The view model owns the
 * result list through the list controller bound to the RecyclerView. When it publishes a selected
 * user, the activity sets that user as a result and goes back.
 */
package com.elvovel.app.florida.activity.message.queryuser;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.commonlib.utils.KeyboardUtil;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.databinding.ActivitySearchUserByNicknameBinding;
import com.elvovel.app.nc_core.structure.base.NCBaseActivity;
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration;
import com.elvovel.app.nowcoderuilibrary.searchLayout.NCSearchLayout;
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.LinearLayoutManagerWithSmoothScroller;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class QueryUserActivityV2 extends NCBaseActivity<ActivitySearchUserByNicknameBinding, QueryUserViewModel> {

    @Override
    public void initLiveDataObserver() {
        super.initLiveDataObserver();

        // On selection, the result is set after a 100 ms delay posted on the edit text's queue,
        // not straight away.
        getMViewModel().getUserSelectedLiveData().observe(this, new LiveDataObserverAdapter((Function1<QueryUserInfo, Unit>) it -> {
            getMBinding().vTitle.searchLayout.getEditText().postDelayed(() -> {
                Intent intent = getIntent();
                // The user goes back under the "user" extra on the launching intent, with
                // RESULT_OK.
                intent.putExtra("user",it);
                setResult(Activity.RESULT_OK,intent);
                processBackEvent();
            },100L);
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void buildView() {
        super.buildView();

        //输入提示逻辑
        getMBinding().vTitle.searchLayout.requestFocus();
        getMBinding().vTitle.searchLayout.setHint("选择提醒的人");
        NCSearchLayout searchLayout = getMBinding().vTitle.searchLayout;
        BehaviorSubject<String> subject = BehaviorSubject.create();
        searchLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emits on every text change, so each keystroke resets the 500 ms debounce window
                // below.
                subject.onNext(StringUtil.check(String.valueOf(s)));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        subject.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s-> getMViewModel().queryUser(String.valueOf(s)));

        //键盘输入事件
        Runnable runnable = ()->getMViewModel().queryUser(searchLayout.getText().toString());
        searchLayout.getEditText().setOnEditorActionListener((view, keyCode, event) -> {
            searchLayout.removeCallbacks(runnable);
            searchLayout.postDelayed(runnable, 500);
            //收起键盘
            KeyboardUtil.INSTANCE.hideKeyboard(searchLayout);
            return true;
        });

        getMBinding().llList.setLayoutManager(new LinearLayoutManagerWithSmoothScroller(this));
        // Dividers are 1 unit high and inset 16 units at each end.
        getMBinding().llList.addItemDecoration(new NCDividerDecoration.Builder(mContext)
                .height(1F)
                .startPadding(16F)
                .endPadding(16F)
                .color(com.elvovel.app.picture.R.color.divider_with_white_bg)
                .build());

        //设置listController
        getMViewModel().initListController(getMBinding().llList);
    }

    @Override
    public void processLogic() {
        super.processLogic();
        // An empty query loads the initial suggestions before the user types anything.
        getMViewModel().queryUser("");
    }

    @Override
    public void setListener() {
        super.setListener();

        getMBinding().vTitle.tvCancel.setOnClickListener(v -> {
            ViewClickInjector.viewOnClick(null, v);
            // Cancel finishes without calling setResult, so the caller gets Android's default
            // RESULT_CANCELED and no user.
            finish();
        });
    }

    @Nullable
    @Override
    protected View getViewBelowStatusBar() {
        return getMBinding().vTitle.getRoot();
    }

}
