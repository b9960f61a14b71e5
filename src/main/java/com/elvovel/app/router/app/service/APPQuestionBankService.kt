/*
 * Defines an ARouter provider contract for opening question-bank screens. Callers look the
 * implementation up by questionBankPath and then call one of its three launch methods.
 */
package com.elvovel.app.router.app.service

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface APPQuestionBankService : IProvider {

    companion object {
        /**
         * Route string under which the implementation must be registered so lookups by this path
         * resolve.
         */
        const val questionBankPath = "/appService/questionBank"
    }

    fun launchPracticePaperTerminal(
        context: Context? = null,
        paperId: Int = 0,
        bankId: Int = 0,
        subjectId: Int = 0,
        requestMap: Map<String, String>? = null
    )

    /**
     * Every parameter has a default, so callers pass only the filters they need. problemSetId is
     * nullable and defaults to 0L.
     */
    fun launchQuestionTerminal(
        context: Context? = null,
        bankId: Int = 0,
        contentTagId: Int = 0,
        levelId: Int = 0,
        contentType: String = "",
        tagValue: String = "",
        problemSetId: Long? = 0L
    )

    fun launchIntelligentCustomActivity(context: Context? = null)

}
