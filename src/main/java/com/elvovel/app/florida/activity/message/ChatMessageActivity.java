/*
 * Shows a Flutter chat page inside a native activity. processLogic reads the "conversationId"
 * extra, turns it into a string and builds a FlutterBoost fragment for the "message/chat" route
 * with that id as a url parameter. It then swaps the fragment into the R.id.fragment container.
 * Activity results are passed on to that fragment, and a bottom-sheet close event posted on
 * EventBus finishes the screen. The lifecycle overrides wrap each super call in ActivityAgent
 * trace marks.
 */
package com.elvovel.app.florida.activity.message;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet;
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment;
import com.elvovel.app.florida.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/message/chat")
public class ChatMessageActivity extends BaseActivity {

    /**
     * String form of the conversation id extra, or null when the extra is absent.
     */
    private String mConversationId;

    /**
     * The Flutter fragment placed in the container, kept so activity results can be passed on to
     * it.
     */
    private NCFlutterFragment mFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on processLogic having assigned mFragment, so pages opened from the Flutter side
        // get their results.
        mFragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The true and false trace calls bracket super.onCreate, so the time spent in the base
        // setup is measured between them.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onCreate", true);
        super.onCreate(savedInstanceState);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onCreate", false);
    }

    @Override
    protected void processLogic() {
        StatusBarUtils.Companion.setGradientColor(this);
        Intent intent = getIntent();
        // When the extra is missing this is null, and null is passed on as the conversationId url
        // parameter.
        // The message list puts the id as a number, the user pages as text.
        Object conversationId = intent.getExtras() == null ? null : intent.getExtras().get("conversationId");
        // The null check keeps a missing extra as null, because String.valueOf on a null Object
        // returns the four-letter text "null".
        mConversationId = conversationId == null ? null : String.valueOf(conversationId);

        // flutter 打开 聊天页面
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts a null value, so a missing id is still sent as a parameter.
        params.put("conversationId", mConversationId);

        // The builder binds the fragment to a cached Flutter engine and opens the "message/chat"
        // route with the params map.
        mFragment = (NCFlutterFragment)new FlutterBoostFragment.CachedEngineFragmentBuilder(NCFlutterFragment.class)
                .url("message/chat")
                .urlParams(params)
                .build();


        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The replace call runs first as an argument, and VdsAgent then receives both the
        // transaction and its result.
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.fragment, mFragment,
                transaction.replace(R.id.fragment, mFragment));
        // Unlike commit, this does not throw when the activity state has already been saved, but
        // the replace can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void loadViewLayout() {
        setContentView(R.layout.activity_chat_message);
    }

    /**
     * Runs on the main thread, and any posted close event for the bottom sheet ends this chat
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NCFlutterBottomSheet.CloseNCFlutterBottomSheetEvent e) {
        finish();
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start mark is recorded here; no end mark follows super.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.message.ChatMessageActivity", "onWindowFocusChanged",
                true);
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Returning true asks the base class to register this activity with EventBus, which onEvent
     * needs in order to be called.
     */
    @Override
    protected boolean registerEventbus() {
        return true;
    }

}
