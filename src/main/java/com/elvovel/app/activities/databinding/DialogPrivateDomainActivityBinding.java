/*
 * Gives typed access to the image, close icon and fake-button views of the
 * dialog_private_domain_activity layout. The fields have the same names and types as
 * ActivityCommonSimpleActivityDialogBinding, but the layout is different. inflate creates the
 * layout and passes it to bind. bind finds the three children in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.elvovel.app.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.activities.R;

public final class DialogPrivateDomainActivityBinding implements ViewBinding {
    @NonNull
    public final ImageView ivActivity;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final LinearLayout rootView;
    /**
     * A plain View, so no widget-specific behaviour is assumed for the button area.
     */
    @NonNull
    public final View viewFakeButton;

    private DialogPrivateDomainActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivActivity, @NonNull ImageView ivClose, @NonNull View viewFakeButton) {
        this.rootView = rootView;
        this.ivActivity = ivActivity;
        this.ivClose = ivClose;
        this.viewFakeButton = viewFakeButton;
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPrivateDomainActivityBinding bind(@NonNull View view) {
        // id tracks the lookup in progress so the error can name the missing child.
        int id = R.id.iv_activity;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
        if(imageView != null) {
            id = R.id.iv_close;
            ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(view, id);
            if(imageView1 != null) {
                id = R.id.view_fake_button;
                View childViewById = ViewBindings.findChildViewById(view, id);
                if(childViewById != null) {
                    // Casts the root to LinearLayout, so the layout must use one as its root
                    // element.
                    return new DialogPrivateDomainActivityBinding(((LinearLayout)view), imageView, imageView1, childViewById);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogPrivateDomainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return DialogPrivateDomainActivityBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPrivateDomainActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates without attaching and adds the view to viewGroup only when z is true; a null
        // viewGroup with z true throws a NullPointerException.
        View view = layoutInflater.inflate(R.layout.dialog_private_domain_activity, viewGroup, false);
        if(z) {
            viewGroup.addView(view);
        }

        return DialogPrivateDomainActivityBinding.bind(view);
    }
}
