/*
 * Shows a topic card in the creator earnings page list and opens that topic's page when the card
 * is tapped. bindData fills the title and description from data.subject and sets a click listener
 * on the root view. The click calls goToTerminalImpl, which routes by uuid first, falls back to
 * the numeric id, and then logs a click event.
 */
package com.elvovel.app.florida.modules.authorStimulate.itemModel

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemAuthorStimulateSubjectBinding
import com.elvovel.app.nc_core.entity.feed.v1.SubjectCard
import com.elvovel.app.nc_core.trace.Gio
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.FeedItemWrapper
import unnamed.PageRouter

class AuthorStimulateSubjectItemModel: FeedItemWrapper<SubjectCard, AuthorStimulateSubjectItemModel.ViewHolder>() {

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        ViewHolder(it)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // When data is null, the text views keep whatever they already showed.
        data?.let {
            holder.mBinding.apply {
                tvTitle.text = it.subject.content
                tvDescription.text = it.subject.subjectExt
            }
        }
        // The listener is set even when data is null; the click then does nothing.
        holder.mBinding.root.setOnClickListener {
            goToTerminalImpl(holder)
        }
    }

    override fun getLayoutRes() = R.layout.item_author_stimulate_subject

    override fun goToTerminalImpl(holder: ViewHolder, bundle: Bundle?) {
        data?.let {
            // A non-empty uuid takes priority. Without one, only a positive id opens a page, so a
            // card with neither navigates nowhere.
            if (it.subject.uuid.isNotEmpty()) {
                ARouter.getInstance().build("/feed/subjectIndex")
                    .withString("uuid", it.subject.uuid)
                    .withInt("tagType", it.subject.subjectType)
                    .withString("tagId", it.subject.tagId.toString())
                    .withString("entranceType", "话题条目")
                    .navigation(holder.itemView.context)
            } else if (it.subject.id > 0){
                // 无uuid时按话题id打开话题页
                val params = hashMapOf<String, Any>(
                    "id" to it.subject.id.toString(),
                    "entranceType" to "话题条目"
                )
                // The map becomes a fastjson object. The id goes as a string, not a number.
                PageRouter.open("discuss/tagIndex", JSONObject(params), holder.itemView.context)
            }

            // This sits outside both branches, so every tap with data is logged, even one that
            // opens no page.
            Gio.track("contentTopicClick", hashMapOf(
                "contentTopic_var" to it.subject.content,
                "pageName_var" to "创作激励收益页面",
                "topicID_var" to "${it.subject.id}"
            ))
        }
    }

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemAuthorStimulateSubjectBinding>(itemView)
}
