/*
 * Shows a dialog that offers to continue the latest test, described by a server JSON object. Try
 * again either reopens the test paper in DoQuestionActivity, or starts a tag practice through
 * ScoreUtil when the paper is finished or has no valid id. Other posts DailyPracticeEmptyEvent,
 * the same event HomeSrv posts when there is nothing to continue. The close icon only dismisses.
 * Every handler dismisses the dialog before acting.
 */
package com.elvovel.app.florida.modules.homePageV2.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater

import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.event.DailyPracticeEmptyEvent
import com.elvovel.app.florida.databinding.ViewTestContinueDialogBinding
import com.elvovel.app.florida.modules.question.doquestion.view.DoQuestionActivity
import com.elvovel.app.florida.utils.ScoreUtil

import org.greenrobot.eventbus.EventBus

object TestContinueDialog {
    fun show(
        act: Activity,
        result: JSONObject,
    ) {
        // A new binding and Dialog are built on every call and nothing is kept, so calling this
        // twice stacks two dialogs.
        val binding = ViewTestContinueDialogBinding.inflate(LayoutInflater.from(act))
        val dialog = Dialog(act, R.style.noTitleDialog)
        binding.nameTitle.text = result.getString("paperName")
        dialog.setContentView(binding.root)
        dialog.show()
        VdsAgent.showDialog(dialog)
        binding.tryAgainLayout.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dialog.dismiss()
            // getIntValue yields 0 for a missing key, so a result without testId takes the
            // practice branch below.
            val testId = result.getIntValue("testId")
            val tagId = result.getIntValue("tagId")
            // Finished or no test paper: start a tag practice instead
            if (result.getBooleanValue("finish") || testId <= 0) {
                val tagName = result.getString("tagName")
                // The practice title is tagName followed by a fixed suffix. If tagName is missing,
                // the Kotlin template inserts the text "null".
                ScoreUtil.requestServerToStartIntelliTest(tagId.toString(), "${tagName}专项练习", act, true)
            } else {
                val paperName = result.getString("paperName")
                val myIntent = Intent(act, DoQuestionActivity::class.java)
                // The test id is passed as an Int extra under "tid", so testId 58 opens paper 58.
                myIntent.putExtra("tid", testId)
                myIntent.putExtra("paperName", paperName)
                act.startActivity(myIntent)
            }
        }
        binding.otherBtn.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dialog.dismiss()
            EventBus.getDefault().post(DailyPracticeEmptyEvent())
        }
        binding.ivCancel.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            dialog.dismiss()
        }
    }
}
