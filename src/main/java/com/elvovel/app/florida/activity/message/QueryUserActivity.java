/*
 * Searches users by the text in the search field and lists the matches. Every search sends the
 * keyword and mType to "/user/suggest", unescapes the nicknames it gets back and refills cateList,
 * the list the adapter shows. A search runs once at start, 500 ms after typing stops, 500 ms after
 * the keyboard action and when reload is pressed. Picking a user depends on mType: with 0 it opens
 * ChatMessageActivity with an id built from both user ids, and with 1 it returns the user as the
 * activity result. The list, empty view and no-network layout swap visibility according to each
 * response.
 */
package com.elvovel.app.florida.activity.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.florida.models.beans.common.RequestVo;
import com.elvovel.app.florida.models.beans.user.UserCommonSetting;
import com.elvovel.app.florida.network.DataCallback;
import com.elvovel.app.florida.network.Query;
import com.elvovel.app.florida.utils.UserNameColorUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.LoginStateManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

public class QueryUserActivity extends BaseActivity {


    private boolean flagLoading = false;

    private ImageView mEmptyView;

    private EditText mSearchEditText;
    private ImageView mClearView;
    private TextView mCancelTextView;
    private ListView mListView;
    private UserListAdapter mAdapter;
    private InputMethodManager imm;

    private LinearLayout mNoNetWorkLayout;
    private TextView mReloadBtn;

