package com.elvovel.app.florida.modules.feed.publish.v2.widget.subjectQuickChooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.databinding.LayoutFeedPublishSubjectChooserBinding
import com.elvovel.app.florida.models.beans.feed.Subject
import com.elvovel.app.florida.modules.feed.publish.v2.widget.subjectQuickChooser.itemModel.FeedPublishQuickSubjectItemModel

/**
 * 发布页底部的话题快选条：“#话题”入口打开全部话题，横向列表快选推荐话题，右侧是模板入口
 */
class FeedSubjectQuickChooser @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val mBinding = LayoutFeedPublishSubjectChooserBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The callbacks stay null until their setters run; clicks before that do nothing.
     */
    private var onSubjectClick: ((Subject?) -> Unit)? = null
    private var onMoreSubjectClick: (() -> Unit)? = null
    private var onTemplateBtnClick: (() -> Unit)? = null

    private val mAdapter = SimpleCementAdapter().apply {
        // Only quick subject rows forward clicks, passing the row's subject as is.
        setOnItemClickListener { _, _, _, itemModel ->
            if (itemModel is FeedPublishQuickSubjectItemModel) onSubjectClick?.invoke(itemModel.subject)
        }
    }

    init {
        mBinding.rvSubject.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        mBinding.rvSubject.adapter = mAdapter
        mBinding.llHeader.setOnClickListener { onMoreSubjectClick?.invoke() }
        mBinding.llTemplateEntrance.setOnClickListener { onTemplateBtnClick?.invoke() }
    }

    fun setData(subjects: List<Subject>?) {
        // Replaces the whole list; null clears it.
        mAdapter.updateDataList(subjects.orEmpty().map { FeedPublishQuickSubjectItemModel(it) })
    }

    fun setOnSubjectClickListener(listener: (Subject?) -> Unit) {
        onSubjectClick = listener
    }

    fun setOnMoreSubjectClicked(listener: () -> Unit) {
        onMoreSubjectClick = listener
    }

    fun setOnTemplateBtnClicked(listener: () -> Unit) {
        onTemplateBtnClick = listener
    }

    /** 模板面板打开时模板入口呈选中态 */
    fun updateTemplateBtnStatus(selected: Boolean) {
        // Container, icon and text are all set, so each child's selected-state drawable follows
        // the template panel.
        mBinding.llTemplateEntrance.isSelected = selected
        mBinding.ivTemplate.isSelected = selected
        mBinding.tvTemplate.isSelected = selected
    }
}
