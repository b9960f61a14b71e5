package com.elvovel.app.florida.common.route.action.gotoProcessor.processor

import android.os.Bundle
import com.elvovel.app.florida.common.route.RouteHelper
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import unnamed.ServiceRouter

class RolePermissionGotoProcessor: AbstractGotoProcessor() {

    override fun processed(params: Bundle) {
        val service = (ServiceRouter.instance.getServiceProvider("/npService/role") as NPRoleManageService?)
        // With no role service the user is treated as a job seeker.
        val isBoss = service?.isBoss() ?: false
        // The role check allows a path whose biz belongs to the current role, a biz-less path for
        // a non-boss, a whitelisted path, or a path whose biz belongs to neither role; only a path
        // of the other role stops the chain.
        if (isBoss && RouteHelper.INSTANCE.toBPathSet.contains(getBiz())){
            processNext()
        }else if (!isBoss && (RouteHelper.INSTANCE.toCPathSet.contains(getBiz()) || getBiz() == null)){
            processNext()
        }else if (RouteHelper.INSTANCE.whitePathSet.contains(mBizPath)){
            processNext()
        }else if (getBiz() != null && !RouteHelper.INSTANCE.toBPathSet.contains(getBiz()) && !RouteHelper.INSTANCE.toCPathSet.contains(getBiz())){
            processNext()
        }else {
            toggleRole(isBoss)
        }
    }

    /**
     * Only shows a hint; the role itself is not switched here.
     */
    fun toggleRole(isBoss: Boolean){
        val curRole = if (isBoss) "招聘方" else "求职者"
        val oppositeRole = if (isBoss) "求职者" else "招聘方"
        Toaster.showToast("当前为$curRole" + "身份，若想查看相关内容需要切换$oppositeRole" + "身份")
    }

}
