/*
 * Static helpers that build confirm, input, multi-input and single-button dialogs through the
 * CommonDialog, CommonInputDialog and CommonMultiInputDialog builders, and show or close a
 * progress indicator through Loading.INSTANCE. Each button listener checks its callback for null
 * and then passes back the int position given at creation, so one callback can serve several
 * dialogs or list rows. The builders return the Dialog without showing it, so callers must show it
 * themselves. The callback interfaces at the end define what each dialog kind reports: input text,
 * a list of pairs, or just the position.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.elvovel.app.florida.commonlib.ability.Loading;
import com.elvovel.app.florida.commonlib.utils.StringUtil;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo;
import com.elvovel.app.nowcoderuilibrary.dialog.classes.widget.NCLoadingDialog;

import java.util.List;

import kotlin.Pair;

public class DialogUtil {
    /**
     * Read by isDialogShowing; a null value counts as no dialog showing.
     */
    private static Dialog currentDialog;

    public static void closeProgressDialog() {
        Loading.INSTANCE.closeLoading();
    }

    public static boolean isDialogShowing() {
        if (currentDialog == null) {
            return false;
        } else {
            return currentDialog.isShowing();
        }
    }

    /**
     * A null activity is ignored so callers need not check it; otherwise the shared Loading
     * indicator is started on that activity.
     */
    public static void startProgressDialog(Activity activity) {
        if (activity == null) {
            return;
        }
        Loading.INSTANCE.startLoading(activity);
    }

    public static void startProgressDialog(Activity activity, String title) {
        if (activity == null) {
            return;
        }
        Loading.INSTANCE.startLoading(activity, title);
    }

    public static void startProgressDialog(Activity activity, String title, int position) {
        if (activity == null) {
            return;
        }
        if (activity.isFinishing()) {
            return;
        }
    }

    /**
     * Builds a loading dialog that the user cannot cancel and records the activity as its owner.
     */
    private static Dialog createLoadingDialog(Activity activity, String title) {
        Dialog progressDialog = NCLoadingDialog.Companion.with(activity)
                .message(title)
                .cancelable(false)
                .build();
        progressDialog.setOwnerActivity(activity);
        return progressDialog;

    }

    /**
     * Uses cancel and confirm as the default button labels.
     */
    public static Dialog createAlertDialog(@NonNull AppCompatActivity activity, int position, String title, String message, final DialogCallback callback) {
        return createAlertDialogWithButtonTitle(activity, position, title, message, "取消", "确认", callback);
    }


    public static Dialog createAlertDialogWithButtonTitle(@NonNull Context context,
                                                          int position,
                                                          String title,
                                                          String message,
                                                          String cancelButtonTitle,
                                                          String okButtonTitle,
                                                          final DialogCallback callback) {

        Dialog dialog = CommonDialog.Companion.with(context)
                .title(title)
                .content(message)
                .confirm(okButtonTitle, (nCCommonDialog -> {
                    if (callback != null) {
                        callback.onDialogOK(position);
                    }
                    return null;
                }))
                .cancel(cancelButtonTitle, (nCCommonDialog -> {
                    if (callback != null) {
                        callback.onDialogCancel(position);
                    }
                    return null;
                }))
                .build();
        return dialog;
    }

    /**
     * Same as the eight-argument overload but with an empty string as the prefilled text.
     */
    public static Dialog createInputAlertDialog(AppCompatActivity activity, int position, String title,
                                                String hint, String cancelText, String okText,
                                                final InputCallback callback) {
        return createInputAlertDialog(activity, position, title, "", hint, cancelText, okText, callback);
    }

    /**
     * Builds a dialog with one confirm button; pressing it calls the callback's only method with
     * the position.
     */
    public static Dialog createSimpleAlertDialog(@NonNull Activity activity, int position, String title, String message, String okButtonTitle, final SimpleCallback callback) {
        return CommonDialog.Companion.with(activity)
                .title(title)
                .content(message)
                .confirm(okButtonTitle, (dialog -> {
                    if (callback != null) {
                        callback.onDialogCancel(position);
                    }
                    // The dialog is not dismissed if the activity is already finishing.
                    if (!activity.isFinishing()) {
                        dialog.dismiss();
                    }
                    return null;
                }))
                .build();
    }

    /**
     * Title, hint, text and both button labels all go through StringUtil.check before reaching the
     * builder.
     */
    public static Dialog createInputAlertDialog(AppCompatActivity activity, int position, String title,
                                                String text, String hint, String cancelText,
                                                String okText, final InputCallback callback) {

        CommonInputDialog.Builder builder = CommonInputDialog.Companion.with(activity)
                .title(StringUtil.check(title));
        builder.hint(StringUtil.check(hint));
        builder.text(StringUtil.check(text));
        builder.cancel(StringUtil.check(cancelText), (nCCommonDialog -> {
            if (callback != null) {
                callback.onDialogCancel(position);
            }
            return null;
        }));
        // The confirm listener receives the text typed in the field and passes it to the callback
        // together with the position.
        builder.confirm(StringUtil.check(okText), ((inputText, nCCommonDialog) -> {
            if (callback != null) {
                callback.onDialogOK(inputText, position);
            }
            return null;
        }));
        return builder.build();
    }


    /**
     * Button labels are fixed to confirm and cancel; contentList describes the input fields the
     * dialog shows.
     */
    public static Dialog createMultiInputAlertDialog(Activity activity, int position, String title, List<InputInfo> contentList,
                                                     final MultiInputCallback callback) {
        Dialog commonMultiInputDialog = CommonMultiInputDialog.Companion.with(activity)
                .title(StringUtil.check(title))
                .inputInfoList(contentList)
                .confirm("确认", ((inputList, dialog1) -> {
                    if (callback != null) {
                        callback.onDialogOK(inputList, position);
                    }
                    return null;
                }))
                .cancel("取消", (nCBaseDialog -> {
                    if (callback != null) {
                        callback.onDialogCancel(position);
                    }
                    return null;
                }))
                .build();
        return commonMultiInputDialog;
    }

    /**
     * onDialogOK receives the pairs the dialog builds from its fields when confirm is pressed.
     */
    public interface MultiInputCallback {
        void onDialogOK(List<Pair<Integer, String>> inputText, int position);

        void onDialogCancel(int position);
    }

    public interface DialogCallback {
        void onDialogOK(int position);

        void onDialogCancel(int position);
    }

    public interface InputCallback {
        void onDialogOK(String inputText, int position);

        void onDialogCancel(int position);
    }

    public interface SimpleCallback {
        void onDialogCancel(int position);
    }
}
