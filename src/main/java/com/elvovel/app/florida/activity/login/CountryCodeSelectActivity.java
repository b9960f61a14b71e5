/*
 * Runs a country/region code picker that hosts a child fragment under a toolbar and broadcasts
 * search keywords to it. Typing in the search box feeds a debounced stream, and pressing the
 * keyboard action schedules a delayed search. Both paths end in search(), which reads the box's
 * current text and posts it as a CodeSearchEvent on the default EventBus.
 */
package com.elvovel.app.florida.activity.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.event.login.CodeSearchEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.login.CountryCodeSelectFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CountryCodeSelectActivity extends CommonToolbarActivity {
    private EditText mSearchEditText;
    private TextView mCancelTextView;
    private ImageView mClearView;
    private InputMethodManager imm;
    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_coutry_code);
        imm = (InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        mCancelTextView = (TextView) findViewById(R.id.tv_cancel);
        mClearView = (ImageView) findViewById(R.id.iv_search_clear);
        mSearchEditText = (EditText) findViewById(R.id.et_search);
        mSearchEditText.setHint("搜索国家/地区");
        mClearView.setVisibility(View.GONE);

        mCancelTextView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            finish();
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$loadViewLayout$0$GIO0");
        });
        mClearView.setOnClickListener(view -> {
            ViewClickInjector.viewOnClick(null, view);
            // Clearing the text fires afterTextChanged, so an empty keyword is also searched once
            // the debounce delay passes.
            mSearchEditText.setText("");
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$loadViewLayout$1$GIO1");
        });

        // Each edit pushes the full text here, and debounce passes a value on only after 500 ms
        // with no further edit. For example, typing "c", "ch", "chi" within 300 ms gives one
        // search, 500 ms after "chi".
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
            .subscribe(ss -> {
                // The emitted string is ignored; search() rereads the field on the main thread, so
                // it always posts what is in the box at that moment.
                search();
            });

        // One shared Runnable instance is needed so removeCallbacks can cancel a pending run;
        // repeated action presses within 500 ms collapse into a single search.
        Runnable runnable = ()-> search();
        // This action search runs alongside the debounced one, so the same keyword can be posted
        // twice.
        mSearchEditText.setOnEditorActionListener((view, keyCode, event) -> {
            mSearchEditText.removeCallbacks(runnable);
            mSearchEditText.postDelayed(runnable, 500);
            imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Returning true consumes the editor action, so the default handling for that key is
            // skipped.
            return true;
        });
    }

    private void search() {
        String keyword = mSearchEditText.getText().toString();
        EventBus.getDefault().post(new CodeSearchEvent(keyword));
    }

    @Override
    protected BaseFragment getChildFragment() {
        // A new fragment is created on each call, so no fragment state is kept between calls.
        return CountryCodeSelectFragment.newInstance();
    }
}
