/*
 * Runs when the screen's logic starts. It refreshes the resume assistant role, publishes the role
 * through roleInfo, and opens the resume WebSocket for that role before any chat begins. Nothing
 * is published or connected if the refresh returns no role.
 */
package com.elvovel.app.aiCopilot.resume.guide.vm;

import android.app.Application;

import com.elvovel.app.aiCopilot.common.entity.AIRole;
import com.elvovel.app.aiCopilot.resume.net.ws.NCAIResumeWSManager;
import com.elvovel.app.nc_core.structure.mvvm.NCBaseViewModel;
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent;

import unnamed.AIResumeRoleInfoUtil;
import unnamed.BankPageState;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class AIResumeGuideViewModel extends NCBaseViewModel<BankPageState> {

    @NotNull
    private final SingleLiveEvent<AIRole> roleInfo = new SingleLiveEvent<>();

    public AIResumeGuideViewModel(@NotNull Application app) {
        super(app);
    }

    @NotNull
    public final SingleLiveEvent<AIRole> getRoleInfoLiveData() {
        return roleInfo;
    }

    @Override
    public void processLogic() {
        super.processLogic();
        AIResumeRoleInfoUtil.Companion.getInstance().refreshResumeRoleInfo(role -> {
            // A null role leaves roleInfo unset and opens no connection.
            if (role != null) {
                roleInfo.setValue(role);
                // 提前建立连接
                NCAIResumeWSManager.INSTANCE.connectWebSocket(role.getId() == null ? "" : role.getId());
            }
            return Unit.INSTANCE;
        }, false);
    }
}
