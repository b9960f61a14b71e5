/*
 * Builds a company events row with two parts: a horizontal strip of picture and video items
 * grouped under up to three tabs, and a vertical timeline of milestones. Each bind rebuilds the
 * tab names and their item lists from RecommendInternCompany into parallel lists. The tab
 * indicator's click callback swaps the strip's contents by indexing into those lists. The strip's
 * click listener reads the same lists to open an image viewer or a video player. The strip uses
 * the adapter passed in by the caller, while the timeline gets a fresh adapter on each bind.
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
import unnamed.gone
import unnamed.visible
import com.elvovel.app.florida.databinding.LayoutCompanyTerminalEventsBinding
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.florida.modules.company.view.SimpleVideoActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import com.elvovel.app.picture.R
import com.elvovel.app.pictureViewer.view.ShowWebImageActivity

class CompanyEventsItemModel(val recommendInternCompany: RecommendInternCompany, val picturesAdapter: SimpleCementAdapter):
    CementModel<CompanyEventsItemModel.ViewHolder>(){

    /**
     * These are parallel lists: mTabNames[i] labels the events in mTabData[i]. They must be filled
     * and cleared together so that one tab index selects matching entries in both.
     */
    private val mTabNames = arrayListOf<String>()
    private val mTabData = arrayListOf<List<RecommendInternCompany.CompanyEventInfo>>()
    /**
     * Index of the currently selected tab. The strip's click listener uses it to find which tab's
     * events, and which tab name, a tapped item belongs to.
     */
    private var nowPicsPosition = 0

    inner class ViewHolder(itemView: View):
        CementViewHolder(itemView){
        val mBinding = LayoutCompanyTerminalEventsBinding.bind(itemView)
    }


    override fun getLayoutRes(): Int
        = com.elvovel.app.florida.R.layout.layout_company_terminal_events
    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder>
        = CementAdapter.IViewHolderCreator{
            ViewHolder(it)
        }

    /**
     * Collects the file URLs of picture events only (fileType 1), skipping null or empty files and
     * keeping their original order. The result feeds the full-screen image viewer.
     */
    private fun getPicturesList(list: List<RecommendInternCompany.CompanyEventInfo>) =
        arrayListOf<String>().apply {
            list.forEach {
                // file type 1: picture
                if (it.fileType == 1){
                    if (it.file.isNotNullAndNotEmpty()){
                        add(it.file ?: "")
                    }
                }
            }
        }

    private fun transModels(list: List<RecommendInternCompany.CompanyEventInfo>): List<CementModel<*>>{
        val temp: List<CementModel<*>> = arrayListOf()
        list.forEachIndexed { index, eventInfo ->
            (temp as ArrayList).add(EventPicturesItemModel(eventInfo))
        }
        return temp
    }

    /**
     * Inserting each model at index 0 reverses the input, so milestones [a, b, c] are shown as c,
     * b, a.
     */
    private fun transBigEventModels(list: List<RecommendInternCompany.CompanyEventInfo>): List<CementModel<*>>{
        val temp: List<CementModel<*>> = arrayListOf()
        list.forEachIndexed { index, eventInfo ->
            (temp as ArrayList).add(0, CompanyEventFlowItemModel(eventInfo))
        }
        return temp
    }

    override fun bindData(holder: ViewHolder) {
        // The lists are cleared first because bindData can run again for the same model; without
        // this, the tabs would be appended twice.
        mTabNames.clear()
        mTabData.clear()

        //brandIntroduction, officeEnvironment, workExperience
        //品牌介绍tab
        if (recommendInternCompany.brandIntroduction.isNotNullAndNotEmpty()){
            mTabNames.add("品牌介绍")
            mTabData.add(recommendInternCompany.brandIntroduction!!)
        }

        if (recommendInternCompany.officeEnvironment.isNotNullAndNotEmpty()){
            mTabNames.add("办公环境")
            mTabData.add(recommendInternCompany.officeEnvironment!!)
        }

        if (recommendInternCompany.workExperience.isNotNullAndNotEmpty()){
            mTabNames.add("工作体验")
            mTabData.add(recommendInternCompany.workExperience!!)
        }

        if (mTabData.isNotEmpty()){
            holder.mBinding.apply {
                ctiEvents.setData(mTabNames, colorConfig = CardIndicatorItemModel.ColorConfig(
                    ValuesUtils.getColor(R.color.common_green_text),
                    unselectTextColor = ValuesUtils.getColor(R.color.common_content_text),
                    unselectBgColor = ValuesUtils.getColor(R.color.button_tag_gray_bg)
                ))
                // A tab tap records the position and replaces the strip's contents with that tab's
                // events.
                ctiEvents.setOnItemClickCallback { position, text ->
                    nowPicsPosition = position
                    picturesAdapter.updateDataList(transModels(mTabData[nowPicsPosition]))
                }

                rvEventsPictures.apply {
                    animation = null

                    layoutManager = LinearLayoutManager(this@apply.context).apply {
                        orientation = LinearLayoutManager.HORIZONTAL
                    }

                    isNestedScrollingEnabled = true

                    // The click listener and the first tab's events are installed only when the
                    // strip has no adapter yet, so a rebind does not attach them a second time.
                    if (adapter == null) {
                        adapter = picturesAdapter.apply {
                            setOnItemClickListener { _, _, position, model ->
                                if (model is EventPicturesItemModel){
                                    // file type 1: picture, 2: video
                                    if (model.eventInfo.fileType == 1) {
                                        val showIntent = Intent(rvEventsPictures.context, ShowWebImageActivity::class.java).apply {
                                            val picList = getPicturesList(mTabData[nowPicsPosition])
                                            // The tapped position counts every event in the tab,
                                            // videos included, but the viewer receives pictures
                                            // only, so the index is recovered by file URL. For
                                            // events [video, A, B], tapping position 2 gives file
                                            // B and idx 1 in [A, B]. If the file is not in the
                                            // picture list, indexOf returns -1.
                                            val idx = picList.indexOf(mTabData[nowPicsPosition][position].file)
                                            putExtra("images",
                                                picList.toTypedArray())
                                            putExtra("idx", idx)
                                        }
                                        rvEventsPictures.context.startActivity(showIntent)
                                        Gio.track("companyDynamicClick",
                                            hashMapOf("dynamicType_var" to "图片",
                                                "dynamicName_var" to mTabNames[nowPicsPosition])
                                        )
                                    }else if (model.eventInfo.fileType == 2) {
                                        val videoIntent = Intent(rvEventsPictures.context, SimpleVideoActivity::class.java).apply {
                                            putExtra("videoUrl", model.eventInfo.file ?: "")
                                        }
                                        rvEventsPictures.context.startActivity(videoIntent)
                                        Gio.track("companyDynamicClick",
                                            hashMapOf("dynamicType_var" to "视频",
                                                "dynamicName_var" to mTabNames[nowPicsPosition])
                                        )
                                    }
                                }

                            }
                            updateDataList(transModels(mTabData[0]))
                        }
                    }
                    // This guard stops a rebind from stacking another decoration and widening the
                    // 12dp right gap between items.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                outRect.right = DensityUtils.dp2px(12f, this@apply.context)
                            }
                        })
                    }
                }
            }
        }


        // The timeline is shown only when there are milestones. It gets a new adapter holding the
        // reversed milestone list on every bind.
        if (recommendInternCompany.memorabilia.isNotNullAndNotEmpty()){
            //品牌大事记
            holder.mBinding.tvDashijiTitle.visible()
            holder.mBinding.rvBigEvent.visible()
            holder.mBinding.rvBigEvent.apply {
                layoutManager = LinearLayoutManager(this.context)
                isNestedScrollingEnabled = false
                adapter = SimpleCementAdapter().apply {
                    updateDataList(transBigEventModels(recommendInternCompany.memorabilia!!))
                }
            }
        }else{
            holder.mBinding.tvDashijiTitle.gone()
            holder.mBinding.rvBigEvent.gone()
        }

    }
}
