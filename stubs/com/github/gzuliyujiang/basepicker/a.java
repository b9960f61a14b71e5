// Stand-in for AndroidPicker (gzuliyujiang): the picker dialog base (short name as the code uses it): a body view with cancel / OK buttons.
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class a extends Dialog {
    protected final Activity activity;

    public a(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public a(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    /** Builds the body view (e.g. the wheels). */
    @NonNull
    protected abstract View j(@NonNull Activity activity);

    /** Called once the views exist, before the dialog shows. */
    protected void e() {
    }

    /** Called with the root view after it is built. */
    protected void f(@NonNull View root) {
    }

    /** Called when the user cancels. */
    protected void n() {
    }

    /** Called when the user confirms. */
    protected void o() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(activity);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            n();
            dismiss();
        });
        Button ok = new Button(activity);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            o();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        root.addView(j(activity));
        setContentView(root);
        f(root);
        e();
    }
}
