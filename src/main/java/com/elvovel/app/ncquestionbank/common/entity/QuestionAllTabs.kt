/*
 * Builds a flat list of title and item rows once, through QuestionSubscribeListAssembler, from the
 * constructor's tabs; from then on that list is the live state that adds, removes and counts edit,
 * while allTabs and selectedTabs keep the input. Selected rows go after a "mine" title row, which
 * addSelectedTabs creates when it is missing and which removeMineTab and resetAllSelectedTabs
 * drop.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcelable
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListDataWrapper
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListItemType
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListTitle
import com.elvovel.app.ncquestionbank.subscribeManage.entity.QuestionBankSubscribeListTitleType
import kotlinx.parcelize.Parcelize
import unnamed.QuestionSubscribeListAssembler

@Parcelize
/**
 * 主要用于管理订阅Tab和选择Tab
 */
data class QuestionAllTabs(
    val allTabs: MutableList<QuestionTabItem>? = null,
    val selectedTabs: MutableList<QuestionTabItem>? = null
):Parcelable{

    /**
     * Declared in the class body, so Parcelize does not write it and data-class equality ignores
     * it; after unparceling it starts empty and is rebuilt on first access.
     */
    private val wrappedItems: MutableList<QuestionBankSubscribeListDataWrapper> = mutableListOf()

    fun getWrappedList(): MutableList<QuestionBankSubscribeListDataWrapper> {
        // Emptiness stands for "not built yet", so a list emptied by removals is reassembled from
        // the constructor tabs on the next call.
        if(wrappedItems.isEmpty()){
            if(QuestionSubscribeListAssembler.assembleSubscribeListDataWrapper(this).isNotEmpty()){
                wrappedItems.addAll(QuestionSubscribeListAssembler.assembleSubscribeListDataWrapper(this))
            }
        }
        return wrappedItems
    }

    /**
     * 获取"我的"Tab分组头
     */
    private fun getMineTabHeader(): QuestionBankSubscribeListDataWrapper? {
        return getWrappedList().find {
            it.type == QuestionBankSubscribeListItemType.TITLE &&
                    (it.data as? QuestionBankSubscribeListTitle)?.titleType == QuestionBankSubscribeListTitleType.SELECTED
        }
    }

    /**
     * 去掉"我的"Tab分组头
     */
    private fun removeMineTabHeader(){
        getMineTabHeader()?.let { header ->
            getWrappedList().remove(header)
        }
    }

    fun addSelectedTabs(tabs: List<QuestionTabItem>) {
        if (tabs.isEmpty()) return
        if(getMineTabHeader() == null){
            // 没有分组头，创建分组头并添加item
            getWrappedList().add(
                index = 0,
                QuestionSubscribeListAssembler.mineSubscribeTitle()
            )
        }
        getWrappedList().apply {
            val lastSelected = this.lastOrNull {
                it.type == QuestionBankSubscribeListItemType.SELECTED
            }
            // 没有已选项时插入到分组头之后
            val insertIndex = lastSelected?.let { indexOf(it) + 1 } ?: 1
            // 判断哪些是新的，如果新的不是空，则添加新的，不然直接return
            val newTabs = tabs.subtract(this@QuestionAllTabs.getSelected().toSet())
            if(newTabs.isNullOrEmpty()){
                // This return leaves addSelectedTabs itself, since apply is inline.
                return
            }
            addAll(
                insertIndex,
                newTabs.map {
                    QuestionBankSubscribeListDataWrapper(
                        data = it,
                        type = QuestionBankSubscribeListItemType.SELECTED
                    )
                }
            )
        }
    }

    /**
     * 订阅Tab数
     */
    fun allTabCount(): Int = allTabs?.size ?: 0

    /**
     * 已订阅Tab数
     */
    fun selectedTabCount(): Int = getWrappedList().count {
        it.type == QuestionBankSubscribeListItemType.SELECTED
    }

    /**
     * 已订阅Tab
     */
    fun getSelected(): MutableList<QuestionTabItem> {
        return getWrappedList().filter {
            it.type == QuestionBankSubscribeListItemType.SELECTED
        }.mapNotNull {
            it.data as? QuestionTabItem
        }.toMutableList()
    }

    fun hasOriginMineTabs(): Boolean {
        return selectedTabs.isNullOrEmpty().not()
    }


    fun originMineTabCount(): Int {
        return selectedTabs?.size ?: 0
    }

    /**
     * Returns false when the removed row was the last selected one and the header was dropped with
     * it.
     */
    fun removeMineTab(tab: QuestionBankSubscribeListDataWrapper): Boolean {
        getWrappedList().remove(tab)
        val existOne = getWrappedList().firstOrNull {
            it.type == QuestionBankSubscribeListItemType.SELECTED
        }
        if(existOne == null){
            removeMineTabHeader()
            return false
        }
        return true
    }

    fun resetAllSelectedTabs(tabs: List<QuestionTabItem>) {
        // Clearing rows and header first makes addSelectedTabs recreate the header and treat every
        // given tab as new.
        getWrappedList().removeAll {
            it.type == QuestionBankSubscribeListItemType.SELECTED
        }
        removeMineTabHeader()
        addSelectedTabs(tabs)
    }
}
