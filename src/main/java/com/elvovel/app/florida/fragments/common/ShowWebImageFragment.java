/*
 * Displays one web image full screen and lets the user save it or follow a QR code found in it.
 * processLogic calls renderImage, which has Glide download the image to a file, decodes that file
 * into the shared bitmap field and shows it in a zoomable view, with a scale mode chosen from the
 * image and screen shapes. A tap closes the host activity. A long-press scans the bitmap for a QR
 * code, stores its text in qrUrl and opens a menu to save the image, asking for storage permission
 * first when needed, or to open the link. onDestroyView recycles the bitmap, which is why the
 * long-press handler checks it first.
 */
package com.elvovel.app.florida.fragments.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.activity.common.WebViewActivity;
import com.elvovel.app.florida.common.PalLog;
import com.elvovel.app.florida.common.permission.PermissionRequestResult;
import com.elvovel.app.florida.common.permission.PermissionUtils;
import com.elvovel.app.florida.fragments.BaseFragment;
import com.elvovel.app.florida.utils.MemoryUtil;
import com.elvovel.app.florida.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ShowWebImageFragment extends BaseFragment {
    private SubsamplingScaleImageView mImageView;
    private ProgressBar mProBar;
    private View mRootView;
    private String mImgSrc;
    /**
     * The decoded image is shared by display, QR scan and save. It is set only when a download
     * decodes.
     */
    private Bitmap bitmap;
    /**
     * Holds the text of the last decoded QR code. When it is empty, the long-press menu offers
     * only saving.
     */
    private String qrUrl = "";

    /**
     * Copies every ARGB pixel into an int array of width*height entries, so a 1080x1920 image
     * needs 2,073,600 ints. The array goes through ZXing's hybrid binarizer and QR reader. The
     * menu is shown whether or not a code was found.
     */
    private void detectQrUrl() {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
            QRCodeReader reader = new QRCodeReader();
            Result result = null;
            try {
                result = reader.decode(bBitmap);
            } catch (NotFoundException e) {
                e.printStackTrace();
            } catch (ChecksumException e) {
                e.printStackTrace();
            } catch (FormatException e) {
                e.printStackTrace();
            }
            if (result != null) {
                qrUrl = result.getText();
            }

            showLongPressMenu();
        }
    }

    /**
     * Handles request code 32 only. It saves when the first grant result is PERMISSION_GRANTED;
     * otherwise it toasts that storage access is missing.
     */
    private void doNext(int requestCode, int[] grantResults) {
        if (requestCode == 32) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                save();
            } else {
                showToast("没有读写存储器的权限");
            }
        }
    }

    public static ShowWebImageFragment getInstance(String imgSrc) {
        ShowWebImageFragment fragment = new ShowWebImageFragment();
        Bundle bd = new Bundle();
        // renderImage reads the image address back under this same key.
        bd.putString("imgSrc", imgSrc);
        fragment.setArguments(bd);
        return fragment;
    }

    /**
     * 渲染图片
     */
    @SuppressLint("CheckResult")
    private void renderImage() {
        Bundle bd = getArguments();
        mImgSrc = bd.getString("imgSrc");

        // A blank address returns before the spinner or image visibility changes.
        if (StringUtils.isBlank(mImgSrc)) return;

        if (mImgSrc.contains("ncimg://")) {
            mImgSrc = mImgSrc.replaceFirst("ncimg://", "https://");
        }

        mImageView.setVisibility(View.INVISIBLE);
        // The image stays hidden behind the spinner until a decode succeeds. If decoding returns
        // null, neither view changes.
        mProBar.setVisibility(View.VISIBLE);

        if (StringUtils.isNotBlank(mImgSrc)) {
            // Glide only downloads the file here. BitmapFactory then decodes it into the bitmap
            // field, and that same bitmap is shown, scanned and saved.
            Glide.with(ShowWebImageFragment.this)
                    .load(mImgSrc)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .downloadOnly(new SimpleTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            bitmap= BitmapFactory.decodeFile(resource.getAbsolutePath());
                            if(null!=bitmap) {
                                mImageView.setVisibility(View.VISIBLE);
                                mProBar.setVisibility(View.GONE);

                                ImageSource source = ImageSource.bitmap(bitmap);
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();

                                    WindowManager wm = (WindowManager) getAc().getSystemService(Context.WINDOW_SERVICE);
                                    Point size = new Point();
                                    wm.getDefaultDisplay().getSize(size);
                                    int screenWidth = size.x;
                                    int screenHeight = size.y;

                                    // Both ratios use int division. For a 1000x3000 image on a
                                    // 1080x1920 screen, 3000 > 1920 and 3000/1000 = 3 > 1920/1080
                                    // = 1, so a tall image starts at the top. Images that are
                                    // shorter or less tall than the screen take the other branch.
                                    if(height > screenHeight && height / width > screenHeight / screenWidth) {
                                        mImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
                                        mImageView.setImage(source);
                                    } else {
                                        // Uses a custom minimum scale and makes double-tap zoom
                                        // centre immediately.
                                        mImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                                        mImageView.setImage(source);
                                        mImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER_IMMEDIATE);
                                    }
                            }
                        }
                    });
        }
    }
    /**
     * Hands the bitmap to MemoryUtil with an empty callback. A thrown exception toasts an error,
     * logs its message and returns early; otherwise the success toast is shown.
     */
    private void save(){
        try {
            MemoryUtil.saveImageToGallery(getAc(), bitmap,
                    success -> {
                    });
        } catch (Exception e) {
            showToast("保存图片出错");
            PalLog.printE(e.getMessage());
            return;
        }
        showToast("保存图片成功");
    }
    private void showLongPressMenu() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getAc());

        int menuId;
        // Picks the menu array with the QR entry when a code was decoded. Index 0 is save in both
        // menus, and index 1 is the QR action.
        if (qrUrl.length() > 0) {
            menuId = R.array.image_save_qr_choose;
        } else {
            menuId = R.array.image_save_choose;
        }
        builder.setItems(menuId, (dialog, which) -> {
            if (which == 0) {
                // Saves right away if WRITE_EXTERNAL_STORAGE is already held. Otherwise it
                // requests the permission and saves from the observed result only when the result
                // map reports it granted.
                if (ContextCompat.checkSelfPermission(getAc(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    PermissionUtils.Companion.with(this)
                            .requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                            .observe(this, (PermissionRequestResult result) -> {
                                        Map<String, Integer> resultList = result.getPermissionsResultMap();
                                        if (resultList.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            save();
                                        } else {
                                            ToastUtils.INSTANCE.showToast("没有读写存储器的权限");
                                        }
                                    }
                            );
                } else {
                    save();
                }

            } else if (which == 1 && qrUrl.length() > 0) {
                MobclickAgent.onEvent(getAc(), "um_longpressqr");
                // Records an analytics event, then opens only http or https text in the web view.
                // Any other QR text toasts that it cannot be recognized.
                if (qrUrl.startsWith("http://") || qrUrl.startsWith("https://")) {
                    WebViewActivity.openUrl(getAc(), qrUrl);
                } else {
                    showToast("无法识别");
                }
            }
        });
        // Skips showing the dialog when the host activity is null, finishing or destroyed.
        if (getAc() != null && !getAc().isFinishing() && !getAc().isDestroyed()) {
            builder.create().show();
        }
    }

    @Override
    protected void buildView() {
        // Looks up views under mRootView, so onCreateView must have run first.
        mImageView = (SubsamplingScaleImageView) mRootView.findViewById(R.id.show_webimage_imageview);
        mProBar = (ProgressBar) mRootView.findViewById(R.id.progress_bar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is not attached to the container here; it is kept for the lookups in buildView.
        mRootView = inflater.inflate(R.layout.fragment_show_web_image, container, false);
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bitmap != null) {
            // Frees the pixel memory when the view goes away. Later long-presses check isRecycled
            // before scanning.
            bitmap.recycle();
        }
    }

    @Override
    protected void processLogic() {
        renderImage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the framework permission results on to doNext.
        doNext(requestCode, grantResults);
    }

    @Override
    protected void setListener() {
        // A tap closes the host activity with the hold and fade-out animations.
        mImageView.setOnClickListener(v -> {
            getAc().finish();
            getAc().overridePendingTransition(R.anim.hold, R.anim.fade_out);
        });
        mImageView.setOnLongClickListener(v -> {
            // Scans only a live bitmap, so a long-press before decoding finishes or after
            // recycling does nothing. The long-press is consumed in either case.
            if (bitmap != null
                    && !bitmap.isRecycled()) {
                detectQrUrl();
            }
            return true;
        });
    }
}
