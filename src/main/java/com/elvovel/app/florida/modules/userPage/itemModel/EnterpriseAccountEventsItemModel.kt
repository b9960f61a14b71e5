/*
 * Binds a card showing a company's event media and its memorabilia. bindData rebuilds the parallel
 * mTabNames and mTabData lists from the up to three non-empty event categories of
 * recommendInternCompany. It gives the names to the tab indicator and fills the shared
 * picturesAdapter with one model per event of the selected tab. nowPicsPosition remembers the
 * chosen tab, so a tap on a picture can be resolved against the right list. The tap then opens an
 * image viewer over that tab's images or a video screen. Memorabilia get their own fresh adapter,
 * or their title and list are hidden when absent.
 */
package com.elvovel.app.florida.modules.userPage.itemModel

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.SimpleCementAdapter
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import unnamed.gone
import unnamed.visible
import com.elvovel.app.florida.databinding.LayoutEnterpriseAccountEventsBinding
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany
import com.elvovel.app.florida.modules.company.view.SimpleVideoActivity
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nowcoderuilibrary.tabIndicator.classes.CardIndicatorItemModel
import com.elvovel.app.pictureViewer.view.ShowWebImageActivity

class EnterpriseAccountEventsItemModel(
    val recommendInternCompany: RecommendInternCompany,
    val picturesAdapter: SimpleCementAdapter
) : CementModel<EnterpriseAccountEventsItemModel.ViewHolder>() {

    /**
     * Index into mTabNames and mTabData of the tab last picked; written by the tab callback and
     * read by the picture click listener.
     */
    private var nowPicsPosition = 0
    private val mTabNames = arrayListOf<String>()
    /**
     * Kept parallel to mTabNames: entry i holds the events shown under the label mTabNames[i].
     */
    private val mTabData = arrayListOf<List<RecommendInternCompany.CompanyEventInfo>>()

    /**
     * Keeps, in list order, the file of each image event (fileType 1) whose file passes
     * isNotNullAndNotEmpty; the result becomes the image viewer's array.
     */
    private fun getPicturesList(list: List<RecommendInternCompany.CompanyEventInfo>) : ArrayList<String> {
        val picList = arrayListOf<String>()
        list.forEach {
            if (it.fileType == 1 && it.file.isNotNullAndNotEmpty()) {
                picList.add(it.file ?: "")
            }
        }
        return picList
    }

    private fun transBigEventModels(list: List<RecommendInternCompany.CompanyEventInfo>) : List<CementModel<out CementViewHolder>> {
        val result = arrayListOf<CementModel<out CementViewHolder>>()
        // each event is inserted at the front, so the list ends up reversed
        list.forEach {
            result.add(0, EnterpriseAccountEventFlowItemModel(it))
        }
        return result
    }

    /**
     * One picture model per event in the same order, so an adapter position equals the index into
     * the source event list.
     */
    private fun transModels(list: List<RecommendInternCompany.CompanyEventInfo>) : List<CementModel<out CementViewHolder>> {
        val result = arrayListOf<CementModel<out CementViewHolder>>()
        list.forEach {
            result.add(EnterpriseAccountPicturesItemModel(it))
        }
        return result
    }

    override fun getLayoutRes(): Int = R.layout.layout_enterprise_account_events

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    override fun bindData(holder: ViewHolder) = holder.mBinding.run {
        // Both lists are cleared before refilling so that a rebind does not append the same tabs a
        // second time.
        mTabNames.clear()
        mTabData.clear()
        // Tabs are added only for non-empty categories, so indices shift: with only office
        // environment and work experience present, tab 0 is office environment and tab 1 is work
        // experience.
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

        if (mTabData.isNotEmpty()) {
            ctiEvents.run {
                setData(
                    mTabNames,
                    colorConfig = CardIndicatorItemModel.ColorConfig(unselectBgColor = ValuesUtils.getColor(R.color.ncedittext_input_bg))
                )
                // t is the selected tab index; it is cast to Int and stored, and the picture list
                // is swapped to that tab's events.
                setOnItemClickCallback { t, s ->
                    nowPicsPosition = t as Int
                    picturesAdapter.updateDataList(transModels(mTabData[nowPicsPosition]))
                }
            }

            rvEventsPictures.run {
                animation = null
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.HORIZONTAL
                layoutManager = linearLayoutManager
                // The click listener and the initial data from tab 0 are installed only while no
                // adapter is attached to this RecyclerView.
                if (adapter == null) {
                    picturesAdapter.setOnItemClickListener { view, holder, position, item ->
                        val itemModel = item as? EnterpriseAccountPicturesItemModel
                        if (itemModel != null) {
                            when(itemModel.eventInfo.fileType) {
                                1 -> {
                                    val intent = Intent(context, ShowWebImageActivity::class.java)
                                    // The viewer gets only this tab's images, so idx is the tapped
                                    // file's place among images rather than the adapter position:
                                    // for events [image A, video B, image C], tapping position 2
                                    // gives picList [A, C] and idx 1.
                                    val picList = getPicturesList(mTabData[nowPicsPosition])
                                    val idx = picList.indexOf(mTabData[nowPicsPosition][position].file)
                                    intent.putExtra("images", picList.toTypedArray())
                                    intent.putExtra("idx", idx)
                                    context.startActivity(intent)
                                    Gio.track(
                                        "companyDynamicClick",
                                        hashMapOf(
                                            "dynamicType_var" to "图片",
                                            "dynamicName_var" to mTabNames[nowPicsPosition]
                                        )
                                    )
                                }
                                2 -> {
                                    val intent = Intent(context, SimpleVideoActivity::class.java)
                                    // A null file is passed as an empty string.
                                    intent.putExtra("videoUrl", itemModel.eventInfo.file ?: "")
                                    context.startActivity(intent)
                                    Gio.track(
                                        "companyDynamicClick",
                                        hashMapOf(
                                            "dynamicType_var" to "视频",
                                            "dynamicName_var" to mTabNames[nowPicsPosition]
                                        )
                                    )
                                }
                            }
                        }
                    }
                    picturesAdapter.updateDataList(transModels(mTabData[0]))
                    adapter = picturesAdapter
                }

                // Without this guard each rebind would add another decoration, stacking an extra
                // 12 dp gap every time.
                if (itemDecorationCount == 0) {
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            // Puts 12 dp of space to the right of every picture.
                            outRect.right = DensityUtils.dp2px(12f, context)
                        }
                    })
                }
            }
        }

        if (recommendInternCompany.memorabilia.isNotNullAndNotEmpty()) {
            tvDashijiTitle.visible()
            rvBigEvent.visible()

            // A new adapter is built from memorabilia on every bind, so its contents always match
            // the current data.
            rvBigEvent.run {
                layoutManager = LinearLayoutManager(context)
                val bigEventAdapter = SimpleCementAdapter()
                bigEventAdapter.updateDataList(transBigEventModels(recommendInternCompany.memorabilia!!))
                adapter = bigEventAdapter
            }
        } else {
            // Hides the title and list when there are no memorabilia.
            tvDashijiTitle.gone()
            rvBigEvent.gone()
        }
    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<LayoutEnterpriseAccountEventsBinding>(itemView)

}
