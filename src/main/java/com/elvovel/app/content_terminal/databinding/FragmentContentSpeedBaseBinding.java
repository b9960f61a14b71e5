/*
 * Binds the fragment_content_speed_base layout, whose LinearLayout root holds a container
 * FrameLayout, an NCRefreshLayout, a UserInfoTitleToolBar and a divider view. inflate builds the
 * layout unattached and defers to bind. bind resolves the four children in a fixed order and
 * constructs the binding only when all of them exist; otherwise it throws with the first missing
 * id. Fields are final and fixed once the binding is constructed.
 */
package com.elvovel.app.content_terminal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvovel.app.content_terminal.R;
import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar;
import com.elvovel.app.nowcoderuilibrary.layout.classes.NCRefreshLayout;

public final class FragmentContentSpeedBaseBinding implements ViewBinding {

    /**
     * Found through id fl_wv_container.
     */
    @NonNull
    public final FrameLayout flWvContainer;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NCRefreshLayout swipeContainer;

    @NonNull
    public final UserInfoTitleToolBar toolbarLayout;

    /**
     * Typed as a plain View, so bind stores whatever view carries view_toolbar_divider without any
     * cast.
     */
    @NonNull
    public final View viewToolbarDivider;

    private FragmentContentSpeedBaseBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull NCRefreshLayout nCRefreshLayout, @NonNull UserInfoTitleToolBar userInfoTitleToolBar, @NonNull View view) {
        this.rootView = linearLayout;
        this.flWvContainer = frameLayout;
        this.swipeContainer = nCRefreshLayout;
        this.toolbarLayout = userInfoTitleToolBar;
        this.viewToolbarDivider = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentContentSpeedBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentContentSpeedBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so the returned view is the layout root itself.
        // Attaching is a separate addView step that needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_content_speed_base, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentContentSpeedBaseBinding bind(@NonNull View view) {
        // i always holds the id of the lookup currently being checked. For example, if
        // swipe_container is missing, i is R.id.swipe_container when the chain falls through to
        // the throw.
        int i = R.id.fl_wv_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.swipe_container;
            NCRefreshLayout nCRefreshLayout = (NCRefreshLayout) ViewBindings.findChildViewById(view, i);
            if (nCRefreshLayout != null) {
                i = R.id.toolbar_layout;
                UserInfoTitleToolBar userInfoTitleToolBar = (UserInfoTitleToolBar) ViewBindings.findChildViewById(view, i);
                if (userInfoTitleToolBar != null) {
                    i = R.id.view_toolbar_divider;
                    View findChildViewById = ViewBindings.findChildViewById(view, i);
                    if (findChildViewById != null) {
                        // Arguments follow the lookup order. The root is cast to LinearLayout, so
                        // a different root type in the layout would fail here.
                        return new FragmentContentSpeedBaseBinding((LinearLayout) view, frameLayout, nCRefreshLayout, userInfoTitleToolBar, findChildViewById);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName converts the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
