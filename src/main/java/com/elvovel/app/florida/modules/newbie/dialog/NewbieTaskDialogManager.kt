/*
 * Wraps the activity's fragment manager to show each newbie-task dialog. Every show method packs
 * its parameters into a Bundle under the keys the matching fragment reads, gets the fragment from
 * NewbieTaskDialogFragment.getInstance, and adds it with a fixed tag. The add() call is an
 * argument to VdsAgent.onFragmentTransactionAdd, so it runs before that call receives its result.
 * Nothing checks for an existing fragment with the same tag, so repeated calls add repeated
 * dialogs.
 */
package com.elvovel.app.florida.modules.newbie.dialog

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionList

/**
 * description ：多种新手任务对话的 管理器
 */
class NewbieTaskDialogManager(private val activity: FragmentActivity){
    fun showNewGiftDialog(taskUrl:String){
        val bundle = Bundle().apply {
            putString("taskUrl",taskUrl)
        }
        val dialog = NewbieTaskDialogFragment.getInstance(NewbieTaskDialogFragment.TYPE_NEW_GIFT,bundle)
        // commitAllowingStateLoss lets a show made after the activity saved its state still go
        // through, at the cost that the added dialog can be lost if that state is later restored.
        activity.supportFragmentManager.beginTransaction().apply {
            VdsAgent.onFragmentTransactionAdd(this, dialog, "gift",
                add(dialog,"gift"))
        }.commitAllowingStateLoss()
    }

    /**
     * got chooses between the unlocked and locked state in BadgeDialogFragment, and questionId
     * appears only in the locked state. drawable is a resource id passed to
     * ResourcesCompat.getDrawable.
     */
    fun showBadgeDialog(questionId:Int,drawable:Int,name:String,got:Boolean){
        val bundle = Bundle().apply {
            putInt("questionId",questionId)
            putInt("drawable",drawable)
            putString("name",name)
            putBoolean("got",got)
        }
        val dialog = NewbieTaskDialogFragment.getInstance(NewbieTaskDialogFragment.TYPE_BADGE,bundle)
        activity.supportFragmentManager.beginTransaction().apply {
            VdsAgent.onFragmentTransactionAdd(this, dialog, "badge",
                add(dialog,"badge"))
        }.commitAllowingStateLoss()
    }

    /**
     * The question list travels as a Serializable, and WelcomeDialogFragment forwards it unchanged
     * to NewbieTaskActivity under the "questionInfo" extra.
     */
    fun showWelcomeDialog(userName:String,questionList: NewbieQuestionList){
        val bundle = Bundle().apply {
            putString("userName",userName)
            putSerializable("questionList",questionList)
        }
        val dialog = NewbieTaskDialogFragment.getInstance(NewbieTaskDialogFragment.TYPE_WELCOME,bundle)
        activity.supportFragmentManager.beginTransaction().apply {
            VdsAgent.onFragmentTransactionAdd(this, dialog, "welcome",
                add(dialog,"welcome"))
        }.commitAllowingStateLoss()
    }

    fun showHintDialog(hint:String){
        val bundle = Bundle().apply {
            putString("hint",hint)
        }
        val dialog = NewbieTaskDialogFragment.getInstance(NewbieTaskDialogFragment.TYPE_HINT,bundle)
        activity.supportFragmentManager.beginTransaction().apply {
            VdsAgent.onFragmentTransactionAdd(this, dialog, "hint",
                add(dialog,"hint"))
        }.commitAllowingStateLoss()
    }
}
