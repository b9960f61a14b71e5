/*
 * Shows a guide dialog built on NCBaseDialog. Its default config sets a title, a confirm label and
 * a confirm callback that dismisses the dialog. getContentView inflates the view binding that
 * setDialogData later uses to fill in and show the content text, so getContentView must run first.
 * Every dismissal stores true under questionBankVipGuide in the user's shared preferences.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvovel.app.florida.commonlib.utils.SPUtils;
import com.elvovel.app.florida.commonlib.utils.SPUtilsKt;
import com.elvovel.app.ncquestionbank.databinding.DialogQuestionBanklVipGuideBinding;
import com.elvovel.app.nowcoderuilibrary.R;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.BaseDialogConfigEntity;

public final class VipGuideDialog extends NCBaseDialog {
    @NotNull
    private final BaseDialogConfigEntity defaultConfig;
    /**
     * Null until getContentView runs. setDialogData throws an uninitialized-property exception
     * while it is still null.
     */
    private DialogQuestionBanklVipGuideBinding binding;

    @JvmOverloads
    public VipGuideDialog(@NotNull Context context) {
        // Mask 2 tells the synthetic constructor to replace the placeholder theme 0 with
        // R.style.NCDialog.
        this(context, 0, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");

    }

    @JvmOverloads
    public VipGuideDialog(@NotNull Context context, int i) {
        super(context, i);
        Intrinsics.checkNotNullParameter(context, "context");
        BaseDialogConfigEntity entity = new BaseDialogConfigEntity();
        entity.setTitle("恭喜开通星橙会员");
        entity.setConfirmText("确认");
        // The callback receives the base dialog but dismisses this one.
        entity.setConfirmCallback(b -> onConfirm$lambda$1(this, b));
        this.defaultConfig = entity;
    }

    public VipGuideDialog(Context context, int i, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks the theme as omitted. Mask 2 gives 2 & 2 = 2, so
        // R.style.NCDialog is used, while mask 0 keeps i.
        this(context, (mask & 2) != 0 ? R.style.NCDialog : i);

    }

    /**
     * Returns Unit to satisfy the Kotlin function type expected by setConfirmCallback.
     */
    private static final Unit onConfirm$lambda$1(VipGuideDialog vipGuideDialog, NCBaseDialog ncBaseDialog) {
        
        Intrinsics.checkNotNullParameter(ncBaseDialog, "it");
        vipGuideDialog.dismiss();
        return Unit.INSTANCE;

    }

    @NotNull
    @Override
    public View getContentView() {
        // Each call inflates a new binding and replaces the field, so setDialogData always works
        // on the latest inflated view.
        binding = DialogQuestionBanklVipGuideBinding.inflate(LayoutInflater.from(getContext()));
        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;

    }

    @NotNull
    public final BaseDialogConfigEntity getDefaultConfig() {
        return defaultConfig;

    }

    @Override
    public void setDialogData(@Nullable BaseDialogConfigEntity data) {
        // The base data is applied first. The content text is then set to a fixed string whatever
        // data holds.
        super.setDialogData(data);
        DialogQuestionBanklVipGuideBinding currentBinding = binding;
        DialogQuestionBanklVipGuideBinding checkedBinding = null;
        if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            currentBinding = null;
        }
        currentBinding.tvContent.setText("在这里练习会员专项题目，包括近半年最新名企真题");
        DialogQuestionBanklVipGuideBinding latestBinding = binding;
        if(latestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");

        } else {
            checkedBinding = latestBinding;
        }
         TextView textView = checkedBinding.tvContent;
        Intrinsics.checkNotNullExpressionValue(textView, "tvContent");
        // The content view is shown only after its text has been set.
        ViewUtils.visible(textView);

    }

    @Override
    protected void setListener() {
        super.setListener();
        // Registered here so that every dismissal, whether through confirm or any other way,
        // records the flag.
        setOnDismissListener(d -> onCreate$lambda$3(d));

    }

    private static final void onCreate$lambda$3(DialogInterface dialogInterface) {
        // If the preferences object is null, nothing is written and the flag stays unset.
        SharedPreferences sP = SpHelper.getUserCommonSP(SPUtils.INSTANCE);
        if(sP != null) {
            Boolean guideShown = Boolean.TRUE;
            SPUtilsKt.putData(sP, "questionBankVipGuide", guideShown);
            
        }

    }

}
