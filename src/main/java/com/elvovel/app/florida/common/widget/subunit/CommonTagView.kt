/*
 * Renders one company search-result card as a LinearLayout that inflates its own binding and fills
 * it from a TagToCompany. setData hands the company to convertSpecial, which sets the logo, name
 * and optional title icon, rebuilds the shortcut chip row from dataList (refilled by recoverData),
 * and shows or hides the job-count and job-process groups. Chip clicks go through onClickEvent to
 * gotoCompanyTerminal, which launches the company page with a utm and then invokes
 * gotoCompanyTerminalCb. The view can be bound again, since each bind clears dataList and rebuilds
 * or hides every section.
 */
package com.elvovel.app.florida.common.widget.subunit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.databinding.ItemBigsearchTagGridViewBinding
import com.elvovel.app.florida.databinding.ItemBigsearchTagV2Binding
import com.elvovel.app.florida.modules.company.view.CompanyTerminalActivity
import com.elvovel.app.nc_core.entity.feed.v1.Tag
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.router.app.service.UrlDispatcherService
import kotlin.jvm.JvmOverloads
import unnamed.ImageLoader2
import unnamed.ServiceRouter
import unnamed.ViewUtils

class CommonTagView @JvmOverloads constructor(
    val mAc: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mAc, attrs, defStyleAttr) {

    /**
     * Scratch list shared by recoverData, which fills it, and convertSpecial, which turns it into
     * chips; chip click listeners also read it later.
     */
    private var dataList = ArrayList<CompanyEventData>()

    /**
     * Runs before mBinding is inflated, because Kotlin runs init blocks and property initializers
     * in declaration order.
     */
    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view.
     */
    private val mBinding: ItemBigsearchTagV2Binding =
        ItemBigsearchTagV2Binding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called after the company page is launched, with the utm used; the whole-card click passes
     * null.
     */
    var gotoCompanyTerminalCb: ((utm: String?) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    private fun convertSpecial(company: TagToCompany) {
        // 图标
        ImageLoader2.displayImageAsRound(
            company.logo,
            mBinding.ivCompanyLogo,
            R.drawable.image_company_empty,
            DensityUtils.dp2px(mAc, 8f)
        )
        mBinding.headerViewCompanyTitle.text = company.companyName
        val specialityTags = ArrayList<String>()
        if (company.companyCategory.isNotEmpty()) {
            specialityTags += company.companyCategory
        }
        if (company.companyFinancingStage.isNotEmpty()) {
            specialityTags += company.companyFinancingStage
        }
        if (company.companyScale.isNotEmpty()) {
            specialityTags += company.companyScale
        }
        if (company.followedCount != 0) {
            specialityTags += "${NCFeatureUtils.getKNumberToDisplay(company.followedCount)}收藏"
        }
        // The title icon opens the company page with utm "jobSchedule" directly, so this path does
        // not invoke gotoCompanyTerminalCb.
        if (!company.titleIcon.isNullOrEmpty()) {
            ImageLoader2.displayImage(company.titleIcon, mBinding.ivTitle)
            mBinding.ivTitle.setOnClickListener {
                Gio.track("jobProgressClick", mapOf(
                    "companyName_var" to company.companyName
                ))
                CompanyTerminalActivity.launch(mAc,company.companyId.toString(), "jobSchedule", "mainSiteSearch")
            }
            mBinding.ivTitle.visibility = View.VISIBLE
        } else {
            mBinding.ivTitle.visibility = View.GONE
        }
        recoverData(company)

        // When the list is empty, old chips are not removed; the container is only hidden.
        if (dataList.isNotEmpty()) {
            mBinding.flexBox.removeAllViews()
            for (i in dataList.indices) {
                val tagBinding = ItemBigsearchTagGridViewBinding.inflate(LayoutInflater.from(context))
                tagBinding.tagText.setText(dataList[i].text)
                val imgUrl = dataList[i].imgUrl
                // The field holds a drawable resource id, not a URL.
                tagBinding.tagImg.setImageResource(imgUrl)
                mBinding.flexBox.addView(tagBinding.root)
                // The listener reads dataList[i] when clicked, not when bound, so the id comes
                // from the list as it stands at click time.
                tagBinding.root.setOnClickListener {
                    onClickEvent(dataList[i].id, company)
                }
            }
            mBinding.flexBox.visibility = View.VISIBLE
        } else {
            mBinding.flexBox.visibility = View.GONE
        }
        mBinding.vNfuture.setData(company.nowcoderFutureList)
        // A click anywhere on the card opens the company page with no utm.
        mBinding.bsTagSpecial.setOnClickListener {
            gotoCompanyTerminal(company.companyId.toString())
        }
        company.jobInfo?.run {
            // A null or zero jobCount hides the group. The click listener is set only when
            // jobRouter is non-empty; otherwise a listener from an earlier bind is cleared.
            if ((jobCount ?: 0) > 0) {
                mBinding.tvJobCount.text = jobCount.toString()
                if (!jobRouter.isNullOrEmpty()) {
                    mBinding.llGroutJobCount.setOnClickListener {
                        val service =
                            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)
                        service?.openUrl(context, jobRouter)
                    }
                } else {
                    mBinding.llGroutJobCount.setOnClickListener(null)
                }
                ViewUtils.visible(mBinding.llGroutJobCount)
            } else {
                ViewUtils.gone(mBinding.llGroutJobCount)
            }
        } ?: let {
            ViewUtils.gone(mBinding.llGroutJobCount)
        }
        // Same pattern as the job count: a null or empty jobProcess hides the group, and an empty
        // processRouter clears the listener.
        company.processSubscript?.run {
            if (!jobProcess.isNullOrEmpty()) {
                mBinding.tvJobProcess.text = jobProcess
                if (!processRouter.isNullOrEmpty()) {
                    mBinding.llGroutJobProcess.setOnClickListener {
                        val service = ServiceRouter.getServiceProvider(
                            UrlDispatcherService::class.java
                        )
                        service?.openUrl(context, processRouter)
                    }
                } else {
                    mBinding.llGroutJobProcess.setOnClickListener(null)
                }
                ViewUtils.visible(mBinding.llGroutJobProcess)
            } else {
                ViewUtils.gone(mBinding.llGroutJobProcess)
            }
        } ?: let {
            ViewUtils.gone(mBinding.llGroutJobProcess)
        }
        // The outer job-info container stays visible if at least one of the two groups is visible.
        if (mBinding.llGroutJobCount.visibility != View.VISIBLE && mBinding.llGroutJobProcess.visibility != View.VISIBLE) {
            ViewUtils.gone(mBinding.clJobInfo)
        } else {
            ViewUtils.visible(mBinding.clJobInfo)
        }
    }

    /**
     * Launches the activity before invoking the callback, so the callback sees the launch already
     * made.
     */
    private fun gotoCompanyTerminal(companyId: String, utm: String? = null) {
        CompanyTerminalActivity.launch(mAc, companyId, utm, "mainSiteSearch")
        gotoCompanyTerminalCb?.invoke(utm)
    }

    /**
     * Rebuilds the chip list in a fixed order. Example: discussCount 3, paperCount 0,
     * hasScheduleData true gives ids 1 and 3, so chips "面经" then "校招日程".
     */
    private fun recoverData(company: Tag) {
        dataList.clear()
        if (company.discussCount > 0) {
            dataList.add(CompanyEventData(1, "面经", R.drawable.tag_face_experience))
        }
        if (company.paperCount > 0) {
            dataList.add(CompanyEventData(2, "真题", R.drawable.tag_question))
        }
        if (company.hasScheduleData) {
            dataList.add(CompanyEventData(3, "校招日程", R.drawable.tag_day))
        }
    }

    /**
     * Maps a chip id to the utm passed to the company page; an id with no branch does nothing.
     */
    fun onClickEvent(id: Int, company: Tag) {
        val companyId = company.companyId.toString()
        when (id) {
            1 -> gotoCompanyTerminal(companyId, "interview")
            2 -> gotoCompanyTerminal(companyId, "question")
            3 -> gotoCompanyTerminal(companyId, "schedule")
            6 -> gotoCompanyTerminal(companyId, "job")
        }
    }

    fun setData(data: TagToCompany) {
        convertSpecial(data)
    }

    /**
     * id selects the utm in onClickEvent, text is the chip label, and imgUrl is passed to
     * setImageResource.
     */
    data class CompanyEventData(val id: Int, val text: String, val imgUrl: Int)
}
