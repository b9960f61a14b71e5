/*
 * Forms the base of the goto chain. The public processed(originPath, params) stores the raw path
 * and bundle, derives the origin, biz-prefixed and short path forms, and then calls the subclass's
 * processed(params). A subclass reads those fields and either opens a page or calls processNext.
 * processNext forwards the stored raw path and bundle, so the next processor analyzes the path
 * again for itself. All of these fields are per-instance state that each call overwrites.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor.processor

import android.os.Bundle
import com.elvovel.app.florida.common.PalLog

abstract class AbstractGotoProcessor {

    private var mNextProcessor: AbstractGotoProcessor? = null
    /**
     * mOriginPath: 原始路径, 如 biz://npModel/im/chat
     * mBizPath: /biz/npModel/im/chat
     * mShortPath: 去掉biz之后的path: /npModel/im/chat
     */
    protected lateinit var mBizPath: String
    protected lateinit var mShortPath: String
    protected lateinit var mOriginPath: String

    protected fun getBiz(): String? {
        return if (mOriginPath.contains("://")){
            mOriginPath.split("://")[0]
        }else
            null
    }

    private fun analyzePath(originPath: String): Boolean {
        // with://
        if (originPath.contains("://")){
            val split = originPath.split("://")
            // A path with more than one "://" is refused, and the caller then stops instead of
            // routing with an earlier path's fields.
            if (split.size > 2) {
                PalLog.printE("参数有误，路径必须只有一个://")
                return false
            }
            mOriginPath = originPath
            mBizPath = "/${split[0]}/${split[1]}"
            mShortPath = "/${split[1]}"
        }else {
            mOriginPath = originPath
            // Without a scheme, both forms are the path with a leading slash, so "npModel/im"
            // gives "/npModel/im" for both.
            mBizPath = "/$originPath"
            mShortPath = "/$originPath"
        }
        return true
    }

    abstract fun processed(params: Bundle)

    protected fun processNext(){
        mNextProcessor?.processed(tempOriginPath, tempParams)
    }

    protected fun onFinish(){}


    fun setNextProcessor(processor: AbstractGotoProcessor){
        mNextProcessor = processor
    }

    protected fun hasNext(): Boolean {
        return mNextProcessor != null
    }


    private lateinit var tempOriginPath: String
    private lateinit var tempParams: Bundle
    fun processed(originPath: String, params: Bundle) {
        tempOriginPath = originPath
        tempParams = params
        if (!analyzePath(originPath)) return
        processed(params)
    }

}
