/*
 * Shows a developer settings bottom sheet. showBottomSheet closes the floating window, inflates
 * and shows the dialog, then calls buildItems, which assembles the grouped items into flatItems
 * with dividers between groups and hands that list to DevItemAdapter. Extra items come from
 * addItem and from DevUtilAddItemMapManager. They are merged into groups by id. Dismissing the
 * dialog reopens the floating window. The close item stores false under the float key, closes the
 * window and dismisses the sheet. The instance keeps addItemMap across showings, while
 * orderedGroups and flatItems are rebuilt on each build. A Retrofit interface for the
 * transfiguration POST is declared alongside.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.hybrid.update.qaui.ui.HybridQATestActivity
import com.elvovel.app.nc_core.common.web.NCWebBizUtils
import com.elvovel.app.nc_core.entity.account.UserInfoVo
import com.elvovel.app.nc_devtuil.R
import com.elvovel.app.nc_devtuil.databinding.DialogDevelopSettingListViewBinding
import com.elvovel.app.nc_devutil.DevItemAdapter
import com.elvovel.app.nc_devutil.DevUtilAddItemMapManager
import com.elvovel.app.nc_devutil.DevUtilItemType
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.DevFloatWindow as FloatingWindowManager

class DevelopSettingBottomSheetManager {
    /**
     * 组id
     */
    companion object {
        /**
         * Group ids are keys of orderedGroups. Display order is G1, G2, G3, G4, then any extension
         * group with another id, and the close group last.
         */
        const val GROUP_1 = "G1"
        const val GROUP_2 = "G2"
        const val GROUP_3 = "G3"
        const val GROUP_4 = "G4"
        /**
         * 关闭组
         */
        const val CLOSE_GROUP = "close"

        private const val TRANSFIGURATION_PATH = "/admin/transfiguration"


        // 以下cb
        // 默认的任意门回调（无操作，实际实现由 DevUtilAddItemMapManager 提供）
        private val noOpContextAction: (Context) -> Unit = {}

        /**
         * Reopens the floating window at its stored x and y position. It is used as the dialog's
         * dismiss listener, so the dialog argument is ignored.
         */
        private val showFloatingWindow: (Activity, DialogInterface) -> Unit = { activity, _ ->
            FloatingWindowManager.show(
                activity,
                FloatingWindowManager.xPosition,
                FloatingWindowManager.yPosition
            )
        }

        // 返回 Unit
        private val disableFloatAndDismiss: (dialog: BottomSheetDialog) -> Unit = { dialog ->
            SPUtils.putData("dev_float_sp_key", false)
            FloatingWindowManager.close()
            dialog.dismiss()
        }

        /**
         * Only jump items dismiss the sheet. Input, switch and show items leave it open after a
         * click.
         */
        private val dismissOnItemClick: (BottomSheetDialog, DevUtilTypeData) -> Unit = { dialog, data ->
            if (data is DevUtilJumpItem) {
                dialog.dismiss()
            }
        }
    }

    interface DevSettingAPI {
        @POST(TRANSFIGURATION_PATH)
        @Headers("KEY_HOST:main-v1")
        suspend fun transform(@Query("uid") uid: String): NCBaseResponse<UserInfoVo>

        companion object {
            // Creates a new Retrofit proxy on each call.
            fun service() : DevSettingAPI
                    = NetManager.get().retrofit.create(DevSettingAPI::class.java)
        }
    }

    /**
     * LinkedHashMap keeps insertion order, and that order is the order in which groups are
     * flattened and displayed.
     */
    private val orderedGroups = LinkedHashMap<String, ArrayList<DevUtilTypeData>>()
    /**
     * Not cleared by buildItems, so items persist across showings until clearAddItemMap. putAll in
     * buildItems replaces a group's list here if the manager's map has the same key.
     */
    private val addItemMap = HashMap<String, ArrayList<DevUtilTypeData>>()
    private val flatItems = ArrayList<DevUtilTypeData>()
    private var anyDoorCallback : (Context) -> Unit = noOpContextAction
    private var onCloseCallback: (() -> Unit)? = null // 设置界面-关闭

    /**
     * Rebuilds orderedGroups and flatItems from scratch. It must run before the adapter receives
     * flatItems.
     */
    private fun buildItems() {
        orderedGroups.clear()

        // Read on each build, so the "any door" jump item uses whatever callback the manager holds
        // at that moment.
        anyDoorCallback = DevUtilAddItemMapManager.anyDoorCb
        addItemMap.putAll(DevUtilAddItemMapManager.map.toMap())

        // Group 1: Hybrid & WebView
        orderedGroups[GROUP_1] = arrayListOf(
            DevUtilInputItem(HybridCachePaths.getHybridDebugHost(), DevUtilItemType.INPUT, { context, content ->
                HybridCachePaths.setHybridDebugHost(content)
                Toaster.showToast("应用成功")
            }, "请输入Hybrid资源代理IP"),
            DevUtilSwitchItem("开启WebView调试", DevUtilItemType.SWITCH, { context, isChecked ->
                NCWebBizUtils.setWebDebug(isChecked)
                if (isChecked) Toaster.showToast("开整")
            }, NCWebBizUtils.isWebDebugable()),
            DevUtilJumpItem("Hybrid资源预览/下载", DevUtilItemType.JUMP, { context ->
                context.startActivity(Intent(context, HybridQATestActivity::class.java))
            })
        )

        // Group 2 & 3: 添加项扩展位
        orderedGroups[GROUP_2] = arrayListOf()
        orderedGroups[GROUP_3] = arrayListOf()

        // Group 4: 设备号、GrowingIO 与任意门
        orderedGroups[GROUP_4] = arrayListOf(
            DevUtilShowItem("设备号：${DeviceInfo.getDeviceId()}", DevUtilItemType.SHOW),
            DevUtilShowItem("设备号(GrowingIO)：${AbstractGrowingIO.getInstance().deviceId}", DevUtilItemType.SHOW),
            DevUtilShowItem("GrowingIO版本：${AbstractGrowingIO.getVersion()}"),
            DevUtilJumpItem("任意门", onClick = anyDoorCallback)
        )

        // 处理扩展项
        for ((groupId, items) in addItemMap) {
            // Example: an item under "G2" fills the empty G2 slot, while one under "G9" creates a
            // new group placed after G4 and before the close group.
            if (orderedGroups.containsKey(groupId)) {
                orderedGroups[groupId]?.addAll(items)
            } else {
                // Stores the same list object that addItemMap holds, not a copy.
                orderedGroups[groupId] = items
            }
        }

        // 关闭项
        orderedGroups[CLOSE_GROUP] = arrayListOf(
            DevUtilShowItem("关闭调试工具", DevUtilItemType.CLOSE, { context ->
                onCloseCallback?.invoke()
            })
        )

        // 生成数据
        flatItems.clear()
        // Empty groups still add a divider. Example: G1 with 3 items, empty G2 and G3, G4 with 4
        // items, and close with 1 item give 3 items, three dividers in a row, 4 items, one divider
        // and 1 item, 12 entries in all.
        val iterator = orderedGroups.entries.iterator()
        while (iterator.hasNext()) {
            flatItems.addAll(iterator.next().value)
            // 组之间加分割线
            if (iterator.hasNext()) {
                flatItems.add(DevUtilDividerItem(DevUtilItemType.DIVIDE))
            }
        }
    }

    /**
     * Creates the group's list on first use. Items are merged into the sheet only on the next
     * buildItems.
     */
    fun addItem(group: String, devUtilTypeData: DevUtilTypeData) {
        if (addItemMap.containsKey(group)) {
            addItemMap[group]?.add(devUtilTypeData)
        } else {
            addItemMap.put(group, arrayListOf())
            addItemMap[group]?.add(devUtilTypeData)
        }
    }

    fun clearAddItemMap() {
        addItemMap.clear()
    }

    // 展示调试设置面板
    fun showBottomSheet(ac: Activity) {
        // The floating window stays hidden while the sheet is open. The dismiss listener below
        // shows it again.
        FloatingWindowManager.close()

        val sheetView = LayoutInflater
            .from(ac).inflate(R.layout.dialog_develop_setting_list_view, null)
        val sheetViewBP = DialogDevelopSettingListViewBinding.bind(sheetView)
        val sheetDialog = BottomSheetDialog(ac, com.elvovel.app.nowcoderuilibrary.R.style.BottomSheetDialog).apply {
            setContentView(sheetView)
        }

        // 设置behavior：隐藏时关闭弹窗
        BottomSheetBehavior.from(sheetView.parent as ViewGroup)
            .addBottomSheetCallback(BottomSheetDismissCallback(sheetDialog))
        sheetDialog.setOnDismissListener {
            showFloatingWindow(ac, it)
        }

        // GrowingIO 弹窗展示埋点
        WindowShowInjector.dialogShow(sheetDialog)

        sheetDialog.show()

        // 构建数据
        buildItems()
        // 设置界面-关闭回调
        onCloseCallback = { disableFloatAndDismiss(sheetDialog) }

        // 设置recyclerview
        sheetViewBP.recyclerView.adapter = DevItemAdapter().apply {
            // Each click is passed to dismissOnItemClick together with the clicked item.
            setDataList(flatItems) { dismissOnItemClick(sheetDialog, it) }
        }
    }
}
