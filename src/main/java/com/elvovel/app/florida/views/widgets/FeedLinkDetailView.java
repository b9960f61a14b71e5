/*
 * Shows a link's title and host and hides itself when its close button is tapped, then tells an
 * optional close listener. Each constructor calls init, which inflates the layout from getLayout
 * into this view and looks up the three child views. setData makes the view visible again and
 * fills it. A subclass may override getLayout, but its layout must still contain the three ids
 * that init looks up.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvovel.app.florida.R;
import com.elvovel.app.florida.models.beans.feed.Link;

public class FeedLinkDetailView extends RelativeLayout {
    private Context context;

    private TextView titleTV;
    private TextView urlTV;

    private ImageView closeBtn;

    private OnCloseListener onCloseListener;

    public FeedLinkDetailView(Context context) {
        super(context);
        init(context);
    }

    public FeedLinkDetailView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public FeedLinkDetailView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        init(context);
    }

    protected void init(Context context) {
        this.context = context;

        // With this view passed as the root, the layout is attached as children and the returned
        // view is this view itself, so the lookups below search this view.
        View view = View.inflate(context, getLayout(), this);

        titleTV = view.findViewById(R.id.feed_link_detail_title);
        urlTV = view.findViewById(R.id.feed_link_detail_url);

        closeBtn = view.findViewById(R.id.feed_link_detail_close);
        // Hiding happens before the callback, so the listener sees the view already GONE.
        closeBtn.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
    }

    protected int getLayout() {
        return R.layout.view_feed_link_detail;
    }

    public void setData(Link link) {
        setVisibility(VISIBLE);
        // Both link and its title must be non-null here; an empty title falls back to the fixed
        // placeholder text.
        titleTV.setText(link.getTitle().length() > 0 ? link.getTitle() : "链接");
        urlTV.setText(link.getHost());
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
