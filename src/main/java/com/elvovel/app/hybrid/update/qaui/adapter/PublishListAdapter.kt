/*
 * A RecyclerView adapter that lists Publish records, each showing version, status tag, create
 * time, branch, commit info and a download button. A row's button state and background tint both
 * come from comparing its hybridVersion with the locally valid version in the TEST env, looked up
 * under the SPUtils "hybrid_current_biz" value. Clicking the button starts a HybridResChecker
 * download. The listener writes isDownloading and downloadPercent onto the item and asks for
 * rebinds: progress uses PROGRESS_PAYLOAD so only the button label changes, and completion rebinds
 * every row and reports to finishCallback.
 */
package com.elvovel.app.hybrid.update.qaui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.DateUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.download.model.FilePoint
import com.elvovel.app.hybrid.update.databinding.ItemHybridPublishLayoutBinding
import com.elvovel.app.hybrid.update.qaui.HybridEnv
import com.elvovel.app.hybrid.update.qaui.model.Publish
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.button.classes.enum_.NCNormalButtonStatusEnum
import unnamed.HybridCachePaths
import unnamed.HybridEnvManager
import unnamed.HybridResChecker
import unnamed.HybridResVersionStore
import unnamed.bid
import java.util.Date

/**
 * finishCallback is called once per finished download with bid() of the finished FilePoint, or
 * null when the listener receives no FilePoint.
 */
