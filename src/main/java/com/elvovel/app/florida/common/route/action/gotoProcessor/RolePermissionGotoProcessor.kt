/*
 * Gates navigation by the user's role. A request passes on when its biz is in the current role's
 * set, is null for a non-boss, has a whitelisted biz path, or is in neither role set. Otherwise a
 * toast names the role mismatch and the request completes without navigating.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor

import com.elvovel.app.florida.common.route.RouteHelper
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.router.nowpick.service.NPRoleManageService
import unnamed.ChainProcessor
import unnamed.NavigationRequest
import unnamed.ServiceRouter

class RolePermissionGotoProcessor: ChainProcessor() {
    override fun processed(supplement: NavigationRequest) {
        // A missing role service makes isBossRole false, so the user is treated as a job seeker.
        val roleService = ServiceRouter.holder.getServiceProvider("/npService/role") as NPRoleManageService?
        val isBossRole = roleService?.isBoss() == true
        if (isBossRole && RouteHelper.INSTANCE.toBPathSet.contains(supplement.biz)) {
            processNext(supplement)
        } else if (!isBossRole && (RouteHelper.INSTANCE.toCPathSet.contains(supplement.biz) || (supplement.biz == null))) {
            processNext(supplement)
        } else if (RouteHelper.INSTANCE.whitePathSet.contains(supplement.bizPathSafely)) {
            processNext(supplement)
        } else if (supplement.biz != null && !RouteHelper.INSTANCE.toBPathSet.contains(supplement.biz) && !RouteHelper.INSTANCE.toCPathSet.contains(supplement.biz)) {
            // 如果不是任何一个需要权限的界面，直接跳转
            processNext(supplement)
        } else {
            // Reached, for example, by a boss asking for a biz only in toCPathSet, or by a boss
            // with a null biz whose path is not whitelisted.
            toggleRole(isBossRole)
            complete(supplement)
        }
    }

    /**
     * Only shows a toast naming the current role (recruiter or job seeker) and the other one; no
     * role state is changed here.
     */
    fun toggleRole(isBossRole: Boolean) {
        val currentRole = if (isBossRole) "招聘方" else "求职者"
        val targetRole = if (!isBossRole) "招聘方" else "求职者"
        Toaster.showToast("当前为${currentRole}身份，若想查看相关内容需要切换${targetRole}身份")
    }
}
