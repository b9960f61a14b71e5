/*
 * Binds the activity_change_ip layout, rooted at a LinearLayout, to typed fields: a Button, a
 * TextView, an EditText, a RecyclerView and a nested title bar binding. inflate creates the tree
 * and passes it to bind. bind checks five ids in order, binds the title bar include through its
 * own class, and constructs the instance only if everything is present; the first absent id ends
 * in a NullPointerException naming it.
 */
package com.elvovel.app.florida.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.florida.R;

/**
 * 更换ip
 */
public final class ActivityChangeIpBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the view passed into bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button button;

    /**
     * A nested TitlebarBinding rather than a view, created in bind from the view found under
     * change_ip_title.
     */
    @NonNull
    public final TitlebarBinding changeIpTitle;

    /**
     * 当前ip地址
     */
    @NonNull
    public final TextView currentIpTv;

    /**
     * ip地址输入框
     */
    @NonNull
    public final EditText ipEt;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so every instance comes from bind with all five views already found.
     */
    private ActivityChangeIpBinding(@NonNull LinearLayout rootView, @NonNull Button button,
            @NonNull TitlebarBinding changeIpTitle, @NonNull TextView currentIpTv,
            @NonNull EditText ipEt, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.changeIpTitle = changeIpTitle;
        this.currentIpTv = currentIpTv;
        this.ipEt = ipEt;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeIpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root is not attached and its XML layout parameters are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeIpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so the inflated root is always what bind receives;
        // attachToParent true needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_change_ip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangeIpBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // With button present and change_ip_title absent, the break leaves id at
            // R.id.change_ip_title, so that name appears in the exception even if later views are
            // missing too.
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.change_ip_title;
            View changeIpTitle = ViewBindings.findChildViewById(rootView, id);
            if (changeIpTitle == null) {
                break missingId;
            }
            // Runs right after the include is found and before current_ip_tv is looked up, so it
            // is discarded if any later id is missing.
            TitlebarBinding binding_changeIpTitle = TitlebarBinding.bind(changeIpTitle);

            id = R.id.current_ip_tv;
            TextView currentIpTv = ViewBindings.findChildViewById(rootView, id);
            if (currentIpTv == null) {
                break missingId;
            }

            id = R.id.ip_et;
            EditText ipEt = ViewBindings.findChildViewById(rootView, id);
            if (ipEt == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only after all five lookups; the cast throws ClassCastException for a root
            // that is not a LinearLayout.
            return new ActivityChangeIpBinding((LinearLayout) rootView, button, binding_changeIpTitle,
                    currentIpTv, ipEt, recyclerView);
        }
        // getResourceName turns the last assigned id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
