/*
 * Shows one cached push record. onInit takes a PTCacheEntity from the intent, and the lazy
 * cacheInfo parses it the first time processLogic reads it to fill in the time, heading, type and
 * a pretty-printed JSON body. The toolbar's delete action, once confirmed, removes the record from
 * the cache and posts a PTMessageRecordsDeleteEvent with its id. The screen then closes after a
 * second. The copy buttons put the raw info or the shown JSON on the clipboard, and execute hands
 * the raw info to the URL dispatcher.
 */
package com.elvovel.app.push.dev.view

import android.os.Bundle
import android.view.View
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ClipBoardUtil
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import unnamed.CommonDialog
import com.elvovel.app.nowcoderuilibrary.toolbar.classes.NCCommonSimpleToolbar
import com.elvovel.app.push.databinding.ActivityPtMessageDetailBinding
import com.elvovel.app.push.dev.entity.PTCacheEntity
import com.elvovel.app.push.dev.entity.PTMessageRecordsDeleteEvent
import unnamed.PtMessageCache as PTCacheRepository
import com.elvovel.app.router.app.service.UrlDispatcherService
import unnamed.ServiceRouter
import com.elvovel.baselib.structure.base.view.BaseBindingActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.Date
import com.elvovel.app.nc_core.R as NCCoreR
import com.elvovel.app.nowcoderuilibrary.R as NCUILibR

class PTMessageDetailActivity: BaseBindingActivity<ActivityPtMessageDetailBinding>() {
    private var cacheEntity : PTCacheEntity? = null
    /**
     * Parsed once, on first access, and kept. If it were read before onInit assigns cacheEntity,
     * it would parse null and keep that result for the activity's lifetime.
     */
    private val cacheInfo by lazy {
        PTCacheRepository.parseInfo(cacheEntity)
    }
    override fun buildView() {
        initToolBar()
    }

    private fun initToolBar() {
        mBinding.toolbar.setTitle("NCRouter日志")
        mBinding.toolbar.setIcons(
            mutableListOf(
                NCCommonSimpleToolbar.IconOption(
                    NCCoreR.drawable.ic_common_back_black,
                    "back"
                ),

                ),
            mutableListOf(
                NCCommonSimpleToolbar.TextOption("清空", tag = "delete"),
            ),
            onClick = { alias: String?, view: View ->
                if (alias == "back") {
                    finish()
                }
                if (alias == "delete") {
                    CommonDialog.with(ac)
                        .content("确定删除该条记录？")
                        .cancel("取消")
                        .confirm("确定") {
                            PTCacheRepository.delete(cacheInfo)
                            // Broadcasts the deleted record's id on the default EventBus to any
                            // subscriber. The id may be null.
                            EventBus.getDefault().post(PTMessageRecordsDeleteEvent(cacheInfo.id))
                            // The screen stays open for 1000 ms after deleting, then finishes
                            // through the decor view's message queue.
                            window.decorView.postDelayed({ finish() }, 1000L)
                        }
                        .show()
                }
            }
        )
    }

    override fun getViewBelowStatusBar(): View? {
        return mBinding.toolbar
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // The entity arrives as a parcelable under the "info" key. A missing extra leaves
        // cacheEntity null.
        cacheEntity = intent.getParcelableExtra("info")
    }

    override fun processLogic() {
        mBinding.tvTime.text = DateUtil.getSecondFormatStrV2(Date(cacheInfo.timestamp))
        // The type picks the heading. biz and goto get the normal title color, and any other value
        // gets a red parse-error label.
        when (cacheInfo.type) {
            "biz" -> {
                // If content or commandValue is absent, the template prints the text "null" after
                // the prefix.
                mBinding.tvName.text = "事件：${cacheInfo.content?.getJSONObject("commandValue")?.getString("scene")}"
                mBinding.tvName.setTextColor(ValuesUtils.getColor(NCUILibR.color.common_title_text))
                // Reads extra through getJSONObject and puts the result back under the same key.
                // An extra held as a string or map is therefore replaced by a JSONObject before
                // the content is serialized below.
                cacheInfo.content?.getJSONObject("commandValue")
                    ?.put("extra", cacheInfo.content?.getJSONObject("commandValue")?.getJSONObject("extra"))
            }

            "goto" -> {
                mBinding.tvName.text = "路径：${cacheInfo.content?.getJSONObject("commandValue")?.getString("path")}"
                mBinding.tvName.setTextColor(ValuesUtils.getColor(NCUILibR.color.common_title_text))
            }

            else -> {
                mBinding.tvName.text = "非Alink类型，解析错误"
                mBinding.tvName.setTextColor(ValuesUtils.getColor(NCUILibR.color.common_red))
            }
        }
        mBinding.tvType.text = "类型：${cacheInfo.type}"
        // Content that is null or has no keys is shown as the literal text "null".
        mBinding.tvContent.text = if (cacheInfo.content.isNullOrEmpty()) {
            "null"
        } else {
            // Round-trips through a JSON string into org.json's JSONObject only to use
            // toString(4), which indents with 4 spaces. The !! relies on toJsonString giving
            // non-null for non-empty content.
            JSONObject(JsonUtils.toJsonString(cacheInfo.content)!!).toString(4)
        }
    }

    override fun setListener() {
        mBinding.tvCopy.setOnClickListener {
            // Copies the raw info text, not the parsed JSON. With no entity, an empty string is
            // copied.
            ClipBoardUtil.copyText(this, cacheEntity?.info ?: "")
            Toaster.showToast("已复制")
        }
        mBinding.tvCopyJson.setOnClickListener {
            // Copies exactly what tvContent shows, either the indented JSON or "null".
            ClipBoardUtil.copyText(this, mBinding.tvContent.text.toString())
        }
        mBinding.tvExecute.setOnClickListener {
            // Dispatches the raw info again with an empty parameter map. If no
            // UrlDispatcherService is provided, the safe call skips it.
            ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.openDirect(
                this,
                cacheEntity?.info ?: "",
                mutableMapOf(),
            )
        }
    }
}
