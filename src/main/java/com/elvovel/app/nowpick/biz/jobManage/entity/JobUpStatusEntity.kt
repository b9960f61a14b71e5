package com.elvovel.app.nowpick.biz.jobManage.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @onlineJobResult:
 * 1：职位上线成功
 * 2：超出今日最大热招限制，无法上线
 * 3：超出今日最大热招限制，已消耗普招限额上线职位
 * 4：上架失败
 * 5：只剩下1个普招额度，无法申请上线2个普招职位
 * 6：账号异常，无法上架职位
 * 7：剩余可上架普招数量不足2个的时候，选中了2个普招职位时
 * 8：普通用户剩余可上架职位数量不足的时候
 * 9：可刷新额度不足
 * 10: 公司未经过校招资质审核
 */
@Parcelize
data class JobUpStatusEntity(
    val onlineJobResult: Int = 0,
    val jobId: Int = 0,
    //超出热招
    val beyondHotJobCnt: Int = 0,
    //超出普招
    val beyondNotHotJobCnt: Int = 0,
    val successCount: Int = 0,
    val failCount: Int = 0,
    val todayCreatePostCount: Boolean = false,
    //onlineJobResult 失败的时候有文字
    val onlineJobResultDesc: String = ""
) : Parcelable
