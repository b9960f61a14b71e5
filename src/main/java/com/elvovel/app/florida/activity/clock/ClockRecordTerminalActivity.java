/*
 * Shows one clock record in full, with a toolbar menu for sharing and a back arrow.
 * getChildFragment takes the record id and an add-comment flag from the launching intent and
 * passes them to ClockRecordTerminalFragment. setListener wires the menu and the back arrow:
 * sharing is sent as an EventBus event rather than handled here, and back goes through the base
 * class's processBackEvent. getMenu supplies the menu that holds the share item. Lifecycle
 * overrides bracket super calls with onTrace markers, except onWindowFocusChanged, which sends
 * only the start.
 */
package com.elvovel.app.florida.activity.clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bytedance.apm.agent.v2.instrumentation.ActivityAgent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.CommonToolbarActivity;
import com.elvovel.app.florida.event.clock.OpenShareClockEvent;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.fragments.clock.ClockRecordTerminalFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * description: Activity of record terminal.
 */
public class ClockRecordTerminalActivity extends CommonToolbarActivity {

    @Override
    protected void setListener() {
        // Returns true for every item, so each menu click counts as handled. Only action_share
        // does anything: it posts a new OpenShareClockEvent on the default EventBus for whatever
        // subscriber is registered.
        setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_share) {
                EventBus.getDefault().post(new OpenShareClockEvent());
            }
            return true;
        });
        // The back arrow reports the click to the GrowingIO tracking agent first, then calls
        // processBackEvent from the base class.
        setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.lambdaOnClick(view);
                processBackEvent();
            }
        });
    }

    @Override
    protected BaseFragment getChildFragment() {
        // If the intent or its extras are absent, the fragment gets recordId 0 and addComment
        // false. For example, an intent carrying recordId 42 and no addComment extra yields
        // newInstance(42, false).
        Intent intent = getIntent();
        long recordId = 0;
        boolean addComment = false;
        if (intent != null) {
            recordId = intent.getLongExtra("recordId", 0);
            addComment = intent.getBooleanExtra("addComment", false);
        }
        return ClockRecordTerminalFragment.newInstance(recordId, addComment);
    }

    @Override
    protected int getMenu() {
        // This menu resource must contain the action_share item that setListener checks for.
        return R.menu.menu_clock_terminal;
    }

    @Override
    protected String getToolbarTitle() {
        return getResources().getString(R.string.title_clock_record_terminal);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The literal class name identifies this activity to the trace agent and has to follow any
        // rename by hand.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onCreate", true);
        super.onCreate(bundle);
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onCreate", false);
    }

    @Override
    public void onRestart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onRestart", true);
        super.onRestart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onRestart", false);
    }

    @Override
    public void onResume() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onResume", true);
        super.onResume();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onResume", false);
    }

    @Override
    public void onStart() {
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onStart", true);
        super.onStart();
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity", "onStart", false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only the start marker (true) is sent here.
        ActivityAgent.onTrace("com.elvovel.app.florida.activity.clock.ClockRecordTerminalActivity",
                "onWindowFocusChanged", true);
        super.onWindowFocusChanged(hasFocus);
    }

}
