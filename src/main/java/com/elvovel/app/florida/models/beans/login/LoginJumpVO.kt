package com.elvovel.app.florida.models.beans.login

/**
 *  jumpInfo 字段
 *  hasMatch false 行业信息不全 true 允许过级
 *  url 允许回退的链接
 *  needInformation true 执行原来的 非空逻辑，false 跳过老的 非空逻辑，直接执行 跳转逻辑
 *
 */

data class LoginJumpVO(
        val hasMatch: Boolean = false,
        val url: String = "", //允许回退的链接、为空时表明跳个人页
        val needInformation: Boolean = false //true: 执行老的非空逻辑,  false:直接跳转
)
