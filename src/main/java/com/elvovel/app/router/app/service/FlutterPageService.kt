/*
 * ARouter provider contract for Flutter-backed screens, found through flutterPagePath. One method
 * opens a page by URL with a parameter map. The filter and setting methods take a FragmentManager
 * instead of a Context.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.facade.template.IProvider

interface FlutterPageService : IProvider {

    companion object {
        const val flutterPagePath = "/flutterPageService/flutterPage"
    }

    /**
     * The default params expression runs on every call, so each call that omits params gets its
     * own new empty map.
     */
    fun openPageByUrl(context: Context, pageUrl: String, params: HashMap<String, Any> = hashMapOf())

    /**
     * 跳转到简历筛选页面
     */
    fun launchResumeFilter(fragmentManager: FragmentManager, params: HashMap<String, Any>)

    /**
     * 跳转到城市选择
     */
    fun launchCityFilter(fragmentManager: FragmentManager, params: HashMap<String, Any>)

    /**
     * 跳转到项目筛选
     */
    fun launchProgramFilter(fragmentManager: FragmentManager, params: HashMap<String, Any>)

    /**
     * 跳转至题库工具设置页
     */
    fun launchQuestionBankSettingPage(fragmentManager: FragmentManager)
}
