/*
 * Builds the header row for the job search results: a recruit-type label, a city label and a
 * filter label, each turned green while a non-default choice is active. A recruit type picked from
 * the native list sheet is written straight to the view model, which then refreshes. City and
 * filter open Flutter bottom sheets seeded from the view model's current values. Their results
 * come back through the view model's city and filter LiveData, which initLiveDataObserver applies
 * to the stored header binding, so getHeaderView must run before those observers fire.
 */
package com.elvovel.app.florida.modules.bigSearch.view.resultfragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.LayoutBigsearchResultJobHeadBinding
import com.elvovel.app.florida.modules.bigSearch.viewmodel.BigSearchJobVM
import com.elvovel.app.florida.common.view.NCFlutterBottomSheet
import com.elvovel.app.flutterbusiness.fm.CitySelectFragment
import com.elvovel.app.flutterbusiness.fm.JobFilterFragment
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.nowcoderuilibrary.bottomsheet.NCBottomSheet
import unnamed.NCBottomSheetData

class BigSearchResultJobFragment : BigSearchResultBaseFragment<BigSearchJobVM>() {

    /**
     * Assigned only in getHeaderView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var headerBinding: LayoutBigsearchResultJobHeadBinding

    override fun getHeaderView(parent: ViewGroup): View {
        val view = LayoutBigsearchResultJobHeadBinding.inflate(
            LayoutInflater.from(ac),
            parent,
            false,
        ).apply {
            // Maps the stored type code to its label; any code outside 0 to 3 shows the internship
            // label.
            tvType.text = when (mViewModel.recruitType) {
                1 -> "校招"
                2 -> "实习"
                3 -> "社招"
                0 -> "全部类型"
                else -> "实习"
            }
            // Option value 0 means all types, so picking it clears the highlight; the Int cast
            // holds because every option in this list is built with an Int value.
            tvType.setOnClickListener {
                NCBottomSheet.showListBottomSheet(
                    ac!!,
                    arrayListOf(
                        NCBottomSheetData("全部类型", 0),
                        NCBottomSheetData("实习", 2),
                        NCBottomSheetData("校招", 1),
                        NCBottomSheetData("社招", 3),
                    ),
                    callback = { item ->
                        tvType.text = item.name
                        changeFilterTVState(tvType, ivType, item.value != 0)
                        mViewModel.recruitType = item.value as Int
                        mViewModel.refresh()
                        Gio.track("searchJobsType", mapOf("jobType_var" to item.name))
                    },
                )
            }
            tvCity.setOnClickListener {
                // The current city is passed so the sheet can start from it, and "showAllCity"
                // goes as the string "true", not a Boolean.
                val map = hashMapOf<String, Any?>()
                map["currentCity"] = mViewModel.mCity
                map["showAllCity"] = "true"
                NCFlutterBottomSheet.getInstance(CitySelectFragment::class.java, "city/search", map).show(childFragmentManager, "citySelect")
                Gio.track("searchCityScreen", mapOf("searchCityScreen" to "\u5927\u641c\u9875\u641c\u7d22"))
            }
            tvFilter.setOnClickListener {
                val map = hashMapOf<String, Any?>()
                // The current filter is copied first so that the recruitType put next overrides
                // any key of the same name, and the sheet sees the type chosen in this header.
                map.putAll(mViewModel.mFilter)
                map["recruitType"] = mViewModel.recruitType
                NCFlutterBottomSheet.getInstance(JobFilterFragment::class.java, "job/filter", map).show(childFragmentManager, "jobFilter")
                Gio.track("searchJobScreen", mapOf("searchSource_var" to "\u5927\u641c\u9875\u641c\u7d22"))
            }
            // An empty city shows "全国", and that label counts as no filter, so only a named city
            // turns the label green.
            tvCity.text = mViewModel.mCity.ifEmpty { "全国" }
            changeFilterTVState(tvCity, ivCity, tvCity.text != "全国")
        }
        headerBinding = view
        return view.root
    }

    override fun initLiveDataObserver() {
        // Highlight follows the same rule as on creation: any city text other than "全国" is active.
        mViewModel.cityChangeLiveData.observe(viewLifecycleOwner) {
            headerBinding.tvCity.text = it
            changeFilterTVState(headerBinding.tvCity, headerBinding.ivCity, headerBinding.tvCity.text != "全国")
        }
        mViewModel.filterChangeLiveData.observe(viewLifecycleOwner) {
            // A null value is treated like false, leaving both text and icon in their inactive
            // colours.
            headerBinding.tvFilter.setTextColor(ValuesUtils.getColor(if (it == true) com.elvovel.app.picture.R.color.common_green_text else com.elvovel.app.picture.R.color.common_weak_text))
            headerBinding.ivFilter.setColorFilter(if (it == true) ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text) else ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_weakest_text))
        }
    }

    private fun changeFilterTVState(textView: TextView, iconView: ImageView, hasFilter: Boolean) {
        // When inactive, the text uses the weak colour and the icon the weakest one; when active,
        // both use green.
        textView.setTextColor(ValuesUtils.getColor(if (hasFilter) com.elvovel.app.picture.R.color.common_green_text else com.elvovel.app.picture.R.color.common_weak_text))
        iconView.setColorFilter(if (hasFilter) ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text) else ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_weakest_text))
    }

    override fun gotoFeedBack() {
        // The feedback page gets the current keyword from the activity-level view model under the
        // "search" key.
        NCFeatureUtils.launchFeedBackPage(context, "job", mutableMapOf("search" to acViewModel.keywordNow))
    }

}
