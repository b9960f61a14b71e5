package com.elvovel.app.nowpick.biz.mine.main.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//获取 nowpick 职位角标
@Parcelize
data class NPJobCountEntity(
    var online: Int = 0,

    var deny: Int = 0,      //已驳回

    var waitingOnline: Int = 0,      //审核中

    var expire: Int = 0//已过期
): Parcelable
