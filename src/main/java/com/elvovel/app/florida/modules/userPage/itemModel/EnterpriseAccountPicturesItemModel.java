/*
 * Cement list row that shows one event's media file in a single image view. bindData branches on
 * the event's file type. For type 1 it hides the flVideo frame and hands the path to the app's
 * default image displayer. For type 2 it shows flVideo and has Glide decode a frame of the file,
 * center-cropped, into the same view. Any other type, including null, leaves the row unchanged.
 */
package com.elvovel.app.florida.modules.userPage.itemModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemEnterpriseAccountEventPicutresBinding;
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany;

import java.lang.reflect.InvocationTargetException;

import unnamed.ViewUtils;
import com.bumptech.glide.request.RequestOptions;
import androidx.annotation.NonNull;
import unnamed.ImageLoader2;
import kotlin.jvm.internal.Intrinsics;

public final class EnterpriseAccountPicturesItemModel extends CementModel<EnterpriseAccountPicturesItemModel.ViewHolder> {

    @NonNull
    private final RecommendInternCompany.CompanyEventInfo eventInfo;

    public final class ViewHolder extends CementBindingViewHolder<ItemEnterpriseAccountEventPicutresBinding> {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    public final RecommendInternCompany.CompanyEventInfo getEventInfo() {
        return this.eventInfo;
    }

    public EnterpriseAccountPicturesItemModel(@NonNull RecommendInternCompany.CompanyEventInfo eventInfo) {
        Intrinsics.checkNotNullParameter(eventInfo, "eventInfo");
        this.eventInfo = eventInfo;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_enterprise_account_event_picutres;
    }

    @Override
    @NonNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return new CementAdapter.IViewHolderCreator<ViewHolder>() {
                    public final EnterpriseAccountPicturesItemModel.ViewHolder create(View view) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        return new EnterpriseAccountPicturesItemModel.ViewHolder(view);
                    }
                };
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // File type 1 is a picture, 2 is a video shown by its first frame.
        Integer fileType = this.eventInfo.getFileType();
        // The null check comes first, so unboxing never meets null. A null type enters this branch
        // and then fails the type-2 test too.
        if (fileType == null || fileType != 1) {
            fileType = this.eventInfo.getFileType();
            if (fileType != null && fileType == 2) {
                FrameLayout flVideo = holder.getMBinding().flVideo;
                Intrinsics.checkNotNullExpressionValue(flVideo, "flVideo");
                // Showing flVideo marks this row as holding a video rather than a still image.
                ViewUtils.visible(flVideo);
                // The Glide request manager is taken from the row's own context.
                RequestManager requestManager = com.bumptech.glide.Glide.with(holder.getMBinding().getRoot().getContext());
                RequestOptions options = new RequestOptions();
                // RequestOptions.frame takes a time in microseconds, so 0 asks for the very first
                // frame.
                long frameTime = 0L;
                String file = this.eventInfo.getFile();
                // A null path becomes an empty string, so load never receives null.
                requestManager.setDefaultRequestOptions(options.frame(frameTime).centerCrop()).load(file != null ? file : "").into(holder.getMBinding().ivEvent);
            }

        } else {
            FrameLayout flVideo = holder.getMBinding().flVideo;
            Intrinsics.checkNotNullExpressionValue(flVideo, "flVideo");
            // Hiding flVideo matters because a recycled row may still show it from an earlier
            // type-2 bind.
            ViewUtils.gone(flVideo);
            ImageLoader2.ImageLoader imageLoader = ImageLoader2.defaultDisplayer;
            String file = this.eventInfo.getFile();
            // A null path becomes an empty string before it reaches the displayer.
            String imagePath = file != null ? file : "";
            ImageView ivEvent = holder.getMBinding().ivEvent;
            Intrinsics.checkNotNullExpressionValue(ivEvent, "ivEvent");
            imageLoader.displayImage(imagePath, ivEvent);
        }
    }
}
