/*
 * Shows one company event attachment as a list row, choosing between a still image and a video
 * thumbnail by the event's file type. bindData reads eventInfo, which is fixed at construction.
 * For type 1 it hides the video overlay frame and hands the file URL to the shared image
 * displayer. For type 2 it shows the overlay and asks Glide for the file's first frame,
 * center-cropped, into the same ImageView. The ViewHolder leaves binding the layout to its base
 * class, and its constructor declares reflection exceptions.
 */
package com.elvovel.app.florida.modules.company.itemmodel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemCompanyTerminalEventPicutresBinding;
import com.elvovel.app.florida.modules.company.entity.RecommendInternCompany;

import java.lang.reflect.InvocationTargetException;

import com.bumptech.glide.request.RequestOptions;
import unnamed.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.ViewUtils;

public final class EventPicturesItemModel extends CementModel<EventPicturesItemModel.ViewHolder> {

    @NonNull
    private final RecommendInternCompany.CompanyEventInfo eventInfo;

    public EventPicturesItemModel(@NonNull RecommendInternCompany.CompanyEventInfo eventInfo) {
        Intrinsics.checkNotNullParameter(eventInfo, "eventInfo");
        this.eventInfo = eventInfo;
    }

    @NonNull
    public final RecommendInternCompany.CompanyEventInfo getEventInfo() {
        return this.eventInfo;
    }

    @NonNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NonNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        RecommendInternCompany.CompanyEventInfo companyEventInfo = eventInfo;
        Integer fileType = companyEventInfo.getFileType();
        // A null fileType fails this check and the next one, as does any value other than 1 or 2.
        // In that case neither branch runs, so the holder keeps whatever overlay visibility and
        // picture it had from its previous bind.
        if (fileType != null && fileType.intValue() == 1) {
            FrameLayout flVideo = holder.getMBinding().flVideo;
            Intrinsics.checkNotNullExpressionValue(flVideo, "flVideo");
            ViewUtils.gone(flVideo);
            ImageLoader.ImageDisplayer imageDisplayer = ImageLoader.defaultDisplayer;
            String file = companyEventInfo.getFile();
            ImageView ivEvent = holder.getMBinding().ivEvent;
            Intrinsics.checkNotNullExpressionValue(ivEvent, "ivEvent");
            // A null file is turned into an empty string rather than passed on as null.
            imageDisplayer.displayImage(file == null ? "" : file, ivEvent);
        } else {
            Integer fileType2 = companyEventInfo.getFileType();
            if (fileType2 != null && fileType2.intValue() == 2) {
                FrameLayout flVideo2 = holder.getMBinding().flVideo;
                Intrinsics.checkNotNullExpressionValue(flVideo2, "flVideo");
                ViewUtils.visible(flVideo2);
                // frame(0L) asks Glide for the frame at time zero, so a video URL loads as a still
                // image. centerCrop fills the ImageView. setDefaultRequestOptions makes these the
                // defaults for the loads made through this RequestManager.
                RequestManager requestManager = Glide.with(holder.getMBinding()
                        .getRoot().getContext())
                        .setDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop());
                String file2 = companyEventInfo.getFile();
                requestManager.load(file2 == null ? "" : file2)
                        .into(holder.getMBinding().ivEvent);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_company_terminal_event_picutres;
    }

    /**
     * The binding comes from the CementBindingViewHolder base class, so this subclass only checks
     * its argument.
     */
    public final class ViewHolder extends CementBindingViewHolder<ItemCompanyTerminalEventPicutresBinding> {

        public ViewHolder(@NonNull View itemView) throws IllegalAccessException, InvocationTargetException {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");

        }
    }
}
