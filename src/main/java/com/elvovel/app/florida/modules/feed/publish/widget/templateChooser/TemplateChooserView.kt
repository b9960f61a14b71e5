/*
 * Horizontal strip of publish templates, fetched from the feed publish API as soon as the view is
 * constructed. The fetched list is stored, wrapped one-to-one into TemplateItemModel rows for the
 * adapter, and signalled through a one-shot deferred. This lets the suspending scrollToTemplate
 * wait for data before it searches by subject. Row taps are forwarded to onTemplateClickListener
 * with the tapped template.
 */
package com.elvovel.app.florida.modules.feed.publish.widget.templateChooser

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.R
import com.elvovel.app.florida.modules.feed.publish.FeedPublishApi
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.entity.TemplateItem
import com.elvovel.app.florida.modules.feed.publish.widget.templateChooser.itemModel.TemplateItemModel
import com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
import kotlinx.coroutines.CompletableDeferred
import unnamed.NetScope

class TemplateChooserView : RecyclerView {

    var onTemplateClickListener: ((template: TemplateItem) -> Unit)? = null
    /**
     * The click handler reads onTemplateClickListener at tap time, so the listener can be assigned
     * after construction.
     */
    private val mAdapter by lazy {
        SimpleCementAdapter().apply {
            setOnItemClickListener { view, holder, viewType, itemModel ->
                if(itemModel is TemplateItemModel){
                    onTemplateClickListener?.invoke(itemModel.data)
                }
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        loadTemplateData()
        this.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        // The transparent divider only adds a gap of 8 between neighbouring templates.
        this.addItemDecoration(
            NCDividerDecoration.Builder(context)
                .color(R.color.transparent)
                .height(8f)
                .orientation(HORIZONTAL).build()
        )
        this.adapter = mAdapter
    }

    private var templateList =  listOf<TemplateItem>()
    /**
     * This completes only when a response carries a non-null result list. Until then, any
     * scrollToTemplate call that reaches the await keeps waiting.
     */
    private var dataLoadDeferred = CompletableDeferred<Unit>()
    private fun loadTemplateData() {
        NetScope.scopeNet {
            FeedPublishApi.service().getTemplateList()
        }.success {
            // A null data or result leaves the previous list and adapter rows in place and does
            // not complete the deferred.
            it.data?.result?.let { templateList ->
                this.templateList = templateList
                mAdapter.updateDataList(ArrayList<TemplateItemModel>().apply {
                    templateList.forEach { add(TemplateItemModel(it, context)) }
                })
                dataLoadDeferred.complete(Unit)
            }
        }.launch()
    }


    ///根据 subject 滚动到指定项
    ///找到返回 true，没找到返回 false
    suspend fun scrollToTemplate(subject: String) : Boolean {
        //数据尚未加载时等待加载完成
        if(templateList.isEmpty()){
            // The wait happens only while the list is empty. If an empty list was loaded, the
            // deferred is already complete, so the await returns at once and the search yields
            // false.
            dataLoadDeferred.await()
        }
        // Matching uses exact subjectContent equality, and the first hit wins. For example,
        // subjects [a, b, b] searched for "b" give position 1.
        templateList.indexOfFirst {
            it.subjectContent == subject
        }.let {
            if(it != -1){
                // Adapter positions equal list indices because each template becomes exactly one
                // row in the same order.
                scrollToPosition(it)
                return true
            } else return false
        }
    }









}
