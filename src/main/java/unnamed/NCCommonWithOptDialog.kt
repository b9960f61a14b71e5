/*
 * Shows a common confirm dialog with an extra option row that can be toggled, and passes the row's
 * selected state to the confirm callback. The Builder creates a CommonWithOptDialogConfigEntity as
 * its config and its setters fill it in. setDialogData later reads that entity to show or hide the
 * row. setListener toggles the row on click and, on confirm, hands the selection and the dialog to
 * the stored callback.
 */
package unnamed

import android.content.Context
import android.view.View
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.CommonWithOptDialogConfigEntity

class NCCommonWithOptDialog @JvmOverloads constructor(
    context: Context,
    style: Int = R.style.NCDialog
) : CommonDialog(context, style) {

    override fun setDialogData(entity: BaseDialogConfigEntity?) {
        if (entity is CommonWithOptDialogConfigEntity) {
            mBinding.clOption.run {
                // The row is shown only when optionDesc is non-empty; its text and starting
                // checkbox state then come from the entity, e.g. optionSelected = true starts it
                // selected.
                visibility = if (entity.optionDesc.isNullOrEmpty()) View.GONE else {
                    mBinding.tvOption.text = entity.optionDesc
                    mBinding.viewCb.isSelected = entity.optionSelected
                    View.VISIBLE
                }
            }
            super.setDialogData(entity)
        }
    }

    override fun setListener() {
        super.setListener()
        mBinding.clOption.setOnClickListener {
            mBinding.viewCb.isSelected = !mBinding.viewCb.isSelected
        }
        // With no option callback stored, the elvis branch dismisses the dialog; otherwise the
        // callback decides, unless dismissOnBtnClick already dismissed it.
        confirmBtn?.setOnClickListener {
            val entity = config as? CommonWithOptDialogConfigEntity
            if (entity != null) {
                if (entity.dismissOnBtnClick) dismiss()
                entity.confirmWithOptionCallback?.invoke(mBinding.viewCb.isSelected, this)
                    ?: dismiss()
            } else {
                dismiss()
            }
        }
    }

    companion object {
        fun with(context: Context) = Builder(context)
    }

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {
        override fun createDialog(): NCBaseDialog = NCCommonWithOptDialog(context)

        /**
         * Returning the option entity here lets the casts in optDesc, selected and confirm
         * succeed; for any other config type they do nothing.
         */
        override fun createConfig(): BaseDialogConfigEntity {
            return CommonWithOptDialogConfigEntity()
        }

        fun optDesc(desc: String?) = apply {
            config.run {
                val optConfig = this as? CommonWithOptDialogConfigEntity
                    ?: return@run
                // A null desc keeps the earlier description, so the row stays hidden if none was
                // ever set.
                if (desc != null) {
                    optConfig.optionDesc = desc
                }
            }
        }

        fun selected(selected: Boolean = false) = apply {
            config.run {
                val optConfig = this as? CommonWithOptDialogConfigEntity
                    ?: return@run
                optConfig.optionSelected = selected
            }
        }


        fun confirm(txt: String?, cb: ((Boolean, NCBaseDialog) -> Unit)?) = apply {
            config.confirmText = txt
            config.run {
                val optConfig = this as? CommonWithOptDialogConfigEntity
                    ?: return@run
                optConfig.confirmWithOptionCallback = cb
            }
        }

        // Forwards a plain confirm callback, ignoring the option state.
        private fun invokeCallback(callback: (NCBaseDialog.() -> Unit)?, selected: Boolean, dialog: NCBaseDialog) {
            callback?.invoke(dialog)
        }

        override fun confirm(text: String?, callback: (NCBaseDialog.() -> Unit)?): Builder {
            Logger.logE("NCCommonWithOptDialog", "带选项的对话框请用confirm(String, (Boolean, Dialog) -> Unit))指定回调，否则无法接收选项回调")
            // Stores the plain callback as the option callback, so the confirm click handler calls
            // it with the selection dropped.
            confirm(text) { selected, dialog -> invokeCallback(callback, selected, dialog) }
            return super.confirm(text, callback)
        }
    }
}
