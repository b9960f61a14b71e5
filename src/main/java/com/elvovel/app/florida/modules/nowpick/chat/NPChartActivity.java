/*
 * Hosts a Flutter chat page inside this activity. processLogic reads conversationId, hrId and
 * hrName from the launching intent, builds a cached-engine Flutter fragment for route
 * "nowpick/chat" with those values as URL params, and puts it into the R.id.fragment container.
 * Activity results are forwarded to that fragment. A bottom-sheet event closes the activity only
 * when it is the current one.
 */
package com.elvovel.app.florida.modules.nowpick.chat;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.idlefish.flutterboost.containers.FlutterBoostFragment;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.BaseActivity;
import com.elvovel.app.florida.commonlib.utils.ActivityManager;
import com.elvovel.app.florida.flutter.fragment.NCFlutterFragment;
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet;

import io.flutter.embedding.android.FlutterFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NPChartActivity extends BaseActivity {
    /**
     * Set in processLogic; onActivityResult throws an uninitialized-property exception if a result
     * arrives before that.
     */
    private NCFlutterFragment mFragment;
    @NotNull
    private String mConversationId = "";
    @NotNull
    private String hrId = "";
    @NotNull
    private String hrName = "";

    @Override
    protected void loadViewLayout() {
        setContentView(2131558450);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FlutterFragment mFragment2 = this.mFragment;
        if (mFragment2 == null) {
            // This call throws, so the null assignment after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mFragment");
            mFragment2 = null;
        }
        mFragment2.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean registerEventbus() {
        // Returning true registers this activity for EventBus, which the onEvent subscriber needs.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@Nullable NCFlutterBottomSheet.BottomSheetEvent event) {
        // Only the foreground chat screen closes, so an instance lower in the stack stays open
        // when the event arrives.
        if (ActivityManager.INSTANCE.getCurrentActivity() instanceof NPChartActivity) {
            finish();
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        String stringExtra = getIntent().getStringExtra("conversationId");
        // str is the shared empty default; for hrName it is replaced only when the extra is
        // present.
        String str = "";
        if (stringExtra == null) {
            stringExtra = str;
        }
        this.mConversationId = stringExtra;
        String stringExtra2 = getIntent().getStringExtra("hrId");
        if (stringExtra2 == null) {
            stringExtra2 = str;
        }
        this.hrId = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("hrName");
        if (stringExtra3 != null) {
            str = stringExtra3;
        }
        this.hrName = str;
        Map<String, Object> map = new HashMap<>();
        map.put("conversationId", this.mConversationId);
        map.put("hrId", this.hrId);
        map.put("hrName", this.hrName);
        FlutterBoostFragment.CachedEngineFragmentBuilder builder = new FlutterBoostFragment.CachedEngineFragmentBuilder(NCFlutterFragment.class);
        // The map keys become the URL params that the Flutter route receives.
        builder.url("nowpick/chat").urlParams(map);
        this.mFragment = (NCFlutterFragment) builder.build();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        NCFlutterFragment fragment = this.mFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFragment");
            fragment = null;
        }
        transaction.replace(R.id.fragment, fragment);
        // commitAllowingStateLoss lets the replace go through even after state was saved, though
        // the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
