package unnamed

import android.app.Activity
import com.elvovel.app.florida.common.view.NCBottomSheetV2

/** 列表底部弹窗的入口（题库列表页选职位等），弹窗本身是 [NCBottomSheetV2] 的列表弹窗 */
object BottomSheetHelper {

    /**
     * 展示 [data]，[defValue] 为当前选中项；点选一项回调 [onItemClickCallback]，取消时回调 [onDismiss]。
     * 弹窗总可拖动、可取消（[isDraggable]、[isCancelable] 为调用方一贯传入的 true）。
     */
    fun showListBottomSheet(
        ac: Activity,
        data: List<BottomSheetItem>,
        defValue: BottomSheetItem? = null,
        isDraggable: Boolean = true,
        isCancelable: Boolean = true,
        onDismiss: (() -> Unit)? = null,
        onItemClickCallback: (BottomSheetItem) -> Unit,
    ) {
        // Copied into a new ArrayList, so the sheet gets its own list that later changes to data
        // don't touch.
        NCBottomSheetV2.showListBottomSheet(ac, ArrayList(data), defValue, onDismiss = onDismiss, callback = onItemClickCallback)
    }

    /**
     * 展示 [list]，[selectedItem] 为当前选中项，[textCenter] 时列表文字居中；点选一项回调 [onItemClick]，
     * 取消时回调 [onCloseListener]。列表弹窗没有标题栏，[hasTitle] 不改变展示。
     */
    fun showListBottomSheet(
        context: Activity,
        list: ArrayList<out BottomSheetItem>,
        selectedItem: BottomSheetItem? = null,
        hasTitle: Boolean = false,
        textCenter: Boolean = true,
        onCloseListener: (() -> Unit)? = null,
        onItemClick: (BottomSheetItem) -> Unit,
    ) {
        // The copy also turns the out-projected list into a plain ArrayList<BottomSheetItem>,
        // which the sheet's parameter needs.
        NCBottomSheetV2.showListBottomSheet(context, ArrayList(list), selectedItem, textCenter, onCloseListener, onItemClick)
    }
}
