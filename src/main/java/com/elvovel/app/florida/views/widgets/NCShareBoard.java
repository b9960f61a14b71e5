/*
 * Builds a full-screen share popup that lists one button per requested share target and reports
 * the chosen target to a listener. The constructor maps each requested media value to a lazily
 * built item and hands the list to a horizontal RecyclerView adapter. In H5 image mode,
 * switchToH5ImgMode loads a page into an embedded WebView and puts a download item first. Item
 * clicks are then held back until the page finishes loading. In that mode a click first captures
 * the WebView as a bitmap through capture, then passes it to the item's callback. Every item
 * callback notifies the listener and closes the popup through the shared action.
 */
package com.elvovel.app.florida.views.widgets;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.growingio.android.sdk.autotrack.inject.WebViewInjector;
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.common.view.MaxHeightWebView;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.ItemNcShareBoardBinding;
import com.elvovel.app.florida.databinding.ViewShareBoardBinding;
import com.elvovel.app.florida.utils.ToastUtils;
import com.elvovel.app.florida.utils.screenshot.Screenshot;
import com.elvovel.app.florida.utils.screenshot.ScreenshotUtils;
import com.elvovel.app.florida.utils.screenshot.callback.ScreenshotListener;
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.DialogUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class NCShareBoard extends PopupWindow {

    /**
     * Used by the adapter, the progress dialog and the capture toast.
     */
    @NotNull
    Activity context;
    /**
     * Every item callback and both dismiss listeners close the popup through this object, so
     * replacing it via setAction changes what all of them close.
     */
    @NotNull
    private NCShareAction action;
    /**
     * When null, item clicks only close the popup. The item callbacks are never reached, and they
     * would throw on the null check.
     */
    @Nullable
    private NCShareAction.ShareBoardListener shareBoardListener;
    @NotNull
    final ViewShareBoardBinding shareBoardBinding;
    /**
     * Starts true so clicks work at once in the plain mode. switchToH5ImgMode clears it and
     * onPageFinished sets it back, so clicks are ignored while the page loads. With a null url no
     * page loads and it stays false.
     */
    private boolean loadFinished = true;
    /**
     * Chooses whether a click captures the WebView before invoking the item callback or invokes it
     * with a null bitmap.
     */
    private boolean isH5ImgMode;

    /**
     * Holds the items in display order. The adapter keeps its own copy, so any change here needs
     * another setData call to show.
     */
    private final ArrayList<ShareBoardItem> shareBoardItems = new ArrayList<>();

    /**
     * Built on first use by getMAdapter, then reused for the popup's life.
     */
    @NotNull
    private final Lazy mAdapterDelegate = LazyKt.lazy(() -> {
        return new ShareBoardAdapter(this.context);
    });

    @NotNull
    private final Lazy downloadImgItemDelegate = LazyKt.lazy(() -> {
        return new ShareBoardItem("保存图片", R.drawable.ic_share_dowloadimg, (bitmap) -> {
            // Throws if no listener was given; the adapter's click handler checks for that case
            // first and closes instead.
            Intrinsics.checkNotNull(this.shareBoardListener);
            // The bitmap is the captured page in H5 image mode and null otherwise.
            this.shareBoardListener.onClick(NC_SHARE_MEDIA.DOWNLOAD_IMG, this, bitmap);
            this.action.close();
            return Unit.INSTANCE;
        });
    });

    @NotNull
    private final Lazy forwardItemDelegate = LazyKt.lazy(() -> {
        return new ShareBoardItem("转发到动态", R.drawable.ic_share_forward, (bitmap) -> {
            Intrinsics.checkNotNull(this.shareBoardListener);
            this.shareBoardListener.onClick(NC_SHARE_MEDIA.FORWARD, this, bitmap);
            this.action.close();
            return Unit.INSTANCE;
        });
    });

    @NotNull
    private final Lazy weixinItemDelegate = LazyKt.lazy(() -> {
        return new ShareBoardItem("微信", R.drawable.ic_share_weixin, (bitmap) -> {
            Intrinsics.checkNotNull(this.shareBoardListener);
            this.shareBoardListener.onClick(NC_SHARE_MEDIA.WEIXIN, this, bitmap);
            this.action.close();
            return Unit.INSTANCE;
        });
    });

    @NotNull
    private final Lazy weixinCircleItemDelegate = LazyKt.lazy(() -> {
        return new ShareBoardItem("微信朋友圈", R.drawable.ic_share_circle, (bitmap) -> {
            Intrinsics.checkNotNull(this.shareBoardListener);
            this.shareBoardListener.onClick(NC_SHARE_MEDIA.WEIXIN_CIRCLE, this, bitmap);
            this.action.close();
            return Unit.INSTANCE;
        });
    });

    @NotNull
    private final Lazy qqItemDelegate = LazyKt.lazy(() -> {
        return new ShareBoardItem("QQ", R.drawable.ic_share_qq, (bitmap) -> {
            Intrinsics.checkNotNull(this.shareBoardListener);
            this.shareBoardListener.onClick(NC_SHARE_MEDIA.QQ, this, bitmap);
            this.action.close();
            return Unit.INSTANCE;
        });
    });

    @NotNull
    private final Lazy sinaItemDelegate = LazyKt.lazy(() -> {
        return new ShareBoardItem("微博", R.drawable.ic_share_sina, (bitmap) -> {
            Intrinsics.checkNotNull(this.shareBoardListener);
            this.shareBoardListener.onClick(NC_SHARE_MEDIA.SINA, this, bitmap);
            this.action.close();
            return Unit.INSTANCE;
        });
    });

    @NotNull
    private final Lazy copyLinkItemDelegate = LazyKt.lazy(() -> {
        return new ShareBoardItem("复制链接", R.drawable.ic_share_copylink, (bitmap) -> {
            Intrinsics.checkNotNull(this.shareBoardListener);
            this.shareBoardListener.onClick(NC_SHARE_MEDIA.COPY_LINK, this, bitmap);
            this.action.close();
            return Unit.INSTANCE;
        });
    });

    /**
     * Items appear in the order of medias. Null entries and values without a case below are
     * skipped. A value repeated in medias adds the same lazy item instance twice, so it shows
     * twice.
     */
    public NCShareBoard(@NotNull Activity context, @NotNull NCShareAction action, @NotNull List<? extends NC_SHARE_MEDIA> medias, @Nullable NCShareAction.ShareBoardListener shareBoardListener) {
        super(context);
        this.context = context;
        this.action = action;
        this.shareBoardListener = shareBoardListener;
        // -1 is MATCH_PARENT for both width and height, so the popup covers the screen.
        this.setWindowLayoutMode(-1, -1);
        ViewShareBoardBinding binding = ViewShareBoardBinding.inflate(LayoutInflater.from(this.context));
        this.shareBoardBinding = binding;
        this.setContentView(this.shareBoardBinding.getRoot());
        // Focus lets the popup take touch and key input instead of the window under it.
        this.setFocusable(true);
        Iterator<? extends NC_SHARE_MEDIA> iterator = medias.iterator();

        while (iterator.hasNext()) {
            NC_SHARE_MEDIA media = iterator.next();
            if (media == null) {
                continue;
            }
            switch (media) {
                case WEIXIN:
                    this.shareBoardItems.add(this.getWeixinItem());
                    break;
                case WEIXIN_CIRCLE:
                    this.shareBoardItems.add(this.getWeixinCircleItem());
                    break;
                case QQ:
                    this.shareBoardItems.add(this.getQqItem());
                    break;
                case SINA:
                    this.shareBoardItems.add(this.getSinaItem());
                    break;
                case COPY_LINK:
                    this.shareBoardItems.add(this.getCopyLinkItem());
                    break;
                case FORWARD:
                    this.shareBoardItems.add(this.getForwardItem());
                    break;
            }
        }

        this.shareBoardBinding.rvShareBoard.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        this.shareBoardBinding.rvShareBoard.setAdapter(this.getMAdapter());
        // The adapter copies the list here, so items added later appear only after another
        // setData.
        this.getMAdapter().setData(this.shareBoardItems);
        // Tapping the background outside the board closes the popup, the same as the close text.
        this.shareBoardBinding.shareBg.setOnClickListener((v) -> {
            ViewClickInjector.viewOnClick(null, v);
            this.action.close();
        });
        this.shareBoardBinding.tvShareBoardClose.setOnClickListener((v) -> {
            ViewClickInjector.viewOnClick(null, v);
            this.action.close();
        });
    }

    /**
     * Each getter below returns the one instance its Lazy builds on first call, so repeated calls
     * share an item.
     */
    private ShareBoardAdapter getMAdapter() {
        Lazy delegate = this.mAdapterDelegate;
        return (ShareBoardAdapter) delegate.getValue();
    }

    private ShareBoardItem getDownloadImgItem() {
        Lazy delegate = this.downloadImgItemDelegate;
        return (ShareBoardItem) delegate.getValue();
    }

    private ShareBoardItem getForwardItem() {
        Lazy delegate = this.forwardItemDelegate;
        return (ShareBoardItem) delegate.getValue();
    }

    private ShareBoardItem getWeixinItem() {
        Lazy delegate = this.weixinItemDelegate;
        return (ShareBoardItem) delegate.getValue();
    }

    private ShareBoardItem getWeixinCircleItem() {
        Lazy delegate = this.weixinCircleItemDelegate;
        return (ShareBoardItem) delegate.getValue();
    }

    private ShareBoardItem getQqItem() {
        Lazy delegate = this.qqItemDelegate;
        return (ShareBoardItem) delegate.getValue();
    }

    private ShareBoardItem getSinaItem() {
        Lazy delegate = this.sinaItemDelegate;
        return (ShareBoardItem) delegate.getValue();
    }

    private ShareBoardItem getCopyLinkItem() {
        Lazy delegate = this.copyLinkItemDelegate;
        return (ShareBoardItem) delegate.getValue();
    }

    /**
     * Takes the full page capture asynchronously and calls callBack only on success. If the first
     * quick screenshot is null, it shows a toast, returns, and never calls callBack.
     */
    public final void capture(@NotNull final Function1<? super Bitmap, Unit> callBack) {
        final MaxHeightWebView shareImgWebview = this.shareBoardBinding.shareImgWebview;
        // Scrolls to the top so both captures start from the beginning of the page.
        shareImgWebview.scrollTo(0, 0);
        Bitmap bitmap = ScreenshotUtils.getScreenshot(shareImgWebview);
        if (bitmap == null) {
            ToastUtils.INSTANCE.showToast("图片加载失败");
            return;
        }
        // Shows the quick screenshot in tempIv, covering the WebView while the full capture runs.
        // It is hidden again only on success.
        this.shareBoardBinding.tempIv.setImageBitmap(bitmap);
        this.shareBoardBinding.tempIv.setVisibility(View.VISIBLE);
        DialogUtil.startProgressDialog(this.context);
        (new Screenshot.Builder(this.context)).setTarget(shareImgWebview).setScreenshotListener(new ScreenshotListener() {
            public void onPreStart() {
            }

            public void onSuccess(@NotNull Bitmap bitmap, boolean isHeightBmp) {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // The progress dialog opened above is closed on both the success and fail paths.
                DialogUtil.closeProgressDialog();
                // Resets the scroll after the capture, which may have scrolled the page.
                shareImgWebview.scrollTo(0, 0);
                NCShareBoard.this.shareBoardBinding.tempIv.setVisibility(View.GONE);
                callBack.invoke(bitmap);
            }

            // On failure tempIv stays visible and callBack is not called, so the popup stays open
            // with only a toast.
            public void onFail(int code, @NotNull String errorInfo) {
                Intrinsics.checkNotNullParameter(errorInfo, "errorInfo");
                DialogUtil.closeProgressDialog();
                Toast toast = Toast.makeText(NCShareBoard.this.context, "获取图片失败", Toast.LENGTH_SHORT);
                WindowShowInjector.toastShow(toast);
                toast.show();

            }
        }).setScreenshotType(true).build().start();
    }

    @NotNull
    public final NCShareAction getAction() {
        return this.action;
    }

    /**
     * Throws on null before assigning.
     */
    public final void setAction(@NotNull NCShareAction action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.action = action;
    }

    /**
     * Expects a single call. A second call inserts the download item at the front again, so it
     * shows twice.
     */
    public final void switchToH5ImgMode(@Nullable String url) {
        // Blocks item clicks until onPageFinished runs for the loaded page.
        this.loadFinished = false;
        this.isH5ImgMode = true;
        this.shareBoardBinding.webviewBox.setVisibility(View.VISIBLE);
        // Inserted at index 0 so the download button comes first. The new setData is needed
        // because the adapter holds a copy.
        this.shareBoardItems.add(0, this.getDownloadImgItem());
        this.getMAdapter().setData(this.shareBoardItems);
        final MaxHeightWebView webView = this.shareBoardBinding.shareImgWebview;
        // Posting defers the relayout until after the now-visible box has been laid out.
        this.shareBoardBinding.webviewBox.post(() -> {
            FrameLayout webviewBox = this.shareBoardBinding.webviewBox;
            webView.requestLayout();
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // MIXED_CONTENT_COMPATIBILITY_MODE keeps http scripts from running inside an https
        // page; http images still load.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Makes the WebView render in software rather than on a hardware layer.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.shareBoardBinding.shareImgWebview.setWebViewClient(new WebViewClient() {
            public void onPageFinished(@NotNull WebView view, @NotNull String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                NCShareBoard.this.loadFinished = true;
                // The progress bar is hidden one second after the page reports finished, not at
                // once.
                webView.postDelayed(() -> {
                    NCShareBoard.this.shareBoardBinding.progressBar.setVisibility(View.GONE);
                }, 1000L);
            }

            // The preview page must not navigate anywhere else
            @TargetApi(24)
            public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(request, "request");
                // Returning true cancels every navigation, so links inside the page do nothing.
                // The String overload below does the same on older API levels.
                return true;
            }

            public boolean shouldOverrideUrlLoading(@NotNull WebView view, @NotNull String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                return true;
            }
        });
        if (url != null) {
            // The injector call is made before the WebView's own loadUrl. Without a url nothing
            // loads and loadFinished stays false.
            WebViewInjector.webkitWebViewLoadUrl(webView, url);
            webView.loadUrl(url);
        }

    }

    /**
     * Inner class so click handlers can read the board's loadFinished, isH5ImgMode, listener and
     * action directly.
     */
    public final class ShareBoardAdapter extends RecyclerView.Adapter<ShareBoardAdapter.ShareBoardItemViewHolder> {

        @NotNull
        private final Context context;
        @NotNull
        private final ArrayList<ShareBoardItem> items;

        public ShareBoardAdapter(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.items = new ArrayList();
        }

        /**
         * Clears and refills the adapter's own list, then redraws all rows. Passing the board's
         * list itself is fine because it is copied.
         */
        public final void setData(@NotNull ArrayList<ShareBoardItem> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.items.clear();
            this.items.addAll(data);
            this.notifyDataSetChanged();
        }

        /**
         * Each bind sets a fresh click listener, so a recycled holder always acts for the item now
         * at its position.
         */
        public void onBindViewHolder(ShareBoardItemViewHolder holder, final int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            final ShareBoardItem item = this.items.get(position);
            holder.getImage().setImageDrawable(ValuesUtils.Companion.getDrawableById(item.getImage()));
            holder.getName().setText(item.getName());
            holder.getView().setOnClickListener((v) -> {
                ViewClickInjector.viewOnClick(null, v);
                // Ignore clicks until the preview page has finished loading
                if (!NCShareBoard.this.loadFinished) {
                    return;
                }
                // Without a listener the click only closes the popup. In H5 mode the item callback
                // gets the captured bitmap, and otherwise it gets null.
                if (NCShareBoard.this.shareBoardListener == null) {
                    NCShareBoard.this.getAction().close();
                } else if (NCShareBoard.this.isH5ImgMode) {
                    NCShareBoard.this.capture(item.getCallBack());
                } else {
                    item.getCallBack().invoke(null);
                }
            });
        }

        @NotNull
        public ShareBoardItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_nc_share_board, parent, false);
            Intrinsics.checkNotNull(view);
            return new ShareBoardItemViewHolder(view);
        }

        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Resolves the image and name views once per holder so binding only sets their content.
         */
        public final class ShareBoardItemViewHolder extends RecyclerView.ViewHolder {

            @NotNull
            private final View view;
            @NotNull
            private final ItemNcShareBoardBinding binding;
            @NotNull
            private final ImageView image;
            @NotNull
            private final TextView name;

            public ShareBoardItemViewHolder(@NotNull View view) {
                super(view);
                this.view = view;
                ItemNcShareBoardBinding binding = ItemNcShareBoardBinding.bind(view);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
                this.binding = binding;
                ImageView ivItemNcShareBoard = this.binding.ivItemNcShareBoard;
                Intrinsics.checkNotNullExpressionValue(ivItemNcShareBoard, "ivItemNcShareBoard");
                this.image = ivItemNcShareBoard;
                TextView tvItemNcShareBoard = this.binding.tvItemNcShareBoard;
                Intrinsics.checkNotNullExpressionValue(tvItemNcShareBoard, "tvItemNcShareBoard");
                this.name = tvItemNcShareBoard;
            }

            @NotNull
            public final View getView() {
                return this.view;
            }

            @NotNull
            public final ItemNcShareBoardBinding getBinding() {
                return this.binding;
            }

            @NotNull
            public final ImageView getImage() {
                return this.image;
            }

            @NotNull
            public final TextView getName() {
                return this.name;
            }
        }
    }

    /**
     * Pairs a label and drawable resource id with the action run on click. The bitmap argument may
     * be null outside H5 image mode.
     */
    public static final class ShareBoardItem {

        @NotNull
        private final String name;
        private final int image;
        @NotNull
        private final Function1<Bitmap, Unit> callBack;

        public ShareBoardItem(@NotNull String name, @DrawableRes int image, @NotNull Function1<? super Bitmap, Unit> callBack) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(callBack, "callBack");
            this.name = name;
            this.image = image;
            // The cast narrows the wildcard type so getCallBack can return Function1 of Bitmap.
            this.callBack = (Function1) callBack;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        /**
         * Returns the drawable resource id, which the adapter resolves through ValuesUtils on each
         * bind.
         */
        public final int getImage() {
            return this.image;
        }

        @NotNull
        public final Function1<Bitmap, Unit> getCallBack() {
            return this.callBack;
        }
    }
}