class PublishListAdapter(private val finishCallback: ((biz: String?) -> Unit)? = null) :
    RecyclerView.Adapter<PublishListAdapter.VH>() {

    /**
     * Mutate this list only through addData or setData so the insert and remove notifications
     * match its contents.
     */
    val data: MutableList<Publish> = mutableListOf()

    companion object {
        // payload for partial rebinds that only refresh the download progress
        const val PROGRESS_PAYLOAD = 10001
    }

    class VH(val binding: ItemHybridPublishLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The parameter shadows the field, so the field is reached as this.data; with 3 existing rows
     * and 2 new ones, the insert is reported at position 3 with count 2.
     */
    fun addData(data: List<Publish>) {
        this.data.addAll(data)
        notifyItemRangeInserted(
            this.data.size - data.size,
            data.size
        )
    }

    /**
     * oldSize is captured before clear(), so the removal covers every old row before the new rows
     * are reported from position 0.
     */
    fun setData(data: List<Publish>) {
        val oldSize = this.data.size
        this.data.clear()
        notifyItemRangeRemoved(0, oldSize)
        this.data.addAll(data)
        notifyItemRangeInserted(
            0,
            data.size
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = ItemHybridPublishLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    /**
     * The default super implementation runs the full two-argument bind first. A progress payload
     * then only overwrites the button label with the current percent and returns.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val item = data[position]
        // Only the first payload is inspected, so a coalesced batch counts as a progress update
        // only when PROGRESS_PAYLOAD comes first.
        if (payloads.isNotEmpty() && payloads[0] == PROGRESS_PAYLOAD) {
            if (item.isDownloading) {
                holder.binding.btnDownload.let {
                    Logger.logI("HybridUpdater", "downloadPercent==${item.downloadPercent}")
                    it.setData(
                        "下载中(${item.downloadPercent})",
                        null,
                        NCNormalButtonStatusEnum.LITTLE_WITHE
                    )
                    it.isClickable = false
                    it.isEnabled = false
                }
            }
            return
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        holder.binding.tvPublishVersion.text = String.format("版本：%s", item.hybridVersion)
        holder.binding.tvPublishStatus.setData(
            NCTagView.NCTagViewConfig(
                item.publishStatusName,
                "",
                ValuesUtils.getColor(R.color.common_assist_text, holder.binding.tvPublishStatus.context),
                ValuesUtils.getColor(R.color.common_page_gray_bg, holder.binding.tvPublishStatus.context)
            )
        )
        // createTime must be a numeric string used as epoch milliseconds. A null or non-numeric
        // value such as "abc", or a formatter exception, makes the line show the unknown label.
        item.createTime?.toLongOrNull()?.let { timestamp ->
            holder.binding.tvCreateTime.text = String.format(
                "创建时间：%s", runCatching {
                    DateUtil.getSecondFormatStrV2(Date(timestamp))
                }.getOrNull() ?: "未知"
            )
        }?: run {
            holder.binding.tvCreateTime.text = "创建时间：未知"
        }
        holder.binding.tvBuildBranch.text = String.format("构建分支：%s", item.branch)
        holder.binding.tvCommitInfo.text = String.format("提交信息：%s", item.commitInfo)

        holder.binding.btnDownload.let {
            // The string stored under "hybrid_current_biz" is passed as the resource id for the
            // TEST-env version lookup.
            val version = SPUtils.getString("hybrid_current_biz")
            val localVersion = HybridResVersionStore.getResLocalValidVersion(
                version, HybridEnv.TEST.value
            )
            // The order sets priority: a row whose version matches the local valid version reads
            // as downloaded even while its download flag is set, and only other rows can show
            // downloading or be clickable.
            if (localVersion == item.hybridVersion) {
                it.setData("已下载", null, NCNormalButtonStatusEnum.LITTLE_WITHE)
                it.isClickable = false
                it.isEnabled = false
            }else if (item.isDownloading) {
                it.setData("下载中", null, NCNormalButtonStatusEnum.LITTLE_WITHE)
                it.isClickable = false
                it.isEnabled = false
            } else {
                it.setData("下载", null, NCNormalButtonStatusEnum.NORMAL)
                it.isClickable = true
                it.isEnabled = true
            }
        }

        // 标记当前使用的
        if (HybridResVersionStore.getResLocalValidVersion(
                resId = SPUtils.getString("hybrid_current_biz"),
                env = HybridEnv.TEST.value
            ) == item.hybridVersion
        ) {
            // The same version comparison tints the row in use with biz_selected and every other
            // row with the normal card background.
            holder.binding.root.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(com.elvovel.app.hybrid.update.R.color.biz_selected)
            )
        } else {
            holder.binding.root.backgroundTintList = ColorStateList.valueOf(
                ValuesUtils.getColor(R.color.common_card_bg)
            )
        }
        // The listener is replaced on every bind and captures this row's Publish instance, which
        // the download callbacks below mutate.
        holder.binding.btnDownload.setOnClickListener clicked@{
            // Rows that are still publishing or have failed, and rows without a securityUrl, stop
            // here with a toast and start no download.
            if (item.publishStatus == Publish.PublishStatus.PUBLISHING.status) {
                Toaster.showToast("资源正在发布中\n请稍后下载")
                return@clicked
            }
            if (item.publishStatus == Publish.PublishStatus.FAILED.status) {
                Toaster.showToast("资源发布失败\n请下载别的")
                return@clicked
            }
            if (item.securityUrl.isEmpty()) {
                Toaster.showToast("下载地址为空")
                return@clicked
            }
            // The global test-operation flag is set before each download starts.
            HybridEnvManager.isTestOperation = true
            // The archive is kept after unzip and RSA verification is skipped, and a null md5
            // becomes an empty string. Inside apply, version resolves to the FilePoint property,
            // so it must be assigned before unZipPath uses it.
            HybridResChecker.get().download(FilePoint().apply {
                url = mutableListOf(
                    item.securityUrl
                )
                deleteResAfterDownloadOverAndUnzip = false
                ignoreRSAVerify = true
                md5 = item.md5 ?: ""
                version = item.hybridVersion
                fileName = SPUtils.getString("hybrid_current_biz")
                filePath = HybridCachePaths.hybridDownloadPath()
                unZipPath =
                    HybridCachePaths.hybridLocalValidCachePath(bid(), version)
            }, object : HybridResChecker.DownloadStateListener() {
                override fun onStart(filePoint: FilePoint?) {
                    super.onStart(filePoint)
                    item.isDownloading = true
                    // The row is located by indexOf on the captured item, so the position holds
                    // even after rows have shifted.
                    notifyItemChanged(data.indexOf(item))
                }

                override fun onProgress(progress: Long, total: Long, filePoint: FilePoint?) {
                    super.onProgress(progress, total, filePoint)
                    // For example, progress 512 of total 2048 gives 25.0, which is truncated to
                    // "25%".
                    item.downloadPercent = "${(progress.toFloat() / total * 100).toInt()}%"
                    notifyItemChanged(data.indexOf(item), PROGRESS_PAYLOAD)
                }

                override fun onFinished(filePoint: FilePoint?) {
                    super.onFinished(filePoint)
                    item.isDownloading = false
                    // Every row is rebound because a new local version changes which row shows
                    // downloaded and which row is tinted.
                    notifyItemRangeChanged(0, data.size)
                    finishCallback?.invoke(filePoint?.bid())
                }

                override fun onFailed(
                    filePoint: FilePoint?,
                    code: Int,
                    msg: String?,
                    path: String?,
                    error: String?
                ) {
                    super.onFailed(filePoint, code, msg, path, error)
                    Toaster.showToast("${filePoint?.bid()} ${filePoint?.version}下载失败：$msg $error")
                    // Clearing the flag lets the full rebind show a clickable download button
                    // again.
                    item.isDownloading = false
                    notifyItemChanged(data.indexOf(item))
                }
            })
        }
    }
}
