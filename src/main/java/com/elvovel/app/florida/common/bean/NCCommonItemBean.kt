package com.elvovel.app.florida.common.bean

/**
 * page  Common item bean
 *
 * 比如 Post Paper Feed 等接口返回的通用数据结构 实现了本接口 :
 *
 * DemoPostBean : NCCommonItemBean
 *
 * DemoPaperBean : NCCommonItemBean
 *
 */
interface NCCommonItemBean : com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean {
}
