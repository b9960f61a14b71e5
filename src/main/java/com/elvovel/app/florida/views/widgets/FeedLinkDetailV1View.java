/*
 * Shows a link's title and URL with a close icon. init inflates the layout named by getLayout,
 * adds it as a child, finds the two text views and the icon, and wires the icon to the optional
 * listener. Closing does not hide this view itself, so the listener decides what happens next.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autotrack.inject.UtilsInjector;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.models.beans.feed.Link;

public class FeedLinkDetailV1View extends RelativeLayout {

    private OnCloseListener onCloseListener;
    private Context context;

    private TextView titleTV;
    private TextView urlTV;
    private ImageView closeBtn;

    public FeedLinkDetailV1View(Context context) {
        super(context);
        init(context);
    }

    public FeedLinkDetailV1View(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedLinkDetailV1View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        this.context = context;

        // getLayout runs during construction, so an override must not rely on its subclass's
        // fields, which are not yet assigned.
        View view = View.inflate(context, getLayout(), null);
        addView(view);
        titleTV = (TextView) view.findViewById(R.id.feed_link_detail_title);
        urlTV = (TextView) view.findViewById(R.id.feed_link_detail_url);
        closeBtn = (ImageView) view.findViewById(R.id.feed_link_detail_close);

        closeBtn.setOnClickListener((clicked) -> {
            ViewClickInjector.viewOnClick(null, clicked);
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
            UtilsInjector.log("[GenerateDynamicMethod]", "lambda$init$0$GIO0");
        });
    }

    /**
     * Shows the view, so one hidden earlier reappears.
     */
    public void setData(Link link) {
        setVisibility(VISIBLE);
        // An empty title falls back to a fixed placeholder text; the URL is shown as given.
        titleTV.setText(link.getTitle().length() > 0 ? link.getTitle() : "没有标题");
        urlTV.setText(link.getUrl());
    }

    protected int getLayout() {
        return R.layout.view_feed_link_detail_v1;
    }

    public void setOnCloseListener(OnCloseListener l) {
        onCloseListener = l;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
