package com.elvovel.app.pictureViewer.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elvovel.app.pictureViewer.databinding.FragmentShowWebImageBinding;
import com.elvovel.baselib.structure.base.view.BaseBindingFragment;

import java.io.File;

/**
 * One page of ShowWebImageActivity: downloads the image at imgSrc and shows it zoomable, with the
 * progress bar up until the downloaded file is decoded.
 */
public class ShowWebImageFragment extends BaseBindingFragment<FragmentShowWebImageBinding> {

    /**
     * The address is stored under "imgSrc" in the arguments, which is the key processLogic reads
     * back.
     */
    public static ShowWebImageFragment getInstance(String imgSrc) {
        ShowWebImageFragment fragment = new ShowWebImageFragment();
        Bundle bd = new Bundle();
        bd.putString("imgSrc", imgSrc);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    protected void processLogic() {
        String imgSrc = getArguments() != null ? getArguments().getString("imgSrc") : null;
        // With a null or empty address nothing is loaded, and the views stay as the layout sets
        // them.
        if (TextUtils.isEmpty(imgSrc)) {
            return;
        }
        // ncimg:// addresses are loaded over https
        if (imgSrc.startsWith("ncimg://")) {
            imgSrc = imgSrc.replaceFirst("ncimg://", "https://");
        }
        getMBinding().imageView.setVisibility(View.INVISIBLE);
        getMBinding().progressBar.setVisibility(View.VISIBLE);
        // downloadOnly hands over the cached file, which is then decoded whole, at full size.
        Glide.with(this).load(imgSrc).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                // Once the fragment is no longer attached to a living activity, no view is
                // touched. A file that does not decode also stops here.
                if (bitmap == null || !isValid()) {
                    return;
                }
                SubsamplingScaleImageView imageView = getMBinding().imageView;
                imageView.setVisibility(View.VISIBLE);
                getMBinding().progressBar.setVisibility(View.GONE);
                // Images relatively taller than the view (long screenshots) start at the top, full width
                boolean tall = imageView.getWidth() > 0
                        && (long) bitmap.getHeight() * imageView.getWidth() > (long) imageView.getHeight() * bitmap.getWidth();
                imageView.setMinimumScaleType(tall ? SubsamplingScaleImageView.SCALE_TYPE_START : SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
                imageView.setImage(ImageSource.bitmap(bitmap));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure only the progress bar goes, and the image view stays invisible.
                if (isValid()) {
                    getMBinding().progressBar.setVisibility(View.GONE);
                }
            }
        });
    }
}
