/*
 * Static dialog helpers. createDialog builds an AlertDialog through createAlertDialogBuilder,
 * makes it ignore the back key and touches outside it, and shows it at once, reporting any failure
 * instead of throwing. The progress and alert methods below pass their arguments unchanged to
 * DialogUtil. The nested interfaces extend DialogUtil's callback types without adding members, so
 * their implementations can be passed straight through.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;

public class DialogUtils {

    public static Dialog createDialog(Context context, String title, String message, String negativeTxt,
                                      DialogInterface.OnClickListener negativeListener, String positiveTxt, final DialogInterface.OnClickListener positiveListener) {
        // The builder method does not use the title argument; the title is applied on the next
        // line.
        AlertDialog.Builder builder = createAlertDialogBuilder(context, title, negativeTxt, negativeListener, positiveTxt, positiveListener);
        builder.setTitle(title);
        builder.setMessage(message);
        final Dialog dialog = builder.create();
        // Together with the back-key listener below, this keeps the user from cancelling the
        // dialog without pressing a button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes both the press and the release of BACK; other keys
                // return false and get normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        // The injector call and show share one try, so a failure in either is reported under the
        // tag "mspl" and the dialog is still returned, possibly not showing.
        try {
            WindowShowInjector.dialogShow(dialog);
            dialog.show();
        } catch (Throwable e) {
            ErrorReporter.report("mspl", "showDialog ", e);
        }
        return dialog;
    }

    /**
     * Adds each button only when its text is non-empty and its listener non-null, so a missing
     * listener leaves that button out; the title parameter is ignored.
     */
    public static AlertDialog.Builder createAlertDialogBuilder(Context context, String title, String negativeTxt, DialogInterface.OnClickListener negativeListener, String positiveTxt, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(positiveTxt) && positiveListener != null) {
            builder.setPositiveButton(positiveTxt, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeTxt) && negativeListener != null) {
            builder.setNegativeButton(negativeTxt, negativeListener);
        }
        return builder;
    }

    /** Shows the app's single progress dialog; the same one {@link DialogUtil} manages. */
    public static void startProgressDialog(Activity activity) {
        DialogUtil.startProgressDialog(activity);
    }

    public static void startProgressDialog(Activity activity, String title) {
        DialogUtil.startProgressDialog(activity, title);
    }

    /**
     * Closes the progress dialog through DialogUtil, the same class the start methods use to open
     * it.
     */
    public static void closeProgressDialog() {
        DialogUtil.closeProgressDialog();
    }
    /** The alert dialogs of {@link DialogUtil}, reached under this name. */
    public static Dialog createAlertDialogWithButtonTitle(Context context, int position, String title, String message,
                                                          String okButtonTitle, String cancelButtonTitle, DialogCallback callback) {
        return DialogUtil.createAlertDialogWithButtonTitle(context, position, title, message, okButtonTitle, cancelButtonTitle, callback);
    }

    public static Dialog createSimpleAlertDialog(Activity activity, int position, String title, String message,
                                                 String okButtonTitle, DialogCancelCallback callback) {
        return DialogUtil.createSimpleAlertDialog(activity, position, title, message, okButtonTitle, callback);
    }

    public static Dialog createInputAlertDialog(AppCompatActivity activity, int position, String title, String text,
                                                String hint, String cancelText, String okText, InputDialogListener callback) {
        return DialogUtil.createInputAlertDialog(activity, position, title, text, hint, cancelText, okText, callback);
    }

    public static Dialog createMultiInputAlertDialog(Activity activity, int position, String title,
                                                     java.util.List<com.elvovel.app.nowcoderuilibrary.dialog.classes.entity.InputInfo> contentList,
                                                     MultiInputCallback callback) {
        return DialogUtil.createMultiInputAlertDialog(activity, position, title, contentList, callback);
    }

    /**
     * These empty sub-interfaces make any implementation a DialogUtil callback of the matching
     * kind, which lets the methods above pass callbacks on unchanged.
     */
    public interface DialogCallback extends DialogUtil.DialogCallback {
    }

    public interface MultiInputCallback extends DialogUtil.MultiInputCallback {
    }

    public interface InputDialogListener extends DialogUtil.InputCallback {
    }

    public interface DialogCancelCallback extends DialogUtil.SimpleCallback {
    }
}
