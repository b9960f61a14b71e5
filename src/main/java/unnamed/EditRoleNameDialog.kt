package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.interreview.databinding.LayoutDialogInterreviewEditRolenameBinding
import com.elvovel.app.nc_core.R as CoreR
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.CommonSingleInputDialogConfigEntity
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo

class EditRoleNameDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.NCDialog,
    callback: ((Boolean, String) -> Unit)?
) : NCBaseDialog(context, themeResId) {
    /**
     * Assigned only in getContentView, so setDialogData, the confirm callback and show must run
     * after the content view is built or the lateinit access throws.
     */
    private lateinit var mBinding: LayoutDialogInterreviewEditRolenameBinding

    val defaultConfig = CommonSingleInputDialogConfigEntity().apply {
        inputInfo = InputInfo("修改说话人称呼", "请输入说话人称呼")
        cancelText = ValuesUtils.getString(CoreR.string.btn_str_cancel)
        confirmText = ValuesUtils.getString(CoreR.string.btn_str_confirm)
        // Reads the switch state when confirm is pressed, not when the config is built, and passes
        // the text through StringUtil.check; the dialog argument is ignored.
        confirmInputCallback = { s, _ ->
            callback?.invoke(mBinding.scEditAll.isChecked, StringUtil.check(s))
        }
    }

    override fun dismiss() {
        // The safe cast yields null rather than throwing if the service is missing or of another
        // type, so hiding is then skipped.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?
        imm?.run {
            // The decor view's token targets this dialog's window; without a window the token is
            // null.
            hideSoftInputFromWindow(
                this@EditRoleNameDialog.window?.run { decorView?.windowToken },
                0
            )
        }
        super.dismiss()
    }

    override fun getContentView(): View {
        mBinding = LayoutDialogInterreviewEditRolenameBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun setDialogData(entity: BaseDialogConfigEntity?) {
        super.setDialogData(entity)
        (entity as? CommonSingleInputDialogConfigEntity)?.run {
            inputInfo?.run {
                // Keeps at least one line, e.g. maxLines 0 or -2 becomes 1, while 3 stays 3.
                mBinding.etInput.editText.maxLines = 1.coerceAtLeast(maxLines)
                // Empty values leave the layout's own hint and text in place.
                if (!hint.isNullOrEmpty()) {
                    mBinding.etInput.hint = hint
                }
                if (!text.isNullOrEmpty()) {
                    mBinding.etInput.text = text
                }
                // The label quotes the incoming text as given, even when it is empty.
                mBinding.tvRenameAll.text = "修改全部的“${text}”"
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Set after super.setListener, so any confirm listener the base class set is replaced.
        confirmBtn?.setOnClickListener {
            config.let { entity ->
                (entity as? CommonSingleInputDialogConfigEntity)?.run {
                    confirmInputCallback?.invoke(mBinding.etInput.text.toString(), this@EditRoleNameDialog)

                    if (dismissOnBtnClick) {
                        dismiss()
                    }
                } ?: run {
                    dismiss()
                }
            }
        }
    }

    override fun show() {
        super.show()
        // Focus comes first so the delayed showSoftInput call targets this field.
        mBinding.etInput.requestFocus()
        // Open the soft keyboard for the input after a short delay
        mBinding.etInput.postDelayed({
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager?)?.showSoftInput(mBinding.etInput, InputMethodManager.SHOW_FORCED)
        }, 150L)
    }
}