    /**
     * Read from the "type" extra, defaulting to 0, and also sent as the "type" request parameter.
     */
    private int mType;  // 0 为新建私聊  1为选择提醒的人

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_new_message);
    }

    @Override
    protected void findViewById() {
        mType = getIntent().getIntExtra("type",0);

        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        mCancelTextView = (TextView) findViewById(R.id.btn_cancel);
        mClearView = (ImageView) findViewById(R.id.iv_search_clear);
        mSearchEditText =  findViewById(R.id.et_search);
        mEmptyView = findViewById(R.id.empty_view);
        mListView = findViewById(R.id.user_name_list);
        mReloadBtn = findViewById(R.id.tv_reload);
        mNoNetWorkLayout = findViewById(R.id.no_network_layout);

        mClearView.setVisibility(View.GONE);

        // Type 1 gets a fixed hint text; any other value uses the string resource.
        if (mType == 1) {
            mSearchEditText.setHint("选择提醒的人");
        }else {
            mSearchEditText.setHint(getString(R.string.search_user_hint));
        }
    }

    /**
     * The adapter's backing list; callbacks change it in place and then notify the adapter, so it
     * must never be replaced by a new list.
     */
    private final ArrayList<UserCommonSetting.User> cateList = new ArrayList<>();
    private final ArrayList<UserCommonSetting.User> recentlySentUsers = new ArrayList<>();

    @Override
    protected void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                processBackEvent();
                break;
            case R.id.iv_search_clear:
                // Clearing the text also triggers the text watcher, so a search with an empty
                // keyword follows about 500 ms after the recent users are shown.
                mSearchEditText.setText("");
                cateList.clear();
                // Only the recently sent users are put back, so the list shows them until that
                // next search returns.
                if (CollectionUtils.isNotEmpty(recentlySentUsers)) {
                    cateList.addAll(recentlySentUsers);
                }
                mEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mListView, View.VISIBLE);
                mNoNetWorkLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mNoNetWorkLayout, View.GONE);
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }




    /**
     * Shows the clear icon when the field has text, builds a GET request for suggested users and
     * updates the list in the callbacks.
     */
    private void search() {
        String keyword = mSearchEditText.getText().toString();
        // Whitespace-only text hides the clear icon, but it is still sent unchanged as the query.
        if (StringUtils.isBlank(keyword)) {
            mClearView.setVisibility(View.GONE);
        } else {
            mClearView.setVisibility(View.VISIBLE);
        }
        RequestVo requestVo = new RequestVo();
        requestVo.requestDataMap = new HashMap<>();
        requestVo.setRequestUrl("/user/suggest");
        requestVo.type = "get";
        requestVo.obj = UserCommonSetting.User.class;
        // mType is sent as text, for example "0" or "1".
        requestVo.requestDataMap.put("type",mType+"");
        requestVo.requestDataMap.put("query", keyword);

        Query.queryDataFromServer(requestVo, new DataCallback<List<UserCommonSetting.User>>() {
            @Override
            public void processError(String errorCode, String msg) {
                // A trailing entry with id 0 is dropped before the error is shown.
                if (CollectionUtils.isNotEmpty(cateList) && cateList.get(cateList.size() - 1).getId() == 0) {
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }
                getAc().showToast(msg);

                // The no-network layout only replaces the list when nothing is left to show, so
                // earlier results stay visible after an error.
                if (CollectionUtils.isEmpty(cateList)) {
                    mNoNetWorkLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mNoNetWorkLayout, View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mListView, View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mReloadBtn.setText(getResources().getString(R.string.reload));
                }
            }

            @Override
            public void processData(List<UserCommonSetting.User> users) {
                // Drops stale replies: if "ab" is typed and then "abc", a late reply for "ab" no
                // longer matches the field and is ignored. Errors get no such check.
                if (!keyword.equals(mSearchEditText.getText().toString())) {
                    return;
                }
                if (CollectionUtils.isNotEmpty(cateList) && cateList.get(cateList.size() - 1).getId() == 0) {
                    cateList.remove(cateList.size() - 1);
                    mAdapter.notifyDataSetChanged();
                }

                mEmptyView.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mListView, View.VISIBLE);
                mNoNetWorkLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mNoNetWorkLayout, View.GONE);

                // An empty or null result shows the empty view instead of the list.
                if (CollectionUtils.isEmpty(users)) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mListView, View.GONE);
                }
                // The old results are cleared in any case, so an empty reply leaves an empty list.
                cateList.clear();
                if( CollectionUtils.isNotEmpty(users)){
                    for (UserCommonSetting.User user : users) {
                        // Nicknames arrive HTML-escaped and are unescaped here, for example
                        // "&amp;" becomes "&".
                        user.setNickname(StringEscapeUtils.unescapeHtml4(user.getNickname()));
                    }
                    cateList.addAll(users);
                }
                mAdapter.notifyDataSetChanged();
                flagLoading = false;
            }
        });
    }

    @Override
    protected void processLogic() {

        // ArrayAdapter keeps the given list itself, which is why changing cateList and calling
        // notifyDataSetChanged updates the view.
        mAdapter = new UserListAdapter(cateList);
        mListView.setAdapter(mAdapter);
        mSearchEditText.requestFocus();

        // The first search runs with whatever the field holds at start.
        search();
    }

    @Override
    protected void setListener() {
        BehaviorSubject searchEmit = BehaviorSubject.create();

        //只有当输入框内容发生变化的时候，才搜索
        mSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit emits the text; the debounce below waits until 500 ms pass without a
                // new edit, so typing "abc" quickly gives one search.
                searchEmit.onNext(s.toString());
            }
        });

        //将输入框的输入间隔500毫秒发送一次搜索请求
        searchEmit.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> search());

        // One shared Runnable, so removeCallbacks can cancel a search that is still pending.
        final Runnable runnable = () -> search();

        //当点击‘搜索’按钮时，延迟500毫秒搜索并收起软键盘。
        mSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Pressing the action key again within 500 ms restarts the delay, so only one search
            // runs.
            mSearchEditText.removeCallbacks(runnable);
            mSearchEditText.postDelayed(runnable, 500);
            imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Returning true consumes the editor action.
            return true;
        });

        mReloadBtn.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The label shows loading; processError sets it back to reload when the list is still
            // empty.
            mReloadBtn.setText(getResources().getString(R.string.loading));
            // Only exceptions thrown while search builds and sends the request are caught here and
            // logged.
            try {
                search();
            } catch (Exception ex) {
                PalLog.printE(ex.getMessage());
            }
        });

        // The activity itself is the listener; these two ids are handled in onClickEvent.
        mCancelTextView.setOnClickListener(this);
        mClearView.setOnClickListener(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start mark is recorded; no end mark follows super.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.QueryUserActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void processBackEvent(){
        super.processBackEvent();
    }

    /**
     * Binds each user row using the ViewHolder pattern over cateList.
     */
    private class UserListAdapter extends ArrayAdapter<UserCommonSetting.User> {
        public UserListAdapter(List<UserCommonSetting.User> cateList) {
            // getView inflates its own layout, so this built-in layout id only satisfies the
            // constructor.
            super(QueryUserActivity.this, android.R.layout.test_list_item, cateList);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // New rows are inflated once and their holder is stored in the tag; recycled rows take
            // the holder back from the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.list_item_users, null);
                holder = new ViewHolder();
                holder.userNameView = (TextView) convertView.findViewById(R.id.user_name);
                holder.userImageView = (CircleImageView) convertView.findViewById(R.id.user_head);
                holder.linearLayout = (LinearLayout) convertView.findViewById(R.id.layout);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            UserCommonSetting.User currentUser = getItem(position);
            // The nickname is cut with a limit of 10 and coloured by the user's honor level.
            holder.userNameView.setText(StringUtil.truncationStr(currentUser.getNickname(), 10));
            UserNameColorUtil.changeTextColorByHonorLevel(holder.userNameView, currentUser.getHonorLevel(), getAc());

            ImageLoader.INSTANCE.displayImage(currentUser.getHead(), holder.userImageView);

            // The listener is set again on every bind, so it always acts on the user at this
            // position.
            holder.linearLayout.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                if (mType == 0) {
                    // Picking your own id only shows a toast and opens no chat.
                    if (currentUser.getId() == LoginStateManager.INSTANCE.getUserId()) {
                        showToast(getResources().getString(R.string.can_not_send_message_to_yourself));
                    }else {
                        Intent intent = new Intent(getAc(), ChatMessageActivity.class);

                        String chatId = "";
                        // The smaller id always comes first: for your id 42 and the other id 7 the
                        // id is "7_42", and both users get the same string.
                        if (currentUser.getId() > LoginStateManager.INSTANCE.getUserId()) {
                            chatId = LoginStateManager.INSTANCE.getUserId() + "_" + currentUser.getId();
                        } else {
                            chatId = currentUser.getId() + "_" + LoginStateManager.INSTANCE.getUserId();
                        }
                        intent.putExtra("conversationId", chatId);
                        getAc().startActivity(intent);
                        // Finishing removes the search screen, so going back from the chat does
                        // not return to it.
                        finish();
                    }
                }else {
                    // The launching intent is reused as the result data, with the picked user
                    // added as the "user" extra.
                    Intent intent = getIntent();
                    intent.putExtra("user", currentUser);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a row's views so recycled rows skip findViewById.
     */
    static class ViewHolder {
        public TextView userNameView;
        public CircleImageView userImageView;
        public LinearLayout linearLayout;
    }
}
