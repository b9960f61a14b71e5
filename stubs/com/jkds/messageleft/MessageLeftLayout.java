// Stand-in for MessageLeftLayout (swipe-to-reveal row container): a plain container; swiping is not offered.
package com.jkds.messageleft;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageLeftLayout extends FrameLayout {
    public MessageLeftLayout(Context context) {
        super(context);
    }

    public MessageLeftLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnable(boolean enable) {
    }

    /** Closes the revealed menu at once; no menu is ever revealed here. */
    public void quickClose() {
    }
}
