/*
 * Binds a company activities card: a tab strip and, below it, a horizontal list showing the
 * selected tab's entries. There are up to three tabs, built from the company's brand introduction,
 * office environment and work experience entries. Tab names and entry lists sit in two parallel
 * lists that are rebuilt on each bind. nowPicsPosition holds the chosen tab so the shared picture
 * click handler knows which list a clicked index belongs to. Tapping an image entry opens the
 * image viewer over all images of that tab, and tapping a video entry opens the video screen.
 */
package com.elvovel.app.florida.modules.company.itemmodel

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalActivitiesBinding
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.florida.modules.company.view.SimpleVideoActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import com.elvovel.app.picture.R
import com.elvovel.app.pictureViewer.view.ShowWebImageActivity

class CompanyActivitiesItemModel(
    val recommendInternCompany: RecommendInternCompany,
    val picturesAdapter: SimpleCementAdapter
) : CementModel<CompanyActivitiesItemModel.ViewHolder>() {
    /**
     * Parallel with mTabData: index i names the entries stored at mTabData[i].
     */
    private val mTabNames = arrayListOf<String>()
    private val mTabData = arrayListOf<List<RecommendInternCompany.CompanyEventInfo>>()
    /**
     * Written by the tab click callback and read by the picture click listener. bindData does not
     * reset it.
     */
    private var nowPicsPosition = 0

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {
        val mBinding = LayoutCompanyTerminalActivitiesBinding.bind(itemView)
    }

    override fun getLayoutRes(): Int = com.elvovel.app.florida.R.layout.layout_company_terminal_activities

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return object : CementAdapter.IViewHolderCreator<ViewHolder> {
            override fun create(itemView: View): ViewHolder {
                return ViewHolder(itemView)
            }

        }
    }

    /**
     * Collects, in list order, the URLs of image entries (fileType 1) whose file is not empty.
     * Video entries are skipped, so positions here can differ from positions in the source list.
     */
    private fun getPicturesList(list: List<RecommendInternCompany.CompanyEventInfo>): ArrayList<String> {
        return ArrayList<String>(10).apply {
            list.forEach {
                if (it.fileType == 1&& it.file.isNotNullAndNotEmpty()) {
                    add(it.file ?:"")
                }
            }
        }
    }

    /**
     * Makes one EventPicturesItemModel per entry, in the same order, so an adapter click index is
     * also an index into the tab's entry list.
     */
    private fun transModels(list: List<RecommendInternCompany.CompanyEventInfo>): List<CementModel<out CementViewHolder>> {
        return arrayListOf<CementModel<out CementViewHolder>>().apply {
            list.forEach {
                add(EventPicturesItemModel(it))
            }
        }
    }


    override fun bindData(holder: ViewHolder) {
        // Cleared first so that binding again does not add the same tabs a second time.
        mTabNames.clear()
        mTabData.clear()
        // Tabs appear in a fixed order and only for lists that are not empty. For example, with no
        // office environment the tabs are brand introduction, then work experience.
        if (recommendInternCompany.brandIntroduction.isNotNullAndNotEmpty()) {
            mTabNames.add("品牌介绍")
            mTabData.add(recommendInternCompany.brandIntroduction!!)
        }
        if (recommendInternCompany.officeEnvironment.isNotNullAndNotEmpty()) {
            mTabNames.add("办公环境")
            mTabData.add(recommendInternCompany.officeEnvironment!!)
        }
        if (recommendInternCompany.workExperience.isNotNullAndNotEmpty()) {
            mTabNames.add("工作体验")
            mTabData.add(recommendInternCompany.workExperience!!)
        }
        if (mTabData.isEmpty()) { //都为空时不绑定
            return
        }
        val colorConfig = CardIndicatorItemModel.ColorConfig(
            ValuesUtils.getColor(R.color.common_green_text),
            0,
            ValuesUtils.getColor(R.color.common_content_text),
            ValuesUtils.getColor(R.color.button_tag_gray_bg)
        )
        holder.mBinding.ctiActivities.apply {
            setData(
                mTabNames, 0, colorConfig
            )
            // The clicked position picks both the remembered tab and the entries pushed into the
            // shared adapter.
            setOnItemClickCallback { position, _ ->
                nowPicsPosition = position.toInt()
                picturesAdapter.updateDataList(transModels(mTabData[position.toInt()]))
            }
        }

        holder.mBinding.rvActivitiesPictures.apply {
            //去除rv动画
            animation = null
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            isNestedScrollingEnabled = true
            // The adapter, its click listener and the first tab's entries are set only when the
            // list has no adapter yet. Later binds leave the adapter showing whatever data it
            // already holds.
            if (adapter == null) {
                picturesAdapter.setOnItemClickListener { _, _, clickIndex, adapter ->
                    if (adapter is EventPicturesItemModel) {
                        if (adapter.eventInfo.fileType == 1) {
                            val intent = Intent(context, ShowWebImageActivity::class.java)
                            val picturesList = getPicturesList(mTabData[nowPicsPosition])
                            // clickIndex matches the entry's position in the list because
                            // transModels keeps the order. The viewer index is then found by URL:
                            // entries [video, image A, image B] clicked at 2 give picUrl B and idx
                            // 1 in [A, B].
                            val picUrl = mTabData[nowPicsPosition][clickIndex].file
                            intent.putExtra(
                                "images", picturesList.toTypedArray()
                            )
                            intent.putExtra("idx", picturesList.indexOf(picUrl))
                            context.startActivity(intent)
                            Gio.track(
                                "companyDynamicClick",
                                hashMapOf("dynamicType_var" to "图片", "dynamicName_var" to mTabNames[nowPicsPosition])
                            )
                        }else if(adapter.eventInfo.fileType == 2){
                            val intent = Intent(context, SimpleVideoActivity::class.java)
                            // Video entries open with their own URL, or an empty string when file
                            // is null.
                            intent.putExtra("videoUrl", adapter.eventInfo.file?: "")
                            context.startActivity(intent)
                            Gio.track(
                                "companyDynamicClick",
                                hashMapOf("dynamicType_var" to "视频", "dynamicName_var" to mTabNames[nowPicsPosition])
                            )

                        }
                    }
                }
                mTabData[0].let {
                    picturesAdapter.updateDataList(transModels(it))
                }
                adapter = picturesAdapter

            }

            // Guarded so the 12 dp right spacing is added only once, even though bindData runs on
            // every bind.
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        outRect.right = DensityUtils.dp2px(12f, context)
                    }
                })
            }
        }
    }
}
